/*
 * Draws a grey 270-degree track and, over it, a coloured arc whose length is proportional to
 * progress, with the optional label centred inside. Each setter stores its value and calls
 * invalidate, so the next onDraw picks it up. onMeasure makes the view square unless the height is
 * fixed, and onDraw fits the arc into the largest centred square inside the padding.
 */
package com.galbenia.company.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Score gauge: a 270-degree arc open at the bottom, filled clockwise in the progress colour for
 * progress out of 100, with the label text in its centre.
 */
public class ArcSeekBar extends View {

    /**
     * Angles run clockwise from three o'clock. A start of 135 is the lower left, and 135 + 270 =
     * 405, which is 45 degrees, the lower right. That leaves the bottom 90 degrees open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int progress;
    private String labelText;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp is converted to pixels once, here. Because of the copy below, the progress arc gets
        // the same width.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFE5E5E5);
        // set copies style, stroke width and round cap from trackPaint. The copy must come before
        // the colour change, or the colour would be overwritten.
        progressPaint.set(trackPaint);
        progressPaint.setColor(0xFF437EDE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(0xFF333333);
        setLabelTextSize(16);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    /**
     * Size in sp.
     */
    public void setLabelTextSize(int size) {
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressColorResource(@ColorRes int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square unless the layout fixes the height.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The width is passed as the wanted height. With AT_MOST the height becomes min(width,
        // limit); with EXACTLY it becomes the given height.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pulling the rectangle in by half the stroke keeps the whole stroke inside the square;
        // otherwise its outer half would be clipped.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (progress > 0) {
            // The float arithmetic avoids truncation: progress 40 gives 270 * 40 / 100 = 108
            // degrees. Zero progress skips the call, so no round cap dot is drawn.
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / MAX, false, progressPaint);
        }
        if (labelText != null) {
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            // ascent is negative, so subtracting half of (ascent + descent) moves the baseline
            // down by half the glyph height. This centres the text vertically on the arc's centre.
            canvas.drawText(labelText, arcRect.centerX(), arcRect.centerY() - (fm.ascent + fm.descent) / 2, labelPaint);
        }
    }
}
