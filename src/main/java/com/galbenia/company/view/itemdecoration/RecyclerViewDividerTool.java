/*
 * Adds the same gap around every RecyclerView item, either one value for all four sides or
 * separate left, right, top and bottom values. An optional isTop mode drops the side gaps and the
 * first item's top gap.
 */
package com.galbenia.company.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDividerTool extends RecyclerView.ItemDecoration {

    private int leftSpace = 0, rightSpace = 0, topSpace = 0, bottomSpace = 0;
    private int space = 0;
    private boolean isTop = false;

    public RecyclerViewDividerTool(int left, int right, int top, int bottom) {
        this.leftSpace = left;
        this.rightSpace = right;
        this.topSpace = top;
        this.bottomSpace = bottom;
    }

    public RecyclerViewDividerTool(int left, int right, int top, int bottom, boolean isTop) {
        this.leftSpace = left;
        this.rightSpace = right;
        this.topSpace = top;
        this.bottomSpace = bottom;
        this.isTop=isTop;
    }


    public RecyclerViewDividerTool(int space,boolean isTop) {
        this.space = space;
        this.isTop = isTop;
    }

    public RecyclerViewDividerTool(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A non-zero space overrides the four individual sides; the four-side constructors leave
        // space at 0, so their values are the ones used.
        if(space==0){
            outRect.left=leftSpace;
            outRect.right=rightSpace;
            outRect.bottom=bottomSpace;
            outRect.top=topSpace;
        }else{
            outRect.left=space;
            outRect.right=space;
            outRect.bottom=space;
            outRect.top=space;
        }
        // In isTop mode left and right are always zeroed, and only the item at layout position 0
        // loses its top gap; with space 8, item 0 gets top 0 and bottom 8, while later items get 8
        // on both, with no side gaps.
        if(isTop){
            if(parent.getChildLayoutPosition(view)==0){
                outRect.top=0;
            }
            outRect.left=0;
            outRect.right=0;
        }
    }
}
