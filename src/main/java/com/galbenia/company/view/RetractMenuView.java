/*
 * Vertical LinearLayout that shrinks to show only a toggle and grows to show all its children by
 * animating its own height. After inflation the first child becomes the toggle if it is a
 * TextView; otherwise an ImageButton is inserted at index 0. Each toggle click works out a target
 * height from the children's measured heights and animates the layout height to it over 300 ms.
 * The toggle's selected state marks the expanded case.
 */
package com.galbenia.company.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbenia.company.R;

public class RetractMenuView extends LinearLayout implements View.OnClickListener {

    public int itemSize,collapsedSize;
    public View toggleView;
    public float targetHeight;
    public int buttonSize;
    public OnRetractListener retractListener;

    public RetractMenuView(Context context) {
        super(context);
        init();
    }

    public RetractMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RetractMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setOrientation(LinearLayout.VERTICAL);
        itemSize = getResources().getDimensionPixelSize(R.dimen.retract_item_image_size);
        collapsedSize=getResources().getDimensionPixelSize(R.dimen.retract_item_image_size);
        buttonSize = getResources().getDimensionPixelSize(R.dimen.retract_toggle_size);



    }

    @Override
    public void onClick(View v) {
        // Padding added to whichever target height is chosen below.
        int hei = getResources().getDimensionPixelSize(R.dimen.retract_image_padding);
        collapsedSize=getResources().getDimensionPixelSize(R.dimen.retract_item_image_size);
        targetHeight = hei;
        // Taller than toggle plus padding means it is open, so the target shrinks to padding plus
        // the toggle and the toggle is deselected; otherwise the target is padding plus every
        // child's measured height, toggle included.
        if(getHeight() > toggleView.getHeight()+hei){
            targetHeight += toggleView.getMeasuredHeight();
            toggleView.setSelected(false);
        }else {
            toggleView.setSelected(true);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                targetHeight+= child.getMeasuredHeight();
            }
        }
        // Fallback when the sum stays under 30px, such as when measured heights are zero: 45dp for
        // five children, 110dp for four; any other count keeps the small value.
        if(targetHeight < 30){
            if(getChildCount() ==5){
                targetHeight = 45*getResources().getDisplayMetrics().density;
            }else if(getChildCount()==4){
                targetHeight=110*getResources().getDisplayMetrics().density;
            }
        }
        // Runs from the current height; each frame writes the value into the layout params, which
        // triggers a new layout.
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), (int) targetHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int newHeight = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = newHeight;
                setLayoutParams(params);
            }
        });
        animator.setDuration(300);
        animator.start();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt returns null on an empty layout, so an empty view always gets the built-in
        // button.
        if(getChildAt(0) != null && getChildAt(0) instanceof TextView){
            toggleView=getChildAt(0);
        }else{
            ImageButton button = new ImageButton(getContext());
            button.setImageResource(R.drawable.retract_toggle);
            button.setMinimumWidth(buttonSize);
            button.setMinimumHeight(buttonSize);
            button.setId(R.id.retract_toggle);
            button.setBackground(null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonSize, buttonSize);
            params.gravity = Gravity.CENTER;
            // Inserted at index 0 so the toggle sits on top and is counted in onClick's child sum.
            addView(button, 0, params);
            toggleView = button;
        }
        toggleView.setOnClickListener(this);

        // Starts collapsed: width and height are both forced to retract_item_image_size, with
        // plain params created if none are set yet.
        ViewGroup.LayoutParams the_params = getLayoutParams();
        int paddingHori = getResources().getDimensionPixelSize(R.dimen.retract_item_image_size);
        int paddingVert = getResources().getDimensionPixelSize(R.dimen.retract_item_image_size);

        if(the_params == null){the_params = new ViewGroup.LayoutParams(paddingHori,paddingVert);}
        the_params.width  = paddingHori;
        the_params.height = paddingVert;
        setLayoutParams(the_params);
    }

    public void setOnRetractListener(OnRetractListener retractListener) {
        this.retractListener = retractListener;
    }

    public interface OnRetractListener{
    }

}
