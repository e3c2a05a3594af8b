/*
 * A pull-to-refresh loading layout, built on the library's LoadingLayout, that inflates
 * custom_layout and drives the WeatherProgressView inside it. Pulling rotates its drawables in
 * proportion to the pull, refreshing starts the spin, and releasing or resetting stops it.
 * Resetting also hides the base class's header image.
 */
package com.galbenia.company.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galbenia.company.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class CustomeLoadingLayout extends LoadingLayout {

	public WeatherProgressView progressView;

	public CustomeLoadingLayout(Context context, PullToRefreshBase.Mode mode, TypedArray attrs) {
		super(context, mode, PullToRefreshBase.Orientation.VERTICAL, attrs);
		// The view with id loading_progress must be a WeatherProgressView; the pull and refresh
		// callbacks use it without null checks.
		progressView = (WeatherProgressView) findViewById(R.id.loading_progress);
	}

	@Override
	public int getDefaultDrawableResId() {
		return R.drawable.ic_launcher;
	}

	@Override
	public void onLoadingDrawableSet(Drawable arg0) {
	}

	@Override
	public void onPullImpl(float percent) {
		// The pull fraction is scaled to at most a quarter turn: 0.5 gives 45 degrees and a full
		// pull gives 90.
		progressView.setRotate((int) (percent * 90));
	}

	@Override
	public void pullToRefreshImpl() {
	}

	@Override
	public void refreshingImpl() {
		// Starts the looping animation; releaseToRefreshImpl() and resetImpl() stop it.
		progressView.start();
	}

	@Override
	public void releaseToRefreshImpl() {
		progressView.stop();
	}

	@Override
	public void resetImpl() {
		// The base constructor resets the layout before progressView is found.
		if (progressView != null) {
			progressView.stop();
		}
		mHeaderImage.setVisibility(View.GONE);
	}

	@Override
	public int getVerticalLayoutResId() {
		return R.layout.custom_layout;
	}

}
