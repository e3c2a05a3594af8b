/*
 * A ListView that registers itself as its own scroll listener, works out the scroll direction on
 * each scroll, and passes scroll events on to an optional plain listener and an optional direction
 * listener. After each scroll with children, it compares where the header slot sits in the window
 * with a threshold of headerOffset plus the list's top. Scrolling down past that line swaps
 * headerView for floatingView in the header's parent and, if headerContainer is set, moves
 * headerView into it. Scrolling back up reverses the swap. Once headerView is set, floatingView
 * and both two-element location arrays must also be set, because updateHeaderPosition uses them
 * unchecked.
 */
package com.galbenia.company.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class BlueListView extends ListView implements AbsListView.OnScrollListener{
	/**
	 * Position and first-child top from the previous onScroll call; the next call compares against
	 * them.
	 */
	public int lastFirstVisibleItem = 0;
	public int lastFirstChildTop = 0;
	/**
	 * Direction at the end of the previous onScroll, so onScrollDirectionChanged fires only when
	 * the direction flips; it starts false, so the first downward scroll reports a change.
	 */
	public boolean wasScrollingDown = false;
	public boolean scrollingDown = false;
	
	/**
	 * Gets the direction with every scroll and a separate call on each flip; of the inherited
	 * methods, only onScrollStateChanged is forwarded to it.
	 */
	public interface ScrollDirectionListener extends OnScrollListener {
		void onScrollDirectionChanged(boolean scrollDown);
		void onListScrolled(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount, boolean scrollDown);
	}
	
	public View headerView;
	public View floatingView;
	public int[] windowLocation;
	public int[] listLocation;
	public OnScrollListener userScrollListener;
	public ScrollDirectionListener scrollDirectionListener;
	public ViewGroup headerContainer;
	/**
	 * Added to getTop() to give the threshold line and the top margin the header gets in
	 * headerContainer.
	 */
	public int headerOffset;
	public boolean canScroll = true;
	
	public BlueListView(Context context) {
		this(context, null);
	}

	public BlueListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public BlueListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// Registered on the superclass directly, because the overridden setOnScrollListener only
		// stores a listener to forward to.
		super.setOnScrollListener(this);
	}

	public void getFloatingLocation(int[] loc) {
		
		// While floatingView is detached, the header is still in its own slot, so its position is
		// measured; otherwise the placeholder holding that slot is measured.
		View parent = floatingView.getParent() == null ? headerView : floatingView;
		parent.getLocationInWindow(loc);
	}

	/**
	 * Moves the header into the header container when it scrolls past the top,
	 * leaving the floating view in its place, and puts it back when scrolling up.
	 */
	public final void updateHeaderPosition() {
		if (headerView == null)
			return;
		getLocationInWindow(listLocation);
		getFloatingLocation(windowLocation);

		int listTop = listLocation[1];
		int parentTop = windowLocation[1];
		// Example: list at window y 200, slot at y 250, headerOffset 0 and getTop() 40 gives a
		// distance of 50 and a parentFullDist of 10, so nothing moves; once the slot rises to y
		// 240, the value reaches 0 and a downward scroll triggers the swap.
		int distance = parentTop - listTop;
		int headerTop = headerOffset + getTop();
		int parentFullDist = distance - headerTop;
		// The detached-placeholder check makes the swap happen once, not on every scroll past the
		// line.
		if (scrollingDown && parentFullDist <= 0
				&& floatingView.getParent() == null) {
			ViewGroup.LayoutParams lp = headerView.getLayoutParams();
			// Pinning the height lets the placeholder keep the header's measured height in the
			// layout.
			lp.height = headerView.getHeight();
			ViewGroup parent = (ViewGroup) headerView.getParent();
			int idx = parent.indexOfChild(headerView);
			// In a LinearLayout the placeholder takes the header's exact index; other parents just
			// get it appended, and the header stays attached until it is moved below.
			if (parent instanceof LinearLayout) {
				parent.removeView(headerView);
				((LinearLayout) parent).addView(floatingView, idx, lp);
			} else {
				parent.addView(floatingView, lp);
			}

			if (headerContainer != null) {
				// The header may still be attached (the non-LinearLayout case), and a view must be
				// detached before it can be added to another parent.
				if (headerView.getParent() != null)
					((ViewGroup) headerView.getParent()).removeView(headerView);
				headerContainer.addView(headerView);
				((MarginLayoutParams) headerView.getLayoutParams()).topMargin = headerTop;
				headerView.requestLayout();
			}
		} else if (!scrollingDown && parentFullDist >= 0
				&& floatingView.getParent() != null) {
			ViewGroup parent = (ViewGroup) headerView.getParent();
			if (parent != null)
				parent.removeView(headerView);
			// The placeholder's params carry the pinned height, and the header takes them back.
			ViewGroup.LayoutParams lp = floatingView.getLayoutParams();
			parent = (ViewGroup) floatingView.getParent();
			int idx = parent.indexOfChild(floatingView);
			if (parent instanceof LinearLayout) {
				parent.removeView(floatingView);
				((LinearLayout) parent).addView(headerView, idx, lp);
			} else {
				parent.addView(headerView, lp);
			}
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only move events are dropped while scrolling is disabled; down, up and other actions
		// still reach the list.
		if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
			return false;
		}
		return super.dispatchTouchEvent(event);
	}

	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Gestures with more than one pointer are never intercepted, so they stay with the child
		// views.
		if (ev.getPointerCount() > 1)
			return false;
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The plain listener is called before the direction state changes.
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem,
					visibleItemCount, totalItemCount);
		}
		// With no children, direction, header position and wasScrollingDown all stay as they were.
		if (getChildCount() > 0) {
			View firstChild = getChildAt(0);
			if (firstVisibleItem != lastFirstVisibleItem) {
				// A change of first position decides the direction on its own; the child's top is
				// stored for the next same-position comparison.
				scrollingDown = firstVisibleItem > lastFirstVisibleItem;
				lastFirstVisibleItem = firstVisibleItem;
				lastFirstChildTop = firstChild.getTop();
			} else {
				// Same position: a first-child top that falls (for example from -10 to -25) means
				// the content moved up, so the list is scrolling down; an equal top keeps the
				// previous direction.
				if (firstChild.getTop() != lastFirstChildTop) {
					if (lastFirstChildTop > firstChild.getTop()) {
						scrollingDown = true;
					} else if (lastFirstChildTop < firstChild.getTop()) {
						scrollingDown = false;
					}
				}
				lastFirstChildTop = firstChild.getTop();
			}
			if (this.scrollDirectionListener != null) {
				scrollDirectionListener.onListScrolled(view, firstVisibleItem,
						visibleItemCount, totalItemCount, scrollingDown);
				if (wasScrollingDown != scrollingDown) {
					scrollDirectionListener
							.onScrollDirectionChanged(scrollingDown);
				}
			}
			// The header moves only after the direction is settled, and wasScrollingDown is saved
			// last so the next call can detect a flip.
			updateHeaderPosition();
			wasScrollingDown = scrollingDown;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
		if (this.scrollDirectionListener != null) {
			scrollDirectionListener.onScrollStateChanged(view, scrollState);
		}
	}
	
	public void setCanScroll(boolean scroll) {
		canScroll = scroll;
	}
	
	public void setMyOnScrollChangedListener(ScrollDirectionListener listener) {
		scrollDirectionListener = listener;
	}
	
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// The list stays its own scroll listener; events are forwarded to this one.
		userScrollListener = l;
	}
}
