/*
 * Runs a Runnable on the view's next animation frame via View.postOnAnimation.
 */
package com.galbenia.company.imageselector.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ViewAnimationCompat {
	public static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}
