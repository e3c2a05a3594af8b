package items;

/**
 * One span item that an app.draw.SpanDrawer draws; SpanDrawer, its only user, reads none of its
 * members.
 */
public class SpanItem {
}
