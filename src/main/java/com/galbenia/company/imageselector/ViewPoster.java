package com.galbenia.company.imageselector;

import android.view.View;

import com.galbenia.company.imageselector.photoview.ViewAnimationCompat;

public class ViewPoster {
    /**
     * Posts r through ViewAnimationCompat, using anchorView as the view it is posted on.
     */
    public static void postRunnable(View anchorView, Runnable r) {
        ViewAnimationCompat.postOnAnimation(anchorView, r);
    }
}
