/*
 * Spaces items in groups of three by position modulo 3. Each divider uses color 0, which is fully
 * transparent, so the lines act only as gaps.
 */
package com.galbenia.company.view.itemdecoration;

import android.content.Context;

import androidx.annotation.Nullable;

import divider.Divider;
import divider.DividerBuilder;

public class GridDividerItemDecoration extends Y_DividerItemDecoration {
    private final Context mContext;

    public GridDividerItemDecoration(Context context) {
        super(context);
        mContext = context;

    }


    @Nullable
    @Override
    public Divider getDivider(int itemPosition) {
        Divider decoration = null;
        switch (itemPosition%3) {
            case 0:
                // The gap between neighbors adds up to 15: 10 right of the first, 5 left of the
                // middle, and then 5 right of the middle plus 10 left of the third.
                decoration = new DividerBuilder().setRightSideLine(true, 0, 10f, 0, 0).create();
                break;
            case 1:
                decoration = new DividerBuilder().setLeftSideLine(true, 0, 5f, 0,0).setRightSideLine(true, 0, 5f, 0, 0).create();
                break;
            case 2:
                decoration = new DividerBuilder().setLeftSideLine(true, 0, 10f, 0,0).create();
                break;
        }
        return decoration;
    }

}
