/*
 * A collapsible card for one water problem entry. onFinishInflate binds the child views by id and
 * makes the handler arrow toggle the card. Expanding animates the card's layout height from its
 * current height to the measured height of the content layout, collapsing animates it down to a
 * fixed dimension, and the arrow turns to 180 or 0 degrees over the same 400 ms. The expanded flag
 * records the target state as soon as an animation starts, and any running height animation is
 * cancelled before a new one begins. The setters fill the text fields, and three of them parse
 * HTML.
 */
package com.galbenia.company.view.water;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;

import app.util.AppUtils;

public class WaterProblemListView extends FrameLayout implements View.OnClickListener {

    public ValueAnimator animator;
    public ImageView arrowView;
    public RelativeLayout contentLayout;
    /**
     * Holds the target state, set when an animation starts rather than when it ends; cards start
     * expanded.
     */
    public boolean expanded = true;

    public TextView nameView;
    public TextView typeView;
    public TextView levelView;
    public TextView timeView, isCompleteView/*流程环节*/, concreteView, measuresView, processView;
    public ImageView historyProblemImage;
    public OnOperateListener onOperateListener;

    public WaterProblemListView(Context context) {
        super(context);
        initView(null, 0);
    }

    public WaterProblemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public WaterProblemListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    /**
     * Does nothing; the children are bound in onFinishInflate, so the setters need inflation to
     * have finished.
     */
    public final void initView(AttributeSet attrs, int defStyle) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.tvProblemName);
        typeView = findViewById(R.id.tvItemType);
        levelView = findViewById(R.id.tvItemLevel);

        arrowView = findViewById(R.id.ivProblemListHandler);
        // Only the arrow is registered here; onClick also accepts two other ids, which toggle the
        // card only if those views get this listener.
        arrowView.setOnClickListener(this);
        contentLayout = findViewById(R.id.layoutProblemContent);
        timeView = findViewById(R.id.tv_time);
        concreteView = findViewById(R.id.tv_concrete_talk);
        isCompleteView = findViewById(R.id.tv_is_complete);
        measuresView = findViewById(R.id.tv_measures);
        processView = findViewById(R.id.tv_process);
        historyProblemImage = findViewById(R.id.history_problem_img);
    }

    /**
     * Both callbacks fire right after the animation starts, not when it ends.
     */
    public interface OnOperateListener {
        void onCollapse(WaterProblemListView view);

        void onExpand(WaterProblemListView view);
    }

    public void collapse() {
        animateCollapse();
        rotateArrow(0);
        if (onOperateListener != null) {
            onOperateListener.onCollapse(this);
        }
    }

    public void animateCollapse() {
        // Returns early only if the card is already collapsed and already at the collapsed height;
        // otherwise the animation starts from wherever the height is now.
        int origHeight = getHeight();
        int f = getResources().getDimensionPixelSize(R.dimen.ds_92);
        if (!expanded && origHeight == f) {
            return;
        }
        expanded = false;

        if (animator != null) {
            animator.cancel();
        }
        // Each frame writes the height into the layout params, and setLayoutParams triggers a new
        // layout.
        animator = ValueAnimator.ofInt(origHeight, f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = val;
                setLayoutParams(lp);
            }
        });
        animator.start();
    }

    public void expand() {
        animateExpand();
        rotateArrow(180);

        if (onOperateListener != null) {
            onOperateListener.onExpand(this);
        }
    }

    public void animateExpand() {
        int origHeight = getHeight();
        // The target comes from measuring the content layout now, so text set since the last
        // expand is included.
        final int f = getContentHeight();
        if (expanded && origHeight == f) {
            return;
        }
        expanded = true;

        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(origHeight, f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = val;
                setLayoutParams(lp);
            }
        });
        animator.start();
    }

    /**
     * Measures the content at exactly the current width and at most the app screen height; the
     * result is the content layout's height alone.
     */
    private int getContentHeight() {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(AppUtils.getAppScreenHeight(App.getInstance()), MeasureSpec.AT_MOST);
        contentLayout.measure(widthMeasureSpec, heightMeasureSpec);
        return contentLayout.getMeasuredHeight();
    }

    public void rotateArrow(float degree) {
        // Starts from the current rotation, so a toggle in the middle of a turn carries on from
        // that angle.
        ValueAnimator animator = ValueAnimator.ofFloat(arrowView.getRotation(), degree);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                arrowView.setRotation(v);
            }
        });
        animator.start();
    }

    public void setTime(String time) {
        timeView.setText(time);
    }

    public void setConcrete(String concrete) {
        // The concrete, measures and process texts are parsed as HTML before display.
        concreteView.setText(Html.fromHtml(concrete));
    }

    public void setIsComplete(String isComplete) {
        isCompleteView.setText(isComplete);
    }

    public void setIsCompleteTextColorDark() {
        isCompleteView.setTextColor(getResources().getColor(R.color.text_color_dark));
    }

    public void setIsCompleteTextColorLight() {
        isCompleteView.setTextColor(getResources().getColor(R.color.text_color_light));
    }

    public void setMeasures(String measures) {
        measuresView.setText(Html.fromHtml(measures));
    }

    public void setProcess(String process) {
        processView.setText(Html.fromHtml(process));
    }

    public void setItemNameColor(int color) {
        nameView.setTextColor(color);
    }

    public void setHistory_problem_img(int resId) {
        historyProblemImage.setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each click reverses the current target state, so a click during an animation turns it
        // back.
        if (i == R.id.subscriptIconView || i == R.id.ivProblemListHandler || i == R.id.tvItemName) {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        }
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
