/*
 * Draws a picker's rows itself instead of holding child views: onDraw fills up to seven cached
 * TextViews from the adapter and places each at the middle slot, shifted by scrollOffset and by
 * whole rows. Touches go through a GestureDetector. Drags call doScroll directly, while flings and
 * the final settle run the OverScroller, and computeScroll hands its movement for each frame to
 * doScroll. doScroll moves currentItem one step each time scrollOffset passes half a row, and
 * justify animates what is left back to zero before the listeners hear of the finish.
 */
package com.galbenia.company.view.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows five rows of its adapter with the chosen one in the middle, between
 * two lines and in the current-item colour. Dragging or flinging turns it; when it stops it settles
 * on the nearest item, which getCurrentItem returns, and the scrolling listeners are told.
 */
public class WheelView extends View {

    /**
     * Rows counted in the measured height; onDraw also draws one more row past each end, so rows
     * has VISIBLE_ITEMS + 2 slots.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private ArrayWheelAdapter<?> adapter;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Reused row views: slot i + 3 holds the row i places from the middle, and slot 0 also serves
     * getItemHeight's measuring row.
     */
    private final TextView[] rows = new TextView[VISIBLE_ITEMS + 2];
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private final Paint linePaint = new Paint();
    private boolean cyclic;
    private int currentItem;
    private int currentItemColor = 0xFF333333;
    /**
     * Zero means not yet measured; setViewAdapter clears it so the next getItemHeight measures
     * again.
     */
    private int itemHeight;
    /** How far the rows are moved down from the rest position, in px. */
    private float scrollOffset;
    /**
     * Scroller position already passed to doScroll; fling and justify start the scroller at 0 and
     * reset this with it.
     */
    private int lastScrollY;
    /**
     * True from the first drag or fling until justify sends onScrollingFinished, so each gesture
     * gets one start and one finish.
     */
    private boolean scrollingPerformed;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling or settle so a touch holds the wheel where it is;
                // returning true lets the detector see the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous y minus the current y, so its negation is the finger's
                // movement: dragging down moves the rows down, toward earlier items.
                doScroll(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // Starts at 0 with bounds of half the int range on each side, so the fling is
                // practically unbounded and y - lastScrollY in computeScroll stays within int.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        for (int i = 0; i < rows.length; i++) {
            // Cached rows were made and styled by the old adapter, so they are dropped.
            rows[i] = null;
        }
        itemHeight = 0;
        scroller.forceFinished(true);
        scrollOffset = 0;
        // An index past the new end resets to 0, as does any index when the adapter is null or
        // empty: with 5 items, item 8 becomes 0.
        if (currentItem >= getItemsCount()) {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItemColor(int color) {
        this.currentItemColor = color;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Height of one row: the measured height of the first item's row.
     */
    private int getItemHeight() {
        if (itemHeight == 0) {
            if (getItemsCount() > 0) {
                TextView row = rows[0] = adapter.getItemView(0, rows[0]);
                row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = row.getMeasuredHeight();
            }
            // With no items, or a row measuring 0, it answers 40 dp (80 px at density 2) without
            // caching it, so a later call measures again.
            if (itemHeight == 0) {
                return Math.round(40 * getResources().getDisplayMetrics().density);
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus padding, so 48 px rows with no padding give 240 px; resolveSize lets an
        // EXACTLY or AT_MOST parent spec win.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int rowHeight = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top of the middle slot: 240 px tall, 48 px rows and no padding give (240 - 48) / 2 = 96.
        float centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - rowHeight) / 2f;
        // half is 3, so i runs from -3 to 3, and the rows past the visible five fill the edges
        // while scrollOffset is not zero.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half && count > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Wraps negative indexes too: with 10 items, index -2 becomes 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            TextView row = rows[i + half] = adapter.getItemView(index, rows[i + half]);
            row.setTextColor(i == 0 ? currentItemColor : ITEM_COLOR);
            // Rows are never in a view hierarchy, so each is measured and laid out here at the
            // slot size before it is drawn.
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            row.layout(0, 0, width, rowHeight);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + scrollOffset + i * rowHeight);
            row.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(getPaddingLeft(), centerTop, getPaddingLeft() + width, centerTop, linePaint);
        canvas.drawLine(getPaddingLeft(), centerTop + rowHeight, getPaddingLeft() + width, centerTop + rowHeight, linePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On ACTION_UP the detector's onFling has already run, so a running scroller means a
        // fling, which computeScroll settles when it ends; otherwise the wheel settles now.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        doScroll(y - lastScrollY);
        lastScrollY = y;
        // A finished settle leaves scrollOffset within half a pixel of 0, so this justify call
        // reports to the listeners instead of animating again.
        if (scroller.isFinished()) {
            justify();
        } else {
            postInvalidateOnAnimation();
        }
    }

    private void startScrolling() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Moves the rows by delta px; each half row passed makes the next or previous item current.
     * Without cyclic the wheel stops at the first and the last item.
     */
    private void doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int rowHeight = getItemHeight();
        scrollOffset += delta;
        // Each pass shifts the offset by one row: with 48 px rows, a drag of 30 gives offset 30,
        // which becomes -18 with the previous item current, drawn 18 px above the middle.
        while (scrollOffset > rowHeight / 2f && (cyclic || currentItem > 0)) {
            currentItem--;
            scrollOffset -= rowHeight;
        }
        while (scrollOffset < -rowHeight / 2f && (cyclic || currentItem < count - 1)) {
            currentItem++;
            scrollOffset += rowHeight;
        }
        // Without cyclic, moving past the first or last item is cut off by zeroing the offset and
        // stopping the scroller.
        if (cyclic) {
            currentItem = ((currentItem % count) + count) % count;
        } else if ((currentItem == 0 && scrollOffset > 0) || (currentItem == count - 1 && scrollOffset < 0)) {
            scroller.forceFinished(true);
            scrollOffset = 0;
        }
        invalidate();
    }

    /**
     * Settles the current item in the middle, then tells the listeners the scrolling finished.
     */
    private void justify() {
        // For example, scrollOffset -18 gives dy 18, animated over 200 ms, and computeScroll calls
        // justify again when the animation ends.
        int dy = -Math.round(scrollOffset);
        if (dy != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, dy, 200);
            postInvalidateOnAnimation();
            return;
        }
        scrollOffset = 0;
        invalidate();
        // A tap with no drag or fling reaches here with the flag false, so the listeners hear
        // nothing.
        if (scrollingPerformed) {
            scrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
