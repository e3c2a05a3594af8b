/*
 * Replacement span that draws its text over a rounded background rectangle widened by padding,
 * each in a fixed colour; either part is skipped when its colour is transparent. getSize reports
 * only the text width, so the padding is drawn outside the space the span reserves.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class PaddedHighlightSpan extends ReplacementSpan {
    public final int backgroundColor;
    public int textColor;
    public int padding;

    public PaddedHighlightSpan(@ColorInt int fg, @ColorInt int bg, int padding) {
        this.backgroundColor = bg;
        this.textColor = fg;
        this.padding = padding;
    }

    @Override
    public void draw(
            @NonNull Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, @NonNull Paint paint) {
        // At the start of a line the padding is added to the right instead of the left.
        final boolean drawHorizontalPad = x == 0.0f;

        if (backgroundColor != Color.TRANSPARENT) {
            // One density-scaled pixel rounded to the nearest whole pixel, for example density
            // 2.75 gives 3.
            int lineStroke = (int) ((1.0f * ((TextPaint) paint).density) + 0.5f);

            // Width of the drawn text, used as the body of the rectangle.
            float radius = paint.measureText(text.subSequence(start, end).toString());

            // The top sits one font spacing plus descent above the line bottom, lowered by two
            // strokes; the bottom sits one stroke above the line bottom.
            int top3 = (int) (bottom - paint.getFontSpacing() - paint.descent()) + lineStroke * 2;
            int bottom3 = bottom - lineStroke;

            // Example with padding 4 and text width 50: at x 0 the rectangle runs from 0 to 58 and
            // the text starts at 4; at x 30 it runs from 26 to 84 and the text stays at 30.
            int paddingLeft = (int) (drawHorizontalPad
                            ? x
                            : x - padding);

            int paddingRight = (drawHorizontalPad
                            ? (padding * 2)
                            : padding);

            RectF rect = new RectF(paddingLeft, top3, (int) (radius + x + paddingRight), bottom3);

            // This recolours the caller's paint, and the colour stays set after draw returns.
            paint.setColor(backgroundColor);

            // The padding also serves as the corner radius, so padding 0 gives square corners.
            canvas.drawRoundRect(rect, padding, padding, paint);
        }

        if (textColor != Color.TRANSPARENT) {
            float xPadded = (
                    drawHorizontalPad
                            ? x + padding
                            : x
            );

            paint.setColor(textColor);
            canvas.drawText(text, start, end, xPadded, y, paint);
        }
    }

    @Override
    public int getSize(
            @NonNull Paint paint,
            CharSequence text, int start, int end,
            Paint.FontMetricsInt fm
    ) {
        return (int) paint.measureText(text.subSequence(start, end).toString());
    }
}
