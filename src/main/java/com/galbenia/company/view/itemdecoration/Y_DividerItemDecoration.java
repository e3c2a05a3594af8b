/*
 * For each item, getDivider(position) supplies up to four side lines. getItemOffsets reserves each
 * line's pixel width beside the item, and onDraw, which runs beneath the items, fills that space
 * with a rectangle in the line's colour. Line widths and paddings are in dp and are converted with
 * the density read at construction.
 */
package com.galbenia.company.view.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import divider.Divider;

/**
 * Item decoration whose lines come per item from getDivider(itemPosition): each line's width is
 * kept free beside the item and the line is drawn there in its colour. A null Divider means no
 * lines for that item.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        // Cached once, so dp values are converted with the density of this context.
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Nullable
    public abstract Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout position matches what is on screen, even while adapter changes are still
        // pending.
        Divider divider = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        if (divider == null) {
            // A null Divider reserves no space at all.
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Each side's offset equals its line width, so the space reserved matches the strip drawn
        // in onDraw. A null or zero-width side reserves 0.
        outRect.set(px(divider.leftSideLine), px(divider.topSideLine), px(divider.rightSideLine), px(divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The same lookup as in getItemOffsets, so drawing uses the same Divider the offsets
            // were made for.
            Divider divider = getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            if (divider == null) {
                continue;
            }
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            Divider.SideLine line = divider.leftSideLine;
            if (line != null) {
                // Fills the strip just left of the child, shortened by startPadding at the top and
                // endPadding at the bottom. The other three sides follow the same pattern along
                // their own edge.
                draw(c, line, left - px(line), top + dp(line.startPadding), left, bottom - dp(line.endPadding));
            }
            line = divider.topSideLine;
            if (line != null) {
                draw(c, line, left + dp(line.startPadding), top - px(line), right - dp(line.endPadding), top);
            }
            line = divider.rightSideLine;
            if (line != null) {
                draw(c, line, right, top + dp(line.startPadding), right + px(line), bottom - dp(line.endPadding));
            }
            line = divider.bottomSideLine;
            if (line != null) {
                draw(c, line, left + dp(line.startPadding), bottom, right - dp(line.endPadding), bottom + px(line));
            }
        }
    }

    private void draw(Canvas c, Divider.SideLine line, int left, int top, int right, int bottom) {
        // One Paint is shared by every line, so the colour must be set before each rectangle is
        // drawn.
        paint.setColor(line.color);
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * The line's width in px, at least 1 for any line wider than 0 dp.
     */
    private int px(Divider.SideLine line) {
        // A missing line, or one 0 dp or narrower, takes no space.
        if (line == null || line.width <= 0) {
            return 0;
        }
        // At density 2, a 0.2 dp line gives round(0.4) = 0, which is raised to 1. A 0.5 dp line
        // gives 1 directly.
        return Math.max(1, dp(line.width));
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 3 is 4.5, which rounds to 5.
        return Math.round(dp * density);
    }
}
