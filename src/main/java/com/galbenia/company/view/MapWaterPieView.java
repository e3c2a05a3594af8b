/*
 * TextView that paints a small pie chart above its text, with one slice for each of seven counts
 * in a WaterCount, each sized by its share of the total count. setCountBean draws the chart once
 * into an offscreen bitmap and frees any earlier one. onDraw then only copies that bitmap, centred
 * at the top, before the normal text drawing. init must run first, because it sets the paint,
 * inset and bitmapSize that the drawing uses.
 */
package com.galbenia.company.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.map.bean.WaterCountList;

@SuppressLint("AppCompatCustomView")
public class MapWaterPieView extends TextView {

    /**
     * Colour resources in step with the seven counts built in setCountBean; both must keep the
     * same length and order.
     */
    public final int[] sliceColors = {R.color.map_type_one,
            R.color.map_type_two, R.color.map_type_three,
            R.color.map_type_four, R.color.map_type_five,
            R.color.map_type_six,       R.color.map_type_inferior};

    public MapWaterPieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MapWaterPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapWaterPieView(Context context) {
        super(context);
        init();
    }
    public Paint paint;
    public int bitmapSize;
    // Margin between the pie and the bitmap edge, leaving room for the shadow
    public int inset;
    public final void init() {
        final float density = getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(200);
        inset = (int) (3 * density);
        paint.setShadowLayer(2 * density, 1 * density, 1 * density, Color.GRAY);
        bitmapSize= (int) (60*density);
    }

    public Bitmap bitmap;

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap!=null){
            // Drawn before super.onDraw so the text lands on top of the pie; the left edge is half
            // the leftover width.
            canvas.drawBitmap(bitmap,(getWidth()-bitmap.getWidth())/2,0,getPaint());
        }
        super.onDraw(canvas);
    }

    public void setCountBean(WaterCountList.WaterCount waterCount){
        this.countBean = waterCount;
        if (bitmap!=null){
            bitmap.recycle();
            bitmap=null;
        }
        bitmap= Bitmap.createBitmap(bitmapSize,bitmapSize,Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        canvas.drawARGB(0,0,0,0);
        int[] hwv={waterCount.getWaterI(),waterCount.getWaterII(),waterCount.getWaterIII(),
        waterCount.getWaterIV(), waterCount.getWaterV(), waterCount.getWaterVI(),waterCount.getWaterVII()};
        float currentAngle = 0;
        for (int i = 0; i < hwv.length; i++) {
            int item = hwv[i];
            int totalCount = waterCount.getTotalCount();
            // Slice angle in degrees; e.g. 3 of a total of 12 gives 90. A zero count gives 0 and
            // is skipped, so no empty arc is drawn.
            float sweepAngle = 360 * item * 1.0f / totalCount;
            if (sweepAngle == 0)    continue;
            RectF rectF = new RectF(inset, inset, bitmap.getWidth() - inset, bitmap.getHeight() - inset);

            paint.setColor(getResources().getColor(sliceColors[i]));

            // The last slice closes the circle
            if (i == hwv.length - 1) {
                // This also takes up any rounding left by the earlier float sweeps.
                canvas.drawArc(rectF, currentAngle, 360 - currentAngle, true, paint);
            } else {
                canvas.drawArc(rectF, currentAngle, sweepAngle, true, paint);
            }

            // Next slice starts where this one ended; Canvas measures angle 0 from the 3 o'clock
            // position and goes clockwise.
            currentAngle += sweepAngle;
        }
    }

    public WaterCountList.WaterCount countBean;
}
