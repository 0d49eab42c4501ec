/*
 * Lets the user pick the place (landmark) for a schedule check received in the intent, then passes
 * the updated check on to a time-picking screen. onCreate reads the check and mode extras, builds
 * the single-choice list and starts FetchPlaces, which loads landmarks from the network and fills
 * the adapter; onResume also refills the list from LandmarksUtils.getLandmarks with a false flag.
 * setLandmarkList preselects the row matching the check's landmark id. The click listener either
 * opens AddPlaceActivity for the row after the last place, or records the landmark and calls
 * startTimePickerActivity. mItemSelectCount stops edit mode from jumping to the time picker on the
 * automatic preselection.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.cydalix.waplauncher.adapter.SchedulePlacesCheckViewAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SchedulePlaceActivity extends Activity {

	private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
	private static final String TAG = AddPlaceActivity.class.getSimpleName();
	public static final String ASSET_ID = "ASSET_ID";

	private TitleBar mTitleBar;
	private View mLoadingProgressBarLayout;
	/**
	 * Replaced by a new list in onResume and onPostExecute and handed to the adapter through
	 * setLandmarksList; its size also marks the index of the add-place row.
	 */
	private ArrayList<Landmark> mPlacesList = new ArrayList<Landmark>();
	private SchedulePlacesCheckViewAdapter mPlacesAdapter = null;
	private FetchPlaces mFetchPlaces = null;
	private ListView mPlacesListView = null;
	private ScheduleCheck mScheduleCheck = null;
	/**
	 * Counts clicks since the last preselection; setLandmarkList forces it to 1, so in edit mode
	 * only a later user click (count 2 or more) opens the time picker.
	 */
	private int mItemSelectCount = 0;
	/**
	 * Only EDIT_MODE sets the title text and holds back the automatic forward to the time picker.
	 */
	private ScheduleActivity.MODE mMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_places_screen);
		// Either extra may be missing, which is why later code null-checks mScheduleCheck before
		// each use.
		mScheduleCheck = (ScheduleCheck) getIntent().getSerializableExtra("schedule_check");
		mMode = (ScheduleActivity.MODE) getIntent().getSerializableExtra("open_mode");
		initScreenView();
	}

	private void initScreenView() {
		// Used only to measure the edit-mode title so FinderUtils can truncate it to the
		// schedule_title_width pixel width.
		mTextPaint = new TextPaint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextSize(18);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setShadowLayer(1, -1, -1, Color.DKGRAY);
		mTextPaint.setAntiAlias(true);
		mTitleBar = (TitleBar) findViewById(R.id.schedule_places_title_bar);
		if (mTitleBar != null) {
			if (mMode == ScheduleActivity.MODE.EDIT_MODE) {
				mTitleBar.setTitle(FinderUtils.getTruncatedString(fetchTitle(), getResources().getDimensionPixelSize(
																		R.dimen.schedule_title_width), mTextPaint));
			}
		}

		mLoadingProgressBarLayout = findViewById(R.id.places_loading);
		TextView progressText = (TextView) mLoadingProgressBarLayout.findViewById(R.id.progress_text);
		progressText.setText(getString(R.string.loading_data));

		if (mScheduleCheck != null) {
			mAsset = AssetUtils.getChildInformation(mScheduleCheck.getAssetId(),this);
			if (mAsset != null) {
				TextView txtHeading = (TextView) findViewById(R.id.schedule_place_text);
				if (txtHeading != null) {
					String title = getString(R.string.schedule_place_1) + " " + mAsset.getName() + " "
									+ getString(R.string.schedule_place_2);
					txtHeading.setText(title);
				}
			}
		}

		mPlacesAdapter = new SchedulePlacesCheckViewAdapter(this, mPlacesList);
		mPlacesListView = (ListView) findViewById(R.id.list_schedule_places);
		if (mPlacesListView != null) {
			// Single choice mode makes getCheckedItemPosition report the one row that the title
			// button and startTimePickerActivity read.
			mPlacesListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			mPlacesListView.setAdapter(mPlacesAdapter);
			mPlacesListView.setItemsCanFocus(false);
		}
		// Started only here; onPause cancels and clears it and nothing restarts it, so after a
		// pause the list comes only from the read in onResume.
		mFetchPlaces = new FetchPlaces();
		mFetchPlaces.execute();
	}

	private String fetchTitle() {
		String title = "";
		if (mScheduleCheck != null) {
			long time = mScheduleCheck.getTimeToFire();
			String strTime = DateUtil.getTime((int) time);
			// When the first two characters of the time parse to hour 0 they become 12, e.g.
			// "00:45" turns into "12:45".
			if (strTime != null && strTime.trim().length() > 3) {
				String hour = strTime.substring(0, 2);
				int hourTime = Integer.parseInt(hour);
				if (hourTime == 0) {
					strTime = "12:" + strTime.substring(3);
				}
			}
			Landmark landmark = LandmarksUtils.getLandmark(this, mScheduleCheck.getLandmarkId());
			String place = "";
			if (landmark != null) {
				place = landmark.getName();
			}
			// Fills the %%t and %%p placeholders; place stays empty when no landmark matches the
			// check's id.
			title = getString(R.string.edit_title_string).replace("%%t", strTime).replace("%%p", place);
		}
		return title;
	}

	@Override
	protected void onDestroy() {
		mTitleBar = null;
		mAsset = null;
		// Nulling the list makes any late listener call skip its body through the mPlacesList null
		// check.
		mPlacesList = null;
		if (mPlacesAdapter != null) {
			mPlacesAdapter.cleanUp();
			mPlacesAdapter = null;
		}
		mPlacesListView = null;
		mLoadingProgressBarLayout = null;
		mScheduleCheck = null;
		mOnItemClickListener = null;
		mTextPaint = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		HashMap<Long, Landmark> landmarkHashMap = null;
		if (mPlacesListView != null && mPlacesAdapter != null) {
			mPlacesListView.setAdapter(mPlacesAdapter);
		}
		try {
			landmarkHashMap = LandmarksUtils.getLandmarks(SchedulePlaceActivity.this, false);
		} catch (FinderAPIException e) {
			logger.error(TAG, "onResume()", e.getMessage());
		} catch (FinderAuthorizationException e) {
			logger.error(TAG, "onResume()", e.getMessage());
		}
		if (landmarkHashMap != null && mPlacesAdapter != null) {
			// Builds the list from the map values and sorts it by Landmark's natural order, the
			// same way FetchPlaces does.
			mPlacesList = new ArrayList<Landmark>(landmarkHashMap.values());
			Collections.sort(mPlacesList);
			// The click listener is attached only after this call, and onPause removes it, so the
			// preselection click made here never runs the listener.
			setLandmarkList();
		}
		if (mPlacesListView != null) {
			mTitleBar.requestFocus();
		}
		setVisibiltyForTitleButton();
		if (mPlacesListView != null) {
			mPlacesListView.setOnItemClickListener(mOnItemClickListener);
		}
	}

	@Override
	protected void onPause() {
		if (mFetchPlaces != null) {
			mFetchPlaces.cancel(true);
			mFetchPlaces = null;
		}
		if (mPlacesListView != null) {
			mPlacesListView.setOnItemClickListener(null);
		}
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(SchedulePlaceActivity.this, menu, false);
		return true;
	}

	private void setLandmarkList() {
		// Stays -1 when there is no schedule check; if the loop finds no match it ends equal to
		// the list size, e.g. 3 for a 3-item list, which the range check below rejects, so nothing
		// is preselected.
		int cntrPosition = -1;
		if (mScheduleCheck != null) {
			long landmarkId = mScheduleCheck.getLandmarkId();
			if (mPlacesList != null) {
				// Find the position of the landmark already chosen for this schedule
				for (cntrPosition = 0; cntrPosition < mPlacesList.size(); cntrPosition++) {
					if (mPlacesList.get(cntrPosition).getId() == landmarkId) {
						break;
					}
				}
			}
		}

		mPlacesAdapter.setLandmarksList(mPlacesList);
		if (cntrPosition >= 0 && cntrPosition < mPlacesList.size()) {
			// performItemClick checks the row and runs mOnItemClickListener when it is attached.
			// The preselection always counts as exactly one selection in mItemSelectCount.
			View view = mPlacesAdapter.getView(cntrPosition, null, null);
			mItemSelectCount = 0;
			mPlacesListView.performItemClick(view, cntrPosition, 0);
			mItemSelectCount = 1;
		}
	}

	private void setVisibiltyForTitleButton() {
		if (mTitleBar != null) {
			ImageView rightButton = (ImageView) mTitleBar.getRightButtonContainer().getButton();
			if (rightButton != null) {
				int selectedPosition = -1;
				if (mPlacesListView != null) {
					selectedPosition = mPlacesListView.getCheckedItemPosition();
				}
				// The add-place row (index equal to the list size) and no selection both count as
				// nothing chosen and show the pressed arrow image.
				if (selectedPosition >= 0 && selectedPosition < mPlacesList.size()) {
					rightButton.setImageResource(R.drawable.next_small);
				} else {
					rightButton.setImageResource(R.drawable.next_small_pressed);
				}
			}
		}
	}

	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Incremented before branching, so add-place clicks also raise the count.
			mItemSelectCount++;
			if (mPlacesList != null) {
				// The row right after the last landmark opens AddPlaceActivity, telling it that
				// SCHEDULE_PLACE is the root screen.
				if (position == mPlacesList.size()) {
					Intent intentAddPlace = new Intent(SchedulePlaceActivity.this, AddPlaceActivity.class);
					intentAddPlace.putExtra("root_activity", PlaceNameActivity.RootActivity.SCHEDULE_PLACE);
					startActivity(intentAddPlace);
				} else if (position < mPlacesList.size()) {
					setVisibiltyForTitleButton();
					Landmark lndMark = mPlacesList.get(position);
					if (lndMark != null && mScheduleCheck != null) {
						// startTimePickerActivity sets the landmark id again, from the checked
						// position rather than the clicked one.
						mScheduleCheck.setLandmarkId(lndMark.getId());
					}
					startTimePickerActivity();
				}
			}
			view.invalidate();
		}
	};

	private class FetchPlaces extends WMAsyncTask<Void, Void, Void> {
		/**
		 * Reset to true in onPreExecute and cleared only when the connectivity check fails.
		 */
		private boolean isNetworkAvailable;
		Exception mGetPlacesException;
		private ArrayList<Landmark> mFetchedList;
		private boolean isTimeOut = false;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingProgressBarLayout != null) {
				mLoadingProgressBarLayout.setVisibility(View.VISIBLE);
			}
			isNetworkAvailable = true;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The fetched list is cleared first, so if there is no network or an API error it stays
			// null, and onPostExecute then skips filling the list.
			mFetchedList = null;
			if (!FinderUtils.isInternetConnected(SchedulePlaceActivity.this)) {
				isNetworkAvailable = false;
			} else {
				try {
					HashMap<Long, Landmark> landmarkHashMap = LandmarksUtils.getLandmarks(SchedulePlaceActivity.this,true);
					if (landmarkHashMap != null) {
						mFetchedList = new ArrayList<Landmark>(landmarkHashMap.values());
						Collections.sort(mFetchedList);
					} else {
						mFetchedList = new ArrayList<Landmark>();
					}
				} catch (FinderAPIException e) {
					mGetPlacesException = e;
					logger.error(TAG, "FetchPlaces:doInBackground", e.getMessage());
				} catch (FinderAuthorizationException e) {
					// An authorization failure sets isTimeOut, and onPostExecute then sends the
					// user to sign in instead of filling the list.
					isTimeOut = true;
					mGetPlacesException = e;
					logger.error(TAG, "FetchPlaces:doInBackground", e.getMessage());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (mLoadingProgressBarLayout != null) {
				mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
			}
			// Sign-in takes precedence; the Flurry event below is logged only when there was no
			// authorization failure, including after a network error.
			if (isTimeOut) {
				FinderUtils.startSignInActivity(SchedulePlaceActivity.this, null);
			} else {
				if (!isNetworkAvailable) {
					m_cInfoMessage = getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}

				if (isNetworkAvailable && mPlacesAdapter != null && mFetchedList != null) {
					mPlacesList = mFetchedList;
					// An empty result still replaces mPlacesList, but the adapter is not given it,
					// so it keeps showing its earlier contents.
					if (mPlacesListView != null && mPlacesList.size() > 0) {
						setLandmarkList();
					}
					setVisibiltyForTitleButton();
				}
				Map<String, String> data = new HashMap<String, String>();
				data.put("Schedules Viewed ::", new Date().toString());
				FlurryAgent.onEvent("Places Event", data);
			}
		}

	}

	private void startTimePickerActivity() {
		int position = -1;
		if (mPlacesListView != null) {
			position = mPlacesListView.getCheckedItemPosition();
		}
		// Requires a checked row inside the landmark list; -1 or the add-place index leaves the
		// screen as it is.
		if (mPlacesList != null && position != -1 && mPlacesList.size() > position) {
			if (mScheduleCheck != null) {
				mScheduleCheck.setLandmarkId(mPlacesList.get(position).getId());
			}
			// Non-edit modes always forward; in edit mode the preselection leaves the count at 1,
			// so the first forward happens on the next user tap, which raises it to 2.
			if (mItemSelectCount > 1 || mMode != ScheduleActivity.MODE.EDIT_MODE) {
				Intent intent = new Intent(SchedulePlaceActivity.this, AddScheduleTimeActivity.class);
				// Forwards the check with the chosen landmark id and the same open mode to
				// AddScheduleTimeActivity.
				intent.putExtra("schedule_check", mScheduleCheck);
				intent.putExtra("open_mode", mMode);
				startActivityForResult(intent, 1002);
			}
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			// Managed dialogs are created once by onCreateDialog, so the message text is refreshed
			// here before each show.
			case INFO_DIALOG: {
				TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
				messageTextView.setText(m_cInfoMessage);
				break;
			}
		}
		super.onPrepareDialog(id, dialog);

	}
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case INFO_DIALOG:
				return getDialog();
			default:
				return super.onCreateDialog(id);
		}
	}
	/**
	 * Builds a translucent no-title dialog from the sign-in error layout; OK calls dismissDialog
	 * so the managed dialog is kept for reuse.
	 */
	public Dialog getDialog() {
    	Dialog errorDialog = new Dialog(SchedulePlaceActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = (TextView) errorDialog.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);

		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
    }
	/**
	 * Static, so the message is shared by all instances; it must be set before
	 * showDialog(INFO_DIALOG) so that both dialog callbacks read the current text.
	 */
	private static String m_cInfoMessage = null;
	private final int INFO_DIALOG = 0;
	private AssetInfo mAsset;
	private TextPaint mTextPaint;
}
