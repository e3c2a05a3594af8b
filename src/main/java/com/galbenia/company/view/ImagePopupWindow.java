/*
 * Full-width popup, as tall as its content, showing one image from the item_image layout; it takes
 * focus and closes on an outside touch. showAtBottom lines its bottom edge up with the bottom of a
 * given view, raised by x pixels.
 */
package com.galbenia.company.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galbenia.company.R;

public class ImagePopupWindow extends PopupWindow {

    public ImageView image;
    public ImagePopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_layoutbg));
        image = (ImageView)view.findViewById(R.id.image);
        this.setAnimationStyle(R.style.AnimBottom);
    }


    public void setImage(int res){
        image.setImageResource(res);
    }

    public void showAtBottom(View view,int x){
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // With Gravity.BOTTOM the y value is a distance up from the bottom, so screen height minus
        // the view's top and height is the gap below the view; e.g. 1920 - 1500 - 100 gives 320,
        // plus x.
        this.showAtLocation(view, Gravity.BOTTOM, 0, view.getContext().getResources().getDisplayMetrics().heightPixels - location[1] - view.getHeight() + x);
    }
}
