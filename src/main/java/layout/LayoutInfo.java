package layout;

/**
 * The text layout that an app.draw.SpanDrawer draws a span item in; SpanDrawer, its only user,
 * reads none of its members.
 */
public class LayoutInfo {
}
