/*
 * Draws a floating label: an arrow bitmap at the top pointing at centerX, and below it a stretched
 * background bitmap with centred text. Both are kept inside the padded width of the view when
 * centerX is near either edge. The measured height comes from the height of a "0" glyph plus
 * vertical padding and the arrow height, so it does not change with the text. The layout calls
 * setPopCenterPosition and setText as the chart scrolls.
 */
package com.galbenia.company.view.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.galbenia.company.R;

public class WaterHistoryPopView extends View {

    /**
     * 矩形框的x轴padding
     */
    public float paddingX;
    /**
     * 矩形框的y轴padding
     */
    public float paddingY;
    public String text = " ";
    public Rect textBounds = new Rect();
    public float textSize;
    public Paint textPaint;
    public Bitmap textBackground;
    public Bitmap arrowBitmap;
    /**
     * X position in this view's coordinates that the arrow and the box centre aim at.
     */
    public float centerX;
    public int textColor;

    public WaterHistoryPopView(Context context) {
        super(context);
        init();
    }

    public WaterHistoryPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterHistoryPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Padding and text size are density-scaled, and the arrow and background start as resource
     * bitmaps.
     */
    public final void init() {
        float density = getResources().getDisplayMetrics().density;
        paddingX = 10 * density;
        paddingY = 5 * density;
        textSize = 12 * density;

        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.taojuicon_up);
        textBackground = BitmapFactory.decodeResource(getResources(), R.drawable.taojuicon_up_background);

        textColor = getResources().getColor(R.color.white);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        //开始画drawable
        //if center position < half box width, start draw background from padding left
        //画箭头
        float left;
        // Clamp the arrow into the padded width; with width 600 and a 40 px arrow, centerX 10
        // gives -10, which becomes paddingLeft, and centerX 590 gives 570, which becomes 560 minus
        // paddingRight.
        left = centerX - arrowBitmap.getWidth() / 2;
        if (left - getPaddingLeft() < 0) {
            left = getPaddingLeft();
        } else if (left + arrowBitmap.getWidth() + getPaddingRight() > getWidth()) {
            left = getWidth() - getPaddingRight() - arrowBitmap.getWidth();
        }
        // The arrow is drawn at its natural size from the top edge.
        canvas.drawBitmap(arrowBitmap, null, new Rect((int) left, 0, (int) (left + arrowBitmap.getWidth()), (int) arrowBitmap.getHeight()), textPaint);
        //画背景
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth = textBounds.width();
        //文本的高度
        int textHeight = textBounds.height();
        //背景框的顶点
        float bg_y = arrowBitmap.getHeight();

        //背景框的x轴的开始位置
        float box_x = centerX - textWidth / 2 - paddingX;
        //背景框的宽度
        float bg_width = textWidth + paddingX * 2;
        //背景框的高度
        float bg_height = textHeight + paddingY * 2;

        // The right edge is checked first; text width 100 and paddingX 20 give a 140 px box, and
        // centerX 550 in width 600 gives 480, which overflows to 620 and becomes 460 minus
        // paddingRight.
        if (box_x + bg_width > getWidth()) {
            box_x = getWidth() - bg_width - getPaddingRight();
        } else if (box_x - getPaddingLeft() < 0) {
            box_x = getPaddingLeft();
        }
        // The background bitmap is stretched to fill the box just below the arrow.
        canvas.drawBitmap(textBackground, null, new Rect((int) box_x, (int) bg_y, (int) (box_x + bg_width), (int) (bg_y + bg_height)), textPaint);

        //画中间文本
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        // The baseline sits a quarter of the text height below the box's vertical centre, which
        // roughly centres the glyphs.
        canvas.drawText(text, box_x + bg_width / 2, bg_y + bg_height / 2 + textHeight / 4, textPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is taken straight from the spec; height uses the bounds of "0" so it stays fixed
        // whatever the text.
        Rect bounds = new Rect();
        textPaint.getTextBounds("0", 0, 1, bounds);
        float height = bounds.height() + paddingY * 2 + arrowBitmap.getHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) height);
    }

    /**
     * 顶部箭头的图片
     *
     * @param arrowBitmap the arrow bitmap
     */
    public void setArrowBitmap(Bitmap arrowBitmap) {
        this.arrowBitmap = arrowBitmap;
        requestLayout();
        invalidate();
    }

    /**
     * 设置中心点的x轴坐标
     *
     * @param centerX the center x
     */
    public void setPopCenterPosition(float centerX) {
        this.centerX = centerX;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * 设置矩形框的背景
     *
     * @param textBackground the text background
     */
    public void setTextBackground(Bitmap textBackground) {
        // No invalidate here; the new background appears on the next draw.
        this.textBackground = textBackground;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }
}
