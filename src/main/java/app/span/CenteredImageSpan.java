/*
 * Draws an image span centred on the midpoint between the font's ascent and descent rather than
 * resting on the baseline.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

// Image span drawn vertically centred on the text line.
public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(
            @NonNull Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, @NonNull Paint paint
    ) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The text midpoint is y plus the average of ascent, which is negative, and descent;
        // subtracting half the bounds bottom, the drawable height when bounds start at zero,
        // centres the image there. Example: y 100, ascent -40, descent 10 and height 30 give 85
        // minus 15, so the image runs from 70 to 100.
        int transY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
