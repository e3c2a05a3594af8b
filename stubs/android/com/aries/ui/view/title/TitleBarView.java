// Stand-in for UIWidget's TitleBarView (com.aries.ui, AriesHoo UIWidget; not served by Maven Central):
// a plain title bar with a left text (back), a centred main title and a right text, forwarding the
// left/right clicks, with a divider line under it. Only the members the app calls.
package com.aries.ui.view.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {

    private final TextView leftText;
    private final TextView titleMainText;
    private final TextView rightText;
    private final View divider;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int barHeight = dp(48);
        FrameLayout bar = new FrameLayout(context);
        leftText = newText(context, Gravity.CENTER_VERTICAL | Gravity.START);
        leftText.setCompoundDrawablePadding(dp(4));
        // the back arrow by default, as the callers expect (a top-level screen clears it)
        setLeftTextDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        titleMainText = newText(context, Gravity.CENTER);
        titleMainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightText = newText(context, Gravity.CENTER_VERTICAL | Gravity.END);
        bar.addView(leftText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight,
                Gravity.CENTER_VERTICAL | Gravity.START));
        bar.addView(titleMainText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight,
                Gravity.CENTER));
        bar.addView(rightText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight,
                Gravity.CENTER_VERTICAL | Gravity.END));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        rightText.setVisibility(GONE);
    }

    private TextView newText(Context context, int gravity) {
        TextView text = new TextView(context);
        text.setGravity(gravity);
        text.setSingleLine(true);
        text.setPadding(dp(12), 0, dp(12), 0);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTextColor(Color.parseColor("#333333"));
        return text;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        titleMainText.setText(text);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    /** A drawable resource shown before the left text; 0 shows none. */
    public TitleBarView setLeftTextDrawable(int resId) {
        leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBarView setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}
