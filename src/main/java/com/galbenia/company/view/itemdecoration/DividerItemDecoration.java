/*
 * Supplies per-row divider lines for a list, choosing a layout scheme by the type given at
 * construction and a line style by item position. Each call builds a new Divider and looks up the
 * colors from resources again.
 */
package com.galbenia.company.view.itemdecoration;

import android.content.Context;

import androidx.annotation.Nullable;

import com.galbenia.company.R;

import divider.Divider;
import divider.DividerBuilder;

public class DividerItemDecoration extends Y_DividerItemDecoration {
    //setting颜色
    public static final int SETTING = 3;
    private final Context mContext;
    private final int type;

    /**
     * Uses scheme 0: a single gray bottom line under every row.
     */
    public DividerItemDecoration(Context context) {
        super(context);
        mContext = context;
        type = 0;
    }

    public DividerItemDecoration(Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
    }

    @Nullable
    @Override
    public Divider getDivider(int itemPosition) {
        Divider decoration = null;
        switch (type) {
            // Scheme 2: every row gets a thin bottom line. Positions 0 and 2 also get a thicker
            // top line in the second color, which sets them apart as group headers.
            case 2:
                if (itemPosition != 0 && itemPosition != 2) {
                    decoration = new DividerBuilder()
                            .setBottomSideLine(true, mContext.getResources().getColor(R.color.dark_blue_000B1E), 0.8f, 16f, 16f)
                            .create();
                } else {
                    decoration = new DividerBuilder().setBottomSideLine(true, mContext.getResources().getColor(R.color.dark_blue_000B1E), 0.8f,
                            16f, 16f)
                            .setTopSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 5f, 0, 0)
                            .create();
                }
                break;
            case 1:
                // Scheme 1: thick 10f lines, with position 0 also getting a top line so that the
                // list is closed at both ends.
                if (itemPosition == 0) {
                    decoration = new DividerBuilder().setTopSideLine(true, mContext.getResources().getColor(R.color.dark_blue_000B1E), 10f, 0, 0)
                            .setBottomSideLine(true, mContext.getResources().getColor(R.color.dark_blue_000B1E), 10f, 0, 0)
                            .create();
                } else {
                    decoration = new DividerBuilder()
                            .setBottomSideLine(true, mContext.getResources().getColor(R.color.dark_blue_000B1E), 10f, 0, 0)
                            .create();
                }
                break;
            case 0:
                decoration = new DividerBuilder().setBottomSideLine(true, mContext.getResources().getColor(R.color.item_divider_gray), 0.8f, 15f, 0).create();
                break;
            case 3:
                // Scheme 3 shapes fixed positions: 0 has a thin bottom and a 5f top, 4 has only a
                // 5f top, 5 has 10f top and bottom lines, and every other row has a thin bottom.
                if (itemPosition == 0) {
                    decoration = new DividerBuilder()
                            .setBottomSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 0.8f, 16f, 16f)
                            .setTopSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 5f, 0, 0)
                            .create();
                } else if (itemPosition == 4) {
                    decoration = new DividerBuilder()
                            .setTopSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 5f, 0, 0)
                            .create();
                } else if (itemPosition == 5) {
                    decoration = new DividerBuilder()
                            .setBottomSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 10f, 0, 0)
                            .setTopSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 10f, 0, 0)
                            .create();
                } else {
                    decoration = new DividerBuilder()
                            .setBottomSideLine(true, mContext.getResources().getColor(R.color.divier_color_081C40), 0.8f, 16f, 16f)
                            .create();
                }
                break;
        }

        // null for any type not handled by the switch.
        return decoration;
    }
}
