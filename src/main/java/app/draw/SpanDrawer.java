/*
 * Draws one span item on a canvas at x, y using the given layout and text paint.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import layout.LayoutInfo;

import items.SpanItem;

public interface SpanDrawer {
    void draw(Canvas canvas, LayoutInfo layout, SpanItem span, float x, float y, Paint textPaint);
}
