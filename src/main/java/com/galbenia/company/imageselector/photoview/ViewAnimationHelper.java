/*
 * Forwards animation-frame posting to ViewAnimationCompat.postOnAnimation.
 */
package com.galbenia.company.imageselector.photoview;

import android.view.View;

public class ViewAnimationHelper {

    public static void postOnAnimation(View view, Runnable runnable) {
        ViewAnimationCompat.postOnAnimation(view, runnable);
    }
}
