/*
 * Wraps android.widget.OverScroller behind a small abstract API for fling scrolling. create always
 * returns the OverScroller-backed implementation. Each method forwards directly to the wrapped
 * scroller: fling starts motion within the min/max bounds, computeScrollOffset advances it,
 * getCurrX and getCurrY read the position, and forceFinished stops it.
 */
package com.galbenia.company.imageselector.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

public abstract class ScrollerCompat {
	public static ScrollerCompat create(Context context) {
		return new OverScrollerImpl(context);
	}

	public abstract boolean computeScrollOffset();

	/**
	 * overX and overY give how far past the min/max bounds the fling may travel before springing
	 * back.
	 */
	public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

	public abstract void forceFinished(boolean finished);

	public abstract int getCurrX();

	public abstract int getCurrY();

	/**
	 * TargetApi only silences the lint API-level check; it adds no runtime version test.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static class OverScrollerImpl extends ScrollerCompat {
		public final OverScroller scroller;

		public OverScrollerImpl(Context context) {
			scroller = new OverScroller(context);
		}

		@Override
		public boolean computeScrollOffset() {
			return scroller.computeScrollOffset();
		}

		@Override
		public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
		}

		@Override
		public void forceFinished(boolean finished) {
			scroller.forceFinished(finished);
		}

		@Override
		public int getCurrX() {
			return scroller.getCurrX();
		}

		@Override
		public int getCurrY() {
			return scroller.getCurrY();
		}
	}
}
