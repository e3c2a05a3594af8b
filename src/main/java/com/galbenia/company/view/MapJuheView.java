package com.galbenia.company.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Map cluster bubble (聚合): a round marker with the number of points it stands for in its
 * centre, drawn into a marker icon.
 */
public class MapJuheView extends AppCompatTextView {

    public MapJuheView(Context context) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xE6437EDE);
        circle.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), 0xFFFFFFFF);
        setBackground(circle);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(12);
        setSingleLine();
    }
}
