package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * HorizontalListView is a listview which scrolls horizontally. ListView is
 * designed for vertical scrolling and can mostly be reused for this purpose
 * 
 * 
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	/**
	 * implements OnItemSelectedListener callback which can be registered
	 */
	private OnItemSelectedListener onItemSelectedListener;

	/**
	 * implements OnItemClickListener callback which can be registered
	 */
	private OnItemClickListener onItemClickListener;

	/**
	 * implements OnItemLongClickListener callback which can be registered
	 */
	private OnItemLongClickListener onItemLongClickListener;

	/**
	 * The constructor starts from the reset state because the scroller and gesture detector that
	 * reset() creates are used by the first layout and the first touch event.
	 */
	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		reset();

	}

	/**
	 * resets first/last view positions
	 * 
	 */
	private synchronized void reset() {
		// firstPosition is the adapter position just left of the first child, so -1 means nothing
		// lies to the left. lastPosition is the next position to add on the right, so child i
		// shows position firstPosition + 1 + i.
		firstPosition = -1;
		lastPosition = 0;
		displayOffset = 0;
		mCurrentX = 0;
		mNextX = 0;
		// MAX_VALUE means the right end is not known yet; fillRight sets it once the last item has
		// been placed.
		maxScrollX = Integer.MAX_VALUE;
		// A new Scroller drops any fling still running from before the reset.
		mScroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), gestureListener);
	}

	/**
	 * passes through OnItemSelectedListener to this
	 * 
	 * @param onItemSelectedListener
	 */
	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	/**
	 * passes through OnItemClickListener to this
	 * 
	 * @param onItemClickListener
	 */
	@Override
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * passes through OnItemLongClickListener to this
	 * 
	 * @param onItemLongClickListener
	 */
	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
	}

	/**
	 * observer which relayouts the list view when the adapter's data changes
	 */
	private DataSetObserver dataSetObserver = new DataSetObserver() {

		@Override
		public void onChanged() {
			synchronized(HorizontalListView.this) {
				// Only the flag is set here; the next onLayout rebuilds the children and keeps the
				// current scroll position.
				dataChanged = true;
			}

			// Setting the empty view again lets AdapterView re-check its visibility against the
			// new item count.
			setEmptyView(getEmptyView());
			invalidate();
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			// An invalidated data set is not kept, so unlike onChanged the scroll position is
			// dropped as well.
			clearAndRelayout();
			invalidate();
			requestLayout();
		}

	};

	/**
	 * gesture listener which listens to scrolling, flinging and single taps
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
			return HorizontalListView.this.onFling(velocityX);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true from onDown is what lets the detector go on to report scroll, fling
			// and tap events.
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			Rect viewRect = new Rect();
			int childCount = getChildCount();
			// Hit-test the children; the first one containing the touch point wins. With
			// firstPosition 2, child 0 is item 3.
			for(int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				int left = child.getLeft();
				int right = child.getRight();
				viewRect.set(left, child.getTop(), right, child.getBottom());
				if(viewRect.contains((int) e.getX(), (int) e.getY())) {
					if(onItemLongClickListener != null) {
						onItemLongClickListener.onItemLongClick(HorizontalListView.this,child, firstPosition + 1 + i, mAdapter.getItemId(firstPosition + i + 1));
					}
					break;
				}
			}
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			/* Delegate other events from here to OnItemClickListener */
			Rect viewRect = new Rect();
			int childCount = getChildCount();
			// Same hit test as a long press; item click and item selected both fire for the hit
			// child.
			for(int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				int left = child.getLeft();
				int right = child.getRight();
				viewRect.set(left, child.getTop(), right, child.getBottom());
				if(viewRect.contains((int) e.getX(), (int) e.getY())) {
					if(onItemClickListener != null) {
						onItemClickListener.onItemClick(HorizontalListView.this,child, firstPosition + 1 + i, mAdapter.getItemId(firstPosition + 1 + i));
					}
					if(onItemSelectedListener != null) {
						onItemSelectedListener.onItemSelected(HorizontalListView.this,child, firstPosition + 1 + i, mAdapter.getItemId(firstPosition + 1 + i));
					}
					break;
				}
			}
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			getParent().requestDisallowInterceptTouchEvent(true);//Keep the parent from intercepting the swipe
			synchronized(HorizontalListView.this) {
				mNextX += (int) distanceX;
			}
			requestLayout();
			return true;
		}
	};
	/**
	 * mCurrentX is the offset reached at the last layout and mNextX the offset the next layout
	 * should reach; their difference moves the children in one pass.
	 */
	protected Scroller mScroller;
	protected int mCurrentX;
	protected int mNextX;
	private int maxScrollX = Integer.MAX_VALUE;
	/**
	 * Left edge of the first child relative to this view; it is zero or less once children have
	 * scrolled off the left.
	 */
	private int displayOffset = 0;

	/**
	 * ListAdapter of this horizontal list view
	 */
	protected ListAdapter mAdapter;

	/**
	 * position of the last list item
	 */
	private int lastPosition = 0;

	/**
	 * position of the first list item
	 */
	private int firstPosition = -1;

	/**
	 * recycled views
	 */
	private Queue<View> recycledViews = new LinkedList<View>();

	/**
	 * data changed
	 */
	private boolean dataChanged = false;
	private GestureDetector gestureDetector;

	/**
	 * clear this list view and layout it according to the set adapter
	 */
	private synchronized void clearAndRelayout() {
		this.reset();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public View getSelectedView() {
		// TODO: implement
		return null;
	}

	/**
	 * set this list view's adapter
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		// Unregister from the old adapter so its changes no longer relayout this view.
		if(mAdapter != null) {
			mAdapter.unregisterDataSetObserver(dataSetObserver);
		}
		mAdapter = adapter;
		// Precondition: adapter must not be null, as the observer is registered on it directly.
		mAdapter.registerDataSetObserver(dataSetObserver);

		clearAndRelayout();
	}

	/**
	 * does nothing. Horizontal movement or fling is used to set the position
	 */
	@Override
	public void setSelection(int position) {}

	/**
	 * add and measure the specified child view
	 * 
	 * @param child
	 *            specified view to add and measure
	 * @param viewPos
	 *            position where to add this view
	 */
	private void addAndMeasureChild(final View child, int viewPos) {
		child.setClickable(true);
		child.setFocusable(true);
		LayoutParams params = child.getLayoutParams();
		if(params == null) {
			// Children without layout params fill the parent.
			params = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		}

		// The in-layout variant is used because this runs inside onLayout; addView would request
		// yet another layout.
		addViewInLayout(child, viewPos, params, false);
		// AT_MOST lets each child take its own width up to the list's width, and the fill loops
		// advance by that measured width.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),MeasureSpec.makeMeasureSpec(getHeight(),MeasureSpec.AT_MOST));
	}

	/**
	 * adapted onLayout from the base class
	 */
	@Override
	protected synchronized void onLayout(boolean changed, int left, int top,int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if(mAdapter == null) {
			return;
		}

		// Rebuild every child from scratch, but restore the old offset, which reset() would
		// otherwise set back to 0.
		if(dataChanged) {
			int oldCurrentX = mCurrentX;
			reset();
			removeAllViewsInLayout();
			mNextX = oldCurrentX;
			dataChanged = false;
		}

		// While a fling runs, its current position becomes the target.
		if(mScroller.computeScrollOffset()) {
			mNextX = mScroller.getCurrX();
		}

		// Clamp the target to [0, maxScrollX] and stop any fling at either end.
		if(mNextX <= 0) {
			mNextX = 0;
			mScroller.forceFinished(true);
		}
		if(mNextX >= maxScrollX) {
			mNextX = maxScrollX;
			mScroller.forceFinished(true);
		}

		// Example: mCurrentX 100 and mNextX 150 give dx -50, so the children shift 50 px left.
		int dx = mCurrentX - mNextX;

		// Order matters: removing first queues views for reuse, filling uses the edges before the
		// shift plus dx, and only then are all children shifted by dx.
		removeOffscreenChildren(dx);
		fillBothSides(dx);
		positionChildren(dx);

		mCurrentX = mNextX;

		// Keep asking for a layout each frame until the fling ends; each pass advances the
		// scroller.
		if(!mScroller.isFinished()) {
			post(new Runnable() {

				@Override
				public void run() {
					requestLayout();
				}
			});
		}
	}

	/**
	 * add views at both sides of the view
	 * 
	 * @param dx
	 *            difference between the horizontal translation and the previous
	 *            horizontal translation
	 */
	private void fillBothSides(int dx) {
		// With no children both edges are 0, so filling starts at the left edge of the view.
		View view = getChildAt(getChildCount() - 1);
		int rightEdge = (view != null) ? view.getRight() : 0;
		fillRight(rightEdge, dx);

		view = getChildAt(0);
		int leftEdge = (view != null) ? view.getLeft() : 0;
		fillLeft(leftEdge, dx);
	}

	/**
	 * add view on right side of the horizontal list view
	 * 
	 * @param rightEdge
	 *            x coordinate of the right edge of the associated view
	 * @param dx
	 *            difference between the horizontal translation and the previous
	 *            horizontal translation
	 */
	private void fillRight(int rightEdge, int dx) {
		// Add items while the next one would start inside the view after the shift.
		while (rightEdge + dx < getWidth() && lastPosition < mAdapter.getCount()) {

			// Reuse a queued child if there is one; poll gives null when the queue is empty, and
			// the adapter then makes a new view.
			View child = mAdapter.getView(lastPosition, recycledViews.poll(), this);
			// -1 appends the child at the end
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();

			// Placing the last item fixes how far the list can scroll. For example, mCurrentX 0,
			// rightEdge 1200 and width 1000 give 200; content narrower than the view is clamped to
			// 0.
			if(lastPosition == mAdapter.getCount() - 1) {
				maxScrollX = mCurrentX + rightEdge - getWidth();
			}

			if(maxScrollX < 0) {
				maxScrollX = 0;
			}
			lastPosition++;
		}
	}

	/**
	 * add view on left side of the horizontal list view
	 * 
	 * @param leftEdge
	 *            x coordinate of the left edge of the associated view
	 * @param dx
	 *            difference between the horizontal translation and the previous
	 *            horizontal translation
	 */
	private void fillLeft(int leftEdge, int dx) {
		// Prepend items while there is room left of the first child, down to position 0.
		while (leftEdge + dx > 0 && firstPosition >= 0) {
			View child = mAdapter.getView(firstPosition, recycledViews.poll(),this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			firstPosition--;
			// The start moves left by the new child's width, so the children already shown keep
			// their place.
			displayOffset -= child.getMeasuredWidth();
		}
	}

	/**
	 * remove off screen views
	 * 
	 * @param dx
	 *            difference between the horizontal translation and the previous
	 *            horizontal translation
	 */
	private void removeOffscreenChildren(int dx) {
		View child = getChildAt(0);
		// Drop children wholly off the left after the shift; displayOffset moves right by their
		// width so the rest stay put.
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycledViews.offer(child);
			removeViewInLayout(child);
			firstPosition++;
			child = getChildAt(0);

		}

		child = getChildAt(getChildCount() - 1);
		// Drop children wholly off the right; lastPosition steps back so they are fetched again
		// when scrolled back into view.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycledViews.offer(child);
			removeViewInLayout(child);
			lastPosition--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	/**
	 * position all children based on screen size (horizontal translation)
	 * 
	 * @param dx
	 *            difference between the horizontal translation and the previous
	 *            horizontal translation
	 */
	private void positionChildren(int dx) {
		int childCount = getChildCount();
		if(childCount <= 0) {
			return;
		}
		// Children are laid out edge to edge from displayOffset, top-aligned at their measured
		// height.
		displayOffset += dx;
		int left = displayOffset;
		for(int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
			left += childWidth;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the gesture detector and none is dispatched to the children; taps
		// reach items only through the listeners.
		return gestureDetector.onTouchEvent(ev);
	}

	/**
	 * partnering with the gesture listener
	 * 
	 * @param velocityX
	 *            horizontal scroll velocity
	 * 
	 * @return boolean true
	 */
	protected boolean onFling(float velocityX) {
		synchronized(HorizontalListView.this) {
			// Velocity is negated because a leftward swipe has negative velocity and moves toward
			// larger x; the fling stays within [0, maxScrollX].
			mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, maxScrollX, 0, 0);
		}
		requestLayout();
		return true;
	}

}
