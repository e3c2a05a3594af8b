/*
 * Turns each adapter item into a child cell whose column weight is 1, so the columns share the
 * width equally. The cells are rebuilt from scratch whenever setAdapter is called or the adapter
 * reports a change. After the children are drawn, dispatchDraw adds an optional bottom and right
 * line to each cell.
 */
package com.galbenia.company.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListAdapter;

/**
 * Grid of an adapter's views, setColumnCount equal-width columns, rebuilt whenever the adapter's
 * data changes; with setNeedDividerLine(true) a thin line runs under and right of each cell.
 */
public class IndexGridLayout extends GridLayout {

    private ListAdapter adapter;
    private boolean needDividerLine = true;
    private final Paint linePaint = new Paint();
    /**
     * Changes and invalidations are handled the same way: every cell is rebuilt.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public IndexGridLayout(Context context) {
        this(context, null);
    }

    public IndexGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(1);
        setWillNotDraw(false);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old adapter first stops its later changes from rebuilding this grid.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which just clears the grid.
        fillViews();
    }

    public void setNeedDividerLine(boolean needDividerLine) {
        this.needDividerLine = needDividerLine;
        invalidate();
    }

    private void fillViews() {
        // Every child is dropped and getView receives a null convertView, so no old cell is
        // reused.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            // With UNDEFINED positions, GridLayout places the cells in order, wrapping at the
            // column count. Weight 1 together with width 0 makes the columns take equal shares of
            // the width.
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(child, params);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the children, so they sit on top of the cells.
        super.dispatchDraw(canvas);
        if (!needDividerLine) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The bottom edge of the cell; the next line is its right edge. Each line is 1 px
            // wide.
            canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), linePaint);
            canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), linePaint);
        }
    }
}
