/*
 * Draws an image span centred vertically on the text line instead of resting on the baseline, by
 * moving the canvas before drawing the drawable.
 */
package com.galbenia.company.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Midpoint of ascent and descent around baseline y, minus half of bounds.bottom; e.g.
        // y=100, ascent=-30, descent=8 gives a centre of 89, so a 20px drawable starts at 79.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(x, transY);   // 绘制起始位置，可按需求调整（如添加y的偏移来向下移动）
        drawable.draw(canvas);
        canvas.restore();
    }
}
