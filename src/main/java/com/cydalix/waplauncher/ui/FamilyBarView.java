package com.cydalix.waplauncher.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.Collections;
import java.util.List;

/**
 * This class will just display the family members photo. These photos will set
 * from outside.
 */
public class FamilyBarView extends RelativeLayout {

	/**
	 * In portrait these stay null, because only the landscape layout provides the scroll view, the
	 * arrows and mChildrenLayout.
	 */
	private LinearLayout mChildrenLayout;
	private final FMLogger logger = FMLogger
			.getLogger("com.cydalix.waplauncher");
	private FrameLayout.LayoutParams params;
	private static final String TAG = FamilyBarView.class.getSimpleName();
	/**
	 * Maximum number of assets that can be displayed in Family Bar.
	 */
	private static final int MAX_NUMBER_OF_ASSETS = 5;
	/**
	 * List of {@link AssetInfo} objects.
	 */
	private List<AssetInfo> mAssetList;

	/**
	 * {@link AssetClickListener} object
	 */
	private AssetClickListener mAssetClickListener;

	/**
	 * Click listener to listen the photo click.
	 */
	private OnClickListener mAssetPhotoClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// The photo's tag is refreshed by setPhoto on every data change, so a click reports
			// the asset that is shown now.
			AssetInfo assetInfo = (AssetInfo) view.getTag();
			if (mAssetClickListener != null) {
				mAssetClickListener.onAssetPhotoClicked(assetInfo);
			}
		}
	};

	/**
	 * Notified when a family member's photo is clicked.
	 */
	public interface AssetClickListener {
		/**
		 * It will call when Family member's photo is clicked.
		 * 
		 * @param assetInfo
		 *            {@link AssetInfo} object
		 */
		public void onAssetPhotoClicked(AssetInfo assetInfo);
	}

	/**
	 * {@link FamilyItemViewHolder} object.
	 */
	private class FamilyItemViewHolder {
		/**
		 * {@link ImageView} for family member's photo.
		 */
		public ImageView photo;
		/**
		 * {@link TextView} for family member's name.
		 */
		public TextView assetName;
		/**
		 * {@link ProgressBar} which will show while the location request is in
		 * progress.
		 */
		public ProgressBar progressBar;
		/**
		 * {@link ImageView} for location status.
		 */
		public ImageView statusIcon;
	}

	/**
	 * View which will hold the family members data i.e their photos.
	 */
	private ViewGroup mAssetViewGroupList[];

	public FamilyBarView(Context context) {
		super(context);
		// The layout is chosen once, at construction, so orientation changes rely on the view
		// being recreated.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			init(R.layout.family_bar_view_land);
		} else {
			init(R.layout.family_bar_view);
		}
	}

	public FamilyBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			init(R.layout.family_bar_view_land);
		} else {
			init(R.layout.family_bar_view);
		}
	}

	/**
	 * It will initialized the views i.e its layout.
	 * 
	 * @param familyBarView
	 *            layout resource to inflate
	 */
	public void init(int familyBarView) {
		LayoutInflater layoutInflator = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflator.inflate(familyBarView, this, true);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mChildrenLayout = (LinearLayout) findViewById(R.id.family_bar_view_layout);
			// The cast assumes that family_bar_view_layout sits inside a FrameLayout in the
			// landscape layout.
			params = (FrameLayout.LayoutParams) mChildrenLayout.getLayoutParams();
			mScrollView = (ScrollView) findViewById(R.id.member_scroll_vew);
			mUpArrow = (ImageView) findViewById(R.id.up_arrow);
			mDownArrow = (ImageView) findViewById(R.id.down_arrow);
			mDownArrow.setEnabled(true);
		}
		// Exactly five slots are looked up, and their IDs must exist in both layouts or the
		// listener setup fails.
		mAssetViewGroupList = new ViewGroup[MAX_NUMBER_OF_ASSETS];
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			int assetgroupList[] = new int[] { R.id.asset1, R.id.asset2,
					R.id.asset3, R.id.asset4, R.id.asset5 };
			for (int i = 0; i < MAX_NUMBER_OF_ASSETS; i++) {

				mAssetViewGroupList[i] = (ViewGroup) view
						.findViewById(assetgroupList[i]);
				final ImageView photo = (ImageView) mAssetViewGroupList[i]
						.findViewById(R.id.photo);
				photo.setOnClickListener(mAssetPhotoClickListener);
			}
		} else {
			int assetgroupList[] = new int[] { R.id.assetLand1,
					R.id.assetLand2, R.id.assetLand3, R.id.assetLand4,
					R.id.assetLand5 };
			for (int i = 0; i < MAX_NUMBER_OF_ASSETS; i++) {

				mAssetViewGroupList[i] = (ViewGroup) view
						.findViewById(assetgroupList[i]);
				final ImageView photo = (ImageView) mAssetViewGroupList[i]
						.findViewById(R.id.photo);
				photo.setOnClickListener(mAssetPhotoClickListener);
			}
		}
		// add scroll listner to show hide up and down arrows
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mScrollView.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						showHideArrow();
					}
					// Returning false leaves the touch to the ScrollView, so scrolling still works
					// while the arrows are updated.
					return false;
				}
			});
			mUpArrow.setOnClickListener(mArrowListener);
			mDownArrow.setOnClickListener(mArrowListener);
		}
	}

	/**
	 * {@link ScrollView} used for scroll family bar.
	 */
	private ScrollView mScrollView;
	/**
	 * {@link ImageView} used for scroll downwards
	 */
	private ImageView mDownArrow;
	/**
	 * {@link ImageView} used for scroll upwards
	 */
	private ImageView mUpArrow;

	private static final int SCROLL_AMOUNT = 80;

	/**
	 * This is the assumed visible height of the landscape scroll view, in pixels; scrollY + 380
	 * equal to the content height means the view is at the bottom.
	 */
	private static final int SCROLL_HEIGHT = 380;

	/**
	 * This method is to show and hide the arrows for FamilyBarView scroll on
	 * LandScape mode, when number of assets is more than three.
	 * 
	 */
	private void showHideArrow() {
		if (mScrollView.getScrollY() == 0) {
			mUpArrow.setEnabled(true);
			mDownArrow.setEnabled(true);
			mDownArrow.setVisibility(INVISIBLE);
		} else {
			mDownArrow.setEnabled(true);
			mDownArrow.setVisibility(VISIBLE);
		}
		if (mScrollView.getScrollY() + SCROLL_HEIGHT == mScrollView
				.getChildAt(0).getHeight()) {
			mUpArrow.setEnabled(true);
			mUpArrow.setVisibility(INVISIBLE);
		} else {
			mUpArrow.setEnabled(true);
		}
		if (mAssetList != null) {
			// Only more than three assets can overflow the bar, so fewer than four hide both
			// arrows and centre the row.
			if (mAssetList.size() > 3) {
				mUpArrow.setVisibility(VISIBLE);
				mDownArrow.setVisibility(VISIBLE);
				params.gravity = Gravity.LEFT;
				if (mScrollView.getScrollY() == 0) {
					mDownArrow.setVisibility(INVISIBLE);
				}
				// These pixel limits assume fixed item heights. With four assets the up arrow
				// hides once scrollY + 380 is more than 400, that is, when scrollY is over 20.
				if ((mScrollView.getScrollY() + SCROLL_HEIGHT) > 500) {
					mUpArrow.setVisibility(INVISIBLE);
				}
				if (mAssetList.size() == 4
						& (mScrollView.getScrollY() + SCROLL_HEIGHT) > 400) {
					mUpArrow.setVisibility(INVISIBLE);
				}
			} else {
				mUpArrow.setVisibility(INVISIBLE);
				mDownArrow.setVisibility(INVISIBLE);
				params.gravity = Gravity.CENTER_VERTICAL;
			}
		}
	}

	/**
	 * to handle the up and down arrow click
	 */

	private OnClickListener mArrowListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			logger.debug(TAG, "OnClickListener",
					"Inside OnClickListener of FinderMapActivity");
			if (v.getId() == R.id.up_arrow) {
				// The "up" arrow scrolls the content down, and "down" scrolls it back toward the
				// top.
				mScrollView.scrollBy(0, SCROLL_AMOUNT);
			} else {
				mScrollView.scrollBy(0, -SCROLL_AMOUNT);
			}
			showHideArrow();
		}
	};

	/**
	 * This will give alert to the {@link AssetClickListener}
	 * 
	 * @param assetClickListener
	 *            {@link AssetClickListener} object
	 */
	public void registerAssetClickListener(
			AssetClickListener assetClickListener) {
		mAssetClickListener = assetClickListener;
	}

	/**
	 * Sets the list of assets {@link AssetInfo} to display family member's
	 * photo.
	 * 
	 * @param assetList
	 *            List of all Family Assets
	 */
	public void setAssetlist(List<AssetInfo> assetList) {
		// A null list keeps the previous assets and only redraws them.
		if (assetList != null) {
			mAssetList = assetList;
		}

		datasetChanged();
	}

	/**
	 * The data set has changed. Update the model.
	 * 
	 */
	public void datasetChanged() {

		if (mAssetList != null) {
			// Sorting changes the caller's list in place, using AssetInfo's natural order.
			Collections.sort(mAssetList);
			int count = 0;
			for (AssetInfo assetInfo : mAssetList) {

				// Entries beyond MAX_NUMBER_OF_ASSETS have no slot and are not shown.
				if (count >= MAX_NUMBER_OF_ASSETS) {
					break;
				}
				View v = mAssetViewGroupList[count];

				FamilyItemViewHolder holder = (FamilyItemViewHolder) v.getTag();

				// The holder is built only on a slot's first use and is reused for every later
				// data change.
				if (holder == null) {
					holder = new FamilyItemViewHolder();
					holder.photo = (ImageView) v.findViewById(R.id.photo);
					holder.assetName = (TextView) v.findViewById(R.id.name);
					holder.progressBar = (ProgressBar) v
							.findViewById(R.id.locating_progress);
					holder.statusIcon = (ImageView) v
							.findViewById(R.id.status_icon);
					v.setTag(holder);
					holder.photo.setTag(assetInfo);
				}

				setPhoto(holder, assetInfo);
				setName(holder, assetInfo);
				setStatusIcon(holder, assetInfo);
				if (v.getVisibility() != VISIBLE) {
					v.setVisibility(VISIBLE);
				}
				count++;
			}

			// Slots left over from a longer earlier list are hidden, so stale members disappear.
			while (count < MAX_NUMBER_OF_ASSETS) {
				View v = mAssetViewGroupList[count];
				if (v.getVisibility() == VISIBLE) {
					v.setVisibility(GONE);
				}
				count++;
			}
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				logger.debug(TAG, "datasetChanged",
						"Inside datasetChanged of FinderMapActivity");
				if (mUpArrow != null & mDownArrow != null) {
					if (mAssetList.size() > 3) {
						mUpArrow.setVisibility(VISIBLE);
						mDownArrow.setVisibility(INVISIBLE);
					} else {
						mUpArrow.setVisibility(INVISIBLE);
						mDownArrow.setVisibility(INVISIBLE);
					}
					showHideArrow();
				}
			}
		}
	}

	private void setPhoto(FamilyItemViewHolder viewHolder, AssetInfo assetInfo) {
		Bitmap photo = assetInfo.getPhoto();
		// A null photo clears whatever image the slot already shows.
		if (photo != null) {
			viewHolder.photo.setImageBitmap(photo);
		} else {
			viewHolder.photo.setImageDrawable(null);
		}
		viewHolder.photo.setTag(assetInfo);
	}

	private void setName(FamilyItemViewHolder viewHolder, AssetInfo assetInfo) {
		String name = assetInfo.getName();
		if (name != null) {
			FinderUtils.setTextSize(viewHolder.assetName, name);
			viewHolder.assetName.setText(name);
		}

	}

	private void setStatusIcon(FamilyItemViewHolder viewHolder,
			AssetInfo assetInfo) {

		if (AssetInfo.Status.LOCATING == assetInfo.getStatus()) {
			viewHolder.progressBar.setVisibility(VISIBLE);
			viewHolder.statusIcon.setVisibility(GONE);

		} else {

			setStatusImage(viewHolder.statusIcon, assetInfo.getStatus(),
					assetInfo);
			viewHolder.progressBar.setVisibility(GONE);
		}

	}

	private void setStatusImage(ImageView imageView, final AssetInfo.Status status,
			AssetInfo assetInfo) {
		if (imageView != null) {
			if (AssetInfo.Status.LOCATED == status) {
				imageView.setImageResource(R.drawable.locate_successful);
			} else if (AssetInfo.Status.LOCATING_FAILED == status) {
				imageView.setImageResource(R.drawable.locate_failed);
			} else if (AssetInfo.Status.NOT_LOCATED == status) {
				imageView.setImageDrawable(null);
			} else {

				// Any status not handled above is reset to NOT_LOCATED on the model object itself.
				assetInfo.setStatus(AssetInfo.Status.NOT_LOCATED);
				imageView.setImageDrawable(null);
			}
			imageView.setVisibility(VISIBLE);
		}

	}

	/**
	 * Remove all references for gc,
	 */
	public void cleanup() {
		if (mAssetViewGroupList != null) {
			for (View v : mAssetViewGroupList) {
				// Detaching drawable callbacks releases the views that the photo drawables point
				// back to.
				final ImageView photo = (ImageView) v.findViewById(R.id.photo);
				Drawable d = null;
				final AssetInfo info = (AssetInfo) v.findViewById(R.id.photo)
						.getTag();
				if ((d = photo.getDrawable()) != null) {
					d.setCallback(null);
				}
				v.getTag();
			}
			// After cleanup, datasetChanged and the arrow handlers must not run, since the slots
			// and list are gone.
			mAssetViewGroupList = null;
		}
		if (mAssetList != null) {
			mAssetList.clear();
			mAssetList = null;
		}
		mAssetPhotoClickListener = null;
		mAssetClickListener = null;
	}
}
