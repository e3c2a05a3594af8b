/*
 * Draws a small caption for the chart: an arrow bitmap centered at popCenter along the top edge,
 * and below it the text on a stretched background bitmap. Both are shifted back inside the padding
 * when they would run off either side. Height comes from one digit's text height plus vertical
 * padding plus the arrow height, while width follows the parent's spec. Setters store state and
 * redraw, and setArrowBitmap also requests layout because the height depends on the arrow.
 */
package com.galbenia.company.view.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import com.galbenia.company.R;

/**
 * 历史柱状图 底部 pop 提示文字, 根据x 切换日期和对应的数值
 */
public class AirHistoryPopView extends View {
    public float textPaddingH; // 文字距离背景左右间距
    public float textPaddingV; // 文字距离背景上下间距
    public float textSize;
    /**
     * Horizontal center for arrow and text in this view's own coordinates; AirHistoryLayout sets
     * it.
     */
    public float popCenter;
    public Paint paint;
    public Bitmap arrowBitmap;
    public Bitmap textBackground;
    /**
     * Starts as a single space, so text is non-null before the first setText.
     */
    public String text = " ";
    public Rect textBounds = new Rect();

    public int textColor;

    public AirHistoryPopView(Context context) {
        super(context);
        init();
    }

    public AirHistoryPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirHistoryPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Sizes are scaled by density: at density 3, for example, the horizontal text padding is
        // 30 px and the text 36 px.
        textPaddingH = 10 * metrics.density;
        textPaddingV = 5 * metrics.density;
        textSize = 12 * metrics.density;

        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart_pop_arrow);
        textBackground = BitmapFactory.decodeResource(getResources(), R.drawable.chart_pop_text_bg);
        textColor = getResources().getColor(R.color.color_white);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // 计算 三角形
        float left = popCenter - arrowBitmap.getWidth() / 2;

        if (left - getPaddingLeft() < 0) {
            left = getPaddingLeft();
        } else if (left + arrowBitmap.getWidth() + getPaddingRight() > getWidth()) {
            left = getWidth() - getPaddingRight() - arrowBitmap.getWidth();
        }
        // 输出箭头
        Rect rect = new Rect((int)left, 0, (int)(left + arrowBitmap.getWidth()), arrowBitmap.getHeight());
        canvas.drawBitmap(arrowBitmap, null , rect, paint);

        // 输出背景
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        float top = arrowBitmap.getHeight();
        left = popCenter - textWidth / 2 - textPaddingH;
        float height = textPaddingV * 2 + textHeight;
        float width = textWidth + textPaddingH * 2;

        // The bubble is clamped to the right edge, minus right padding, first; only otherwise is
        // it clamped to the left padding.
        if (left + width > getWidth()) {
            left = getWidth() - (width + getPaddingRight());
        } else if (left - getPaddingLeft() < 0) {
            left = getPaddingLeft();
        }
        rect.set((int)left, (int)top, (int)(left + width), (int)(top + height));

        canvas.drawBitmap(textBackground, null, rect, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        // The color is reapplied because setTextColor only updates the field.
        paint.setColor(textColor);
        // The baseline sits a quarter of the text height below the bubble's middle, which roughly
        // centers the glyphs vertically.
        canvas.drawText(text, left + width / 2, top + height / 2 + textHeight / 4, paint);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Rect bounds = new Rect();
        // Height uses the bounds of "0" rather than the current text, so it stays fixed as the
        // text changes. For example, text height 24 px, padding 15 px and arrow 20 px give 74 px.
        paint.getTextBounds("0", 0, 1, bounds);
        int textHeight = bounds.height();
        float height = textHeight + textPaddingV * 2 + arrowBitmap.getHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int)height);
    }

    public void setArrowBitmap(Bitmap resource) {
        arrowBitmap = resource;
        // Height depends on the arrow, so a new bitmap needs a new measure as well as a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * 设置 三角箭头的位置
     */
    public void setPopCenterPosition(float popCenter) {
        this.popCenter = popCenter;
        invalidate();
    }
    
    /**
     * 设置文字
     */
    public void setText(String value) {
        text = value;
        invalidate();
    }

    /**
     * 设置文字背景
     */
    public void setTextBackground (Bitmap bitmap) {
        textBackground = bitmap;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }
}
