package com.galbenia.company.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galbenia.company.R;

/**
 * A full-width popup that shows a single image, sliding in and out with the AnimationPopRightInOut
 * style. Callers set the picture with setSampleImageResource and place the popup with
 * showAlignBottom, which anchors it vertically to a view.
 */
public class SamplePopup extends PopupWindow {

    ImageView sampleImage;

    public SamplePopup(Context context){
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sample_pop, null);
        setContentView(view);
        // 设置弹窗宽度铺满，高度包裹内容
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗内可点击
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));

        sampleImage = view.findViewById(R.id.sample_view);
        setAnimationStyle(R.style.AnimationPopRightInOut);
    }


    public void showAlignBottom(View anchor, int offsetY) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int screenHeight = anchor.getContext().getResources().getDisplayMetrics().heightPixels;
        // With Gravity.BOTTOM, y is measured up from the bottom edge. With a 2000 px screen, an
        // anchor top of 1500 and an anchor height of 100, y = 400, so the popup's bottom lines up
        // with the anchor's bottom. A positive offsetY raises the popup.
        int y = screenHeight - location[1] - anchor.getHeight() + offsetY;
        showAtLocation(anchor, Gravity.BOTTOM, 0, y);
    }


    public void setSampleImageResource(int idRes){
        sampleImage.setImageResource(idRes);
    }
}
