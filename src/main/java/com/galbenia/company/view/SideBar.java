/*
 * Splits the view's height into 27 equal slots, one per letter, and draws each letter centred in
 * its slot, the touched one highlighted. onTouchEvent maps the finger's y to a slot, updates
 * choose, notifies the listener and the TextView, and redraws; lifting or cancelling resets
 * everything.
 */
package com.galbenia.company.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index down the side of a list: A to Z and "#". Touching or sliding over it reports the
 * letter under the finger to the listener and shows it in the given TextView until the finger
 * lifts.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView textDialog;
    /** Index of the letter being touched, -1 when none. */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The largest letter size allowed, 12 sp, converted to pixels once.
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter large; it is hidden again when the touch ends.
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter's slot height: for example, 540 px / 27 = 20 px.
        float singleHeight = (float) getHeight() / LETTERS.length;
        // 80% of the slot, capped at 12 sp, so short bars shrink the letters instead of letting
        // them overlap.
        paint.setTextSize(Math.min(maxTextSize, singleHeight * 0.8f));
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF437EDE : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            // Centre of slot i, with the baseline shifted down by half the glyph height so each
            // letter sits vertically centred.
            float y = singleHeight * i + singleHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Ending the gesture clears the highlight and hides the dialog view. The listener is not
        // told.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // For example, with height 540 and y = 100: 100 / 540 * 27 = 5.0, which is "F". A y
        // slightly above the top truncates to 0, which is "A". A y further above, or one at or
        // below the bottom, gives an index out of range.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Out-of-range indices are ignored, and the listener fires only when the finger enters a
        // new slot, not on every move inside one.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event, including DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
