// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): drawing helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private Utils() {
    }

    /** Draws text so that its anchor point (fractions of its width and height) lies at x, y. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = paint.getFontMetrics(null);
        float drawX = -bounds.width() * anchor.x;
        float drawY = lineHeight * (1f - anchor.y) - paint.getFontMetrics().descent;
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees);
        }
        c.drawText(text, drawX, drawY, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
