package com.galbenia.company.imageselector;

import android.view.View;

public class ViewPoster {
    /**
     * Posts r through ViewPostCompat, using anchorView as the view it is posted on.
     */
    public static void postRunnable(View anchorView, Runnable r) {
        ViewPostCompat.post(anchorView, r);
    }
}
