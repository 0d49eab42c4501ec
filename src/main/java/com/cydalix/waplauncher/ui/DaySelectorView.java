package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;

import java.util.ArrayList;
import java.util.Set;

/*
 * 
 * Blend the sprite as per the days/days selected.
 */
public class DaySelectorView extends View {

	/** Debug tag. */
	@SuppressWarnings("unused")
	public static final String TAG = DaySelectorView.class.getSimpleName();

	/** The original bitmap. */
	private Bitmap mImgDays;

	/** The active days of the week. */
	private Set<Weekday> mSelectedWeekdays;

	/** Drawing offset for x-coordinate. */
	private final int[] mXOffset = { 39, 77, 116, 155, 194, 232, 273 };

	/** Drawing offset for y-coordinate. */
	private final int[] mYOffset = { 34, 67 };

	/**
	 * Source mask for clipping (store the selector's region from the sprite to
	 * blend).
	 */
	final Rect mSrcMask = new Rect();

	/** Destination mask for clipping (for drawing on canvas). */
	final Rect mDstMask = new Rect();

	/** List of weekdays. */
	private ArrayList<Weekday> mWeekdays = new ArrayList<Weekday>();

	/**
	 * Standard constructor to create an object programmatically.
	 * 
	 * @param context
	 *            The parent context.
	 */
	public DaySelectorView(final Context context) {
		super(context);

		mWeekdays.add(Weekday.SUNDAY);
		mWeekdays.add(Weekday.MONDAY);
		mWeekdays.add(Weekday.TUESDAY);
		mWeekdays.add(Weekday.WEDNESDAY);
		mWeekdays.add(Weekday.THURSDAY);
		mWeekdays.add(Weekday.FRIDAY);
		mWeekdays.add(Weekday.SATURDAY);

		init(context);
	}

	/**
	 * Standard constructor to create an object from an XML file.
	 * 
	 * @param context
	 *            The parent context.
	 * @param attrs
	 *            The inflation parameters.
	 */
	public DaySelectorView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		mWeekdays.add(Weekday.SUNDAY);
		mWeekdays.add(Weekday.MONDAY);
		mWeekdays.add(Weekday.TUESDAY);
		mWeekdays.add(Weekday.WEDNESDAY);
		mWeekdays.add(Weekday.THURSDAY);
		mWeekdays.add(Weekday.FRIDAY);
		mWeekdays.add(Weekday.SATURDAY);

		init(context);
	}

	/**
	 * Initializes the instance.
	 */
	private void init(final Context context) {
		mImgDays = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.dayselector);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		renderSelectedDays(canvas);
	}

	/**
	 * Renders the selector according to the current offsets.
	 * 
	 * @param canvas
	 *            The android canvas.
	 */
	private void renderSelectedDays(Canvas canvas) {

		boolean activeDay = false;
		int sectionStart = 0;

		// With no selected days the whole top strip of the sprite, 0..273 by 0..34, is copied
		// unchanged as the all-inactive look.
		if (mSelectedWeekdays == null || mSelectedWeekdays.size() == 0) {
			mSrcMask.set(0, 0, mXOffset[mXOffset.length - 1], mYOffset[0]);
			mDstMask.set(mSrcMask);
			canvas.drawBitmap(mImgDays, mSrcMask, mDstMask, null);
		} else if (mSelectedWeekdays != null
				&& mSelectedWeekdays.size() == mWeekdays.size()) {
			int indexStart = 0;
			// The active look lives in the sprite's lower strip, rows 35..67, and is drawn into
			// the top strip's position on the canvas.
			mSrcMask.set(indexStart, mYOffset[0] + 1,
					mXOffset[mXOffset.length - 1], mYOffset[1]);
			mDstMask.set(indexStart, 0, mXOffset[mXOffset.length - 1],
					mYOffset[0]);
			canvas.drawBitmap(mImgDays, mSrcMask, mDstMask, null);
		} else {

			// Sunday decides whether the first section starts active, since the loop below begins
			// at Monday.
			if (mSelectedWeekdays.contains(mWeekdays.get(0))) {
				activeDay = true;
			}

			int i = 1;
			// Each change between active and inactive flushes the section from sectionStart to the
			// previous day's right edge. For example, with only Tuesday selected it draws inactive
			// 0..77, and then active 77..116 at the change on Wednesday.
			for (; i < mWeekdays.size(); i++) {
				if (mSelectedWeekdays.contains(mWeekdays.get(i))) {
					if (!activeDay) {

						mSrcMask.set(sectionStart, 0, mXOffset[i - 1],
								mYOffset[0]);
						mDstMask.set(sectionStart, 0, mXOffset[i - 1],
								mYOffset[0]);

						canvas.drawBitmap(mImgDays, mSrcMask, mDstMask, null);

						sectionStart = mXOffset[i - 1];
						// end inactive section
						activeDay = true;
					}
				} else {

					if (activeDay) {
						// end active section
						mSrcMask.set(sectionStart, mYOffset[0] + 1,
								mXOffset[i - 1], mYOffset[1]);
						mDstMask.set(sectionStart, 0, mXOffset[i - 1],
								mYOffset[0]);

						canvas.drawBitmap(mImgDays, mSrcMask, mDstMask, null);

						sectionStart = mXOffset[i - 1];
						activeDay = false;
					}
				}
			}

			// After the loop i equals 7, so the last open section always ends at 273, the right
			// edge of Saturday.
			if (!activeDay) {
				mSrcMask.set(sectionStart, 0, mXOffset[i - 1], mYOffset[0]);
				mDstMask.set(sectionStart, 0, mXOffset[i - 1], mYOffset[0]);
				canvas.drawBitmap(mImgDays, mSrcMask, mDstMask, null);
			} else {
				mSrcMask.set(sectionStart, mYOffset[0] + 1, mXOffset[i - 1],
						mYOffset[1]);
				mDstMask.set(sectionStart, 0, mXOffset[i - 1], mYOffset[0]);
				canvas.drawBitmap(mImgDays, mSrcMask, mDstMask, null);
			}
		}

	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		if (mImgDays != null) {
			// The sprite stacks the inactive and active strips vertically, so the view is only
			// half the bitmap's height.
			setMeasuredDimension(mImgDays.getWidth(), mImgDays.getHeight() / 2);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Sets the selected days of week.
	 * 
	 * @param weekdays
	 *            Selected days of week.
	 */
	public void setSelectedWeekdays(Set<Weekday> weekdays) {
		// The set is kept by reference, so later changes to it only appear on the next redraw.
		mSelectedWeekdays = weekdays;
		invalidate();
	}

	/** Removes all refs for gc. */
	public void cleanUp() {
		// After this call mWeekdays is null and the bitmap is recycled, so the view must not be
		// measured or drawn again.
		mSelectedWeekdays = null;
		mWeekdays.clear();
		mWeekdays = null;
		if (mImgDays != null) {
			mImgDays.recycle();
			mImgDays = null;
		}
	}
}
