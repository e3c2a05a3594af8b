/*
 * Wraps a BlueListView in pull-to-refresh, and when list extras are enabled it places its own
 * copies of the header and footer loading views inside the list. While refreshing it hides the
 * wrapper's edge loading layout, shows the in-list copy and scrolls to it; on reset it hides that
 * copy again and keeps the edge row in view. handleStyledAttributes builds these copies: it adds
 * the header container to the list at once, and the footer container waits until the inner list
 * first receives an adapter. The inner list classes forward empty-view calls to the wrapper and
 * pass overscroll to OverscrollHelper.
 */
package com.galbenia.company.view.refresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.OverscrollHelper;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.R;
import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshBlueListView extends PullToRefreshAdapterViewBase<BlueListView> {
	/**
	 * In-list copies of the loading views, created only when headerFooterEnabled is true and null
	 * otherwise; every use below is guarded by that flag.
	 */
	public LoadingLayout headerLoadingLayout, footerLoadingLayout;

	/** Whether loading views are shown inside the list while refreshing */
	public boolean headerFooterEnabled;

	/** Container for the footer loading view, added to the list together with the adapter */
	public FrameLayout footerContainer;

	/**
	 * Inner list that survives index errors during drawing and touch dispatch; setEmptyView
	 * delegates to the wrapper, and setEmptyViewInternal is the route that reaches ListView's own
	 * setEmptyView.
	 */
	public class InternalListView extends BlueListView implements EmptyViewMethodAccessor {

		public boolean footerAdded = false;

		public InternalListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public void dispatchDraw(Canvas canvas) {
			// An IndexOutOfBoundsException from drawing is printed and swallowed, so the rest of
			// that frame may be left undrawn.
			try { // Catch on "Index out of bounds" exception - when
				// called dispatchDraw
				super.dispatchDraw(canvas);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}

		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			try { // Catch on "Index out of bounds" exception - when
				// called dispatchTouchEvent
				return super.dispatchTouchEvent(ev);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached only after an exception, reporting the event as not handled.
			return false;
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {
			return super.onInterceptTouchEvent(event);
		}

		@Override
		public void setEmptyView(View emptyView) {
			PullToRefreshBlueListView.this.setEmptyView(emptyView);
		}

		@Override
		public void setEmptyViewInternal(View emptyView) {
			super.setEmptyView(emptyView);
		}

		@Override
		public void setAdapter(ListAdapter adapter) {
			// Add the Footer View at the last possible moment
			if (null != PullToRefreshBlueListView.this.footerContainer && !footerAdded) {
				// Added once thanks to footerAdded, even if setAdapter is called again, as a
				// non-selectable footer with no data; a null footerContainer, when extras are
				// disabled, skips this step.
				addFooterView(PullToRefreshBlueListView.this.footerContainer, null, false);
				footerAdded = true;
			}
			super.setAdapter(adapter);
		}
	}

	/**
	 * After the platform's overScrollBy runs, OverscrollHelper receives the deltas so the wrapper
	 * can react to overscroll at the list edges; the helper takes each delta next to its scroll
	 * value, hence the changed argument order.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public final class OverScrollListView extends InternalListView {

		public OverScrollListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

			final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

			// Does all of the hard work...
			OverscrollHelper.overScrollBy(PullToRefreshBlueListView.this, deltaX, scrollX, deltaY, scrollY, isTouchEvent);

			return returnValue;
		}
	}

	public PullToRefreshBlueListView(Context context) {
		super(context);
	}

	public PullToRefreshBlueListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onRefreshing(boolean doScroll) {
		Adapter adapter = this.mRefreshableView.getAdapter();

		if (!this.headerFooterEnabled || !getShowViewWhileRefreshing() || null == adapter || adapter.isEmpty()) {
			// If we're not showing the Refreshing view, or the list is empty,
			// the header/footer views won't show so we use the normal method.
			super.onRefreshing(doScroll);
			return;
		}

		// Base refreshing runs without its own scroll; any scrolling is done below once the
		// in-list view is showing.
		super.onRefreshing(false);

		final Mode mode = getCurrentMode();

		final LoadingLayout originalLoadingLayout, listLoadingLayout, oppositeLoadingLayout;
		final int selection, scrollToY;

		// MANUAL_REFRESH_ONLY is handled like PULL_FROM_END using the footer, and every other mode
		// uses the header; scrollToY offsets the current scroll by the edge layout's size, e.g.
		// scrollY 0 with header size 120 gives 120, and with footer size 120 gives -120.
		switch (mode) {
		case MANUAL_REFRESH_ONLY:
		case PULL_FROM_END:
			originalLoadingLayout = getFooterLayout();
			listLoadingLayout = this.footerLoadingLayout;
			oppositeLoadingLayout = this.headerLoadingLayout;
			// When header or footer views exist, getCount includes them, so count - 1 is the very
			// last entry.
			selection = this.mRefreshableView.getCount() - 1;
			scrollToY = getScrollY() - getFooterSize();
			break;

		case PULL_FROM_START:
		default:
			originalLoadingLayout = getHeaderLayout();
			listLoadingLayout = this.headerLoadingLayout;
			oppositeLoadingLayout = this.footerLoadingLayout;
			selection = 0;
			scrollToY = getScrollY() + getHeaderSize();
			break;
		}

		// Set the Original Layout State
		originalLoadingLayout.reset();
		originalLoadingLayout.hideAllViews();

		// Hide the Opposite Layout Manually and show the list's own one
		oppositeLoadingLayout.setVisibility(GONE);
		listLoadingLayout.setVisibility(VISIBLE);
		listLoadingLayout.refreshing();

		// With doScroll, loading-layout visibility changes are disabled first; then the wrapper is
		// offset by scrollToY and the edge row selected so the in-list view sits where the outer
		// one was, and smoothScrollTo(0) animates back to rest.
		if (doScroll) {
			// Smooth Scroll to position the loading layout.
			disableLoadingLayoutVisibilityChanges();
			setHeaderScroll(scrollToY);
			this.mRefreshableView.setSelection(selection);
			smoothScrollTo(0);
		}
	}

	@Override
	public void onReset() {
		if (!this.headerFooterEnabled) {
			super.onReset();
			return;
		}

		final LoadingLayout originalLoadingLayout, listLoadingLayout;
		final int selection, scrollToY;
		final boolean scrollToIndex;

		// Uses the same mode choice as onRefreshing; scrollToIndex is true when the edge row is at
		// most one position from the first or last visible one, e.g. count 20 gives selection 19,
		// and a last visible position of 18 qualifies.
		switch (getCurrentMode()) {
		case MANUAL_REFRESH_ONLY:
		case PULL_FROM_END:
			originalLoadingLayout = getFooterLayout();
			listLoadingLayout = this.footerLoadingLayout;
			selection = this.mRefreshableView.getCount() - 1;
			scrollToY = getFooterSize();
			scrollToIndex = Math.abs(this.mRefreshableView.getLastVisiblePosition() - selection) <= 1;
			break;

		case PULL_FROM_START:
		default:
			originalLoadingLayout = getHeaderLayout();
			listLoadingLayout = this.headerLoadingLayout;
			selection = 0;
			scrollToY = -getHeaderSize();
			scrollToIndex = Math.abs(this.mRefreshableView.getFirstVisiblePosition() - selection) <= 1;
			break;
		}

		// Only acts if onRefreshing made the in-list view visible; otherwise just the base reset
		// below runs.
		if (listLoadingLayout.getVisibility() == VISIBLE) {
			// Update the Original Layout State
			originalLoadingLayout.showInvisibleViews();

			// Hide the list's Loading Layout Manually
			listLoadingLayout.setVisibility(GONE);

			/**
			 * Keep the edge item in place so the Header/Footer does not
			 * get hidden, unless refreshing was started manually.
			 */
			if (scrollToIndex && State.MANUAL_REFRESHING != getState()) {
				this.mRefreshableView.setSelection(selection);
				setHeaderScroll(scrollToY);
			}
		}

		// Base reset runs last, after the in-list view is hidden and the scroll adjusted.
		super.onReset();
	}

	public BlueListView createListView(Context context, AttributeSet attrs) {
		// Default list is the overscroll-aware variant; createRefreshableView obtains the list
		// through this method.
		return new OverScrollListView(context, attrs);
	}

	@Override
	public BlueListView createRefreshableView(Context context, AttributeSet attrs) {
		final BlueListView lv = createListView(context, attrs);
		lv.setId(android.R.id.list);
		return lv;
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	public LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
		// Only the start layout uses CustomeLoadingLayout and end layouts come from the base
		// class; handleStyledAttributes also calls this for the in-list copies, so each copy has
		// the same type as its outer counterpart.
		if (mode == Mode.PULL_FROM_START) {
			return new CustomeLoadingLayout(context, mode, attrs);
		} else {
			return super.createLoadingLayout(context, mode, attrs);
		}
	}

	@Override
	public LoadingLayoutProxy createLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
		LoadingLayoutProxy proxy = super.createLoadingLayoutProxy(includeStart, includeEnd);

		// In-list layouts join the proxy so changes made through it reach them too, each only when
		// the current mode shows that edge.
		if (this.headerFooterEnabled) {
			Mode mode = getMode();

			if (includeStart && mode.showHeaderLoadingLayout()) {
				proxy.addLayout(this.headerLoadingLayout);
			}

			if (includeEnd && mode.showFooterLoadingLayout()) {
				proxy.addLayout(this.footerLoadingLayout);
			}
		}

		return proxy;
	}

	@Override
	public boolean onInterceptHoverEvent(MotionEvent event) {
		return super.onInterceptHoverEvent(event);
	}

	@Override
	public void handleStyledAttributes(TypedArray a) {
		super.handleStyledAttributes(a);

		// ptrListViewExtrasEnabled defaults to true when it is absent.
		this.headerFooterEnabled = a.getBoolean(R.styleable.PullToRefresh_ptrListViewExtrasEnabled, true);

		// The header container goes into the list immediately as a non-selectable header, while
		// the footer container is only kept here and attached later by
		// InternalListView.setAdapter; both loading views start GONE until refreshing.
		if (this.headerFooterEnabled) {
			final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);

			final ViewGroup headerContainers = new FrameLayout(getContext());
			this.headerLoadingLayout = createLoadingLayout(getContext(), Mode.PULL_FROM_START, a);
			this.headerLoadingLayout.setVisibility(GONE);
			headerContainers.addView(this.headerLoadingLayout, lp);
			this.mRefreshableView.addHeaderView(headerContainers, null, false);


			this.footerContainer = new FrameLayout(getContext());
			this.footerLoadingLayout = createLoadingLayout(getContext(), Mode.PULL_FROM_END, a);
			this.footerLoadingLayout.setVisibility(GONE);
			this.footerContainer.addView(this.footerLoadingLayout, lp);

			/**
			 * If the value for Scrolling While Refreshing hasn't been
			 * explicitly set via XML, enable Scrolling While Refreshing.
			 */
			if (!a.hasValue(R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled)) {
				setScrollingWhileRefreshingEnabled(true);
			}

		}
	}

}
