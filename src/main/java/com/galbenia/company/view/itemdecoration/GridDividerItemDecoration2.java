/*
 * Spaces items in groups of three by position modulo 3. It puts a 10f right gap after the first
 * two of each group and a 10f bottom gap under every item.
 */
package com.galbenia.company.view.itemdecoration;

import android.content.Context;

import androidx.annotation.Nullable;

import divider.Divider;
import divider.DividerBuilder;

public class GridDividerItemDecoration2 extends Y_DividerItemDecoration {
    private final Context mContext;

    public GridDividerItemDecoration2(Context context) {
        super(context);
        mContext = context;

    }


    @Nullable
    @Override
    public Divider getDivider(int itemPosition) {
        Divider decoration = null;
        switch (itemPosition%3) {
            case 0:
                // Both colors here have a zero alpha byte (0 and 0xffffff), so the dividers show
                // as empty space, not visible lines.
                decoration = new DividerBuilder().setRightSideLine(true, 0, 10f, 0, 0).setBottomSideLine(true, 0xffffff, 10f, 0, 0).create();
                break;
            case 1:
                decoration = new DividerBuilder().setRightSideLine(true, 0, 10f, 0, 0).setBottomSideLine(true, 0xffffff, 10f, 0,0).create();
                break;
            case 2:
                // The third item of each group gets no right gap, since it has no neighbor on that
                // side within the group.
                decoration = new DividerBuilder().setBottomSideLine(true, 0xffffff, 10f, 0,0).create();
                break;
        }
        return decoration;
    }

}
