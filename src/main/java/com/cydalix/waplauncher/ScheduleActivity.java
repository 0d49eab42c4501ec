/*
 * Lists schedule checks grouped by family member. Each onResume starts a FetchSchedules task. If
 * the network is up, the task loads the schedule checks, the places and the members, builds one
 * flat list of member rows, check rows and add rows, and hands it to the ScheduleAdapter with the
 * places map. onPause cancels the running fetch and onDestroy releases the adapter, which is why
 * the task's result step checks for nulled fields. A tap on a check row opens ScheduleEditActivity
 * in edit mode; a tap on an add row builds a blank check for that member and opens
 * SchedulePlaceActivity in add mode.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydalix.waplauncher.adapter.ScheduleAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AddScheduleButton;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.ObjectTypeIdentifier;
import com.cydalix.waplauncher.model.finderapimodel.AlertDirection;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.ScheduleCheckUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The schedule screen: each family member followed by the member's schedule checks and a row to
 * add one. A schedule check opens its edit screen; the add row starts a new schedule check for the
 * member with the choice of its place.
 */
public class ScheduleActivity extends Activity {

	/** Whether the schedule screens add a new schedule check or edit one. */
	public enum MODE {
		/**
		 * Sent as the "open_mode" extra, together with the "schedule_check" extra, to the next
		 * schedule screen.
		 */
		ADD_MODE, EDIT_MODE
	}

	private static final String TAG = ScheduleActivity.class.getSimpleName();
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	private ScheduleAdapter mScheduleAdapter;
	private View mLoadingView;
	/**
	 * The fetch now running, kept so that onPause can cancel it; it is null while the screen is
	 * paused.
	 */
	private FetchSchedules mFetchSchedules;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_screen);
		ListView scheduleList = (ListView) findViewById(R.id.schedule_list);
		// Starts empty; rows appear only after a fetch succeeds.
		mScheduleAdapter = new ScheduleAdapter(this, new ArrayList<ObjectTypeIdentifier>());
		scheduleList.setAdapter(mScheduleAdapter);
		scheduleList.setOnItemClickListener(mItemClickListener);
		mLoadingView = findViewById(R.id.schedule_loading);
		((TextView) mLoadingView.findViewById(R.id.progress_text)).setText(R.string.loading_data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Schedules are fetched again on every resume, so changes made on the schedule screens show.
		mFetchSchedules = new FetchSchedules();
		mFetchSchedules.execute();
	}

	@Override
	protected void onPause() {
		if (mFetchSchedules != null) {
			// Cancelling on pause keeps a fetch from outliving the visible screen; onResume starts
			// a fresh one.
			mFetchSchedules.cancel(true);
			mFetchSchedules = null;
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (mScheduleAdapter != null) {
			// After cleanUp the field is null, and onPostExecute checks for that before touching
			// the adapter.
			mScheduleAdapter.cleanUp();
			mScheduleAdapter = null;
		}
		mLoadingView = null;
		super.onDestroy();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	private final AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Object item = parent.getItemAtPosition(position);
			if (item instanceof ScheduleCheck) {
				Intent intent = new Intent(ScheduleActivity.this, ScheduleEditActivity.class);
				intent.putExtra("schedule_check", (ScheduleCheck) item);
				intent.putExtra("open_mode", MODE.EDIT_MODE);
				startActivity(intent);
			} else if (item instanceof AddScheduleButton) {
				// A blank check with zeros, an empty weekday set and an INSIDE alert direction;
				// only the member id comes from the tapped row.
				ScheduleCheck check = new ScheduleCheck(0, ((AddScheduleButton) item).getAssetId(), 0,
						new HashSet<Weekday>(), 0, true, false, false, "", "", AlertDirection.INSIDE);
				Intent intent = new Intent(ScheduleActivity.this, SchedulePlaceActivity.class);
				intent.putExtra("schedule_check", check);
				intent.putExtra("open_mode", MODE.ADD_MODE);
				startActivity(intent);
			}
		}
	};

	/**
	 * Fetches the family members, their schedule checks and the places that the rows name.
	 */
	private final class FetchSchedules extends WMAsyncTask<Void, Void, List<ObjectTypeIdentifier>> {
		/**
		 * mErrorMessage and isLoginTimeOut are set in doInBackground and decide what onPostExecute
		 * shows.
		 */
		private String mErrorMessage;
		private boolean isLoginTimeOut;
		private HashMap<Long, Landmark> mLandmarks;

		@Override
		protected void onPreExecute() {
			mLoadingView.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<ObjectTypeIdentifier> doInBackground(Void... params) {
			// With no network nothing is fetched; the null result makes onPostExecute show this
			// message.
			if (!FinderUtils.isInternetConnected(ScheduleActivity.this)) {
				mErrorMessage = getString(R.string.network_error_details);
				return null;
			}
			List<ObjectTypeIdentifier> items = new ArrayList<ObjectTypeIdentifier>();
			try {
				HashMap<Long, ScheduleCheck> checks = ScheduleCheckUtils.getScheduleChecks(ScheduleActivity.this, true, true);
				mLandmarks = LandmarksUtils.getLandmarks(ScheduleActivity.this, false);
				// The rows take each member in turn: the member, then its checks, then its add
				// row. With members A (checks c1, c2) and B (none), the list is A, c1, c2, add A,
				// B, add B. Within a member, checks come in the map's iteration order.
				for (AssetInfo asset : AssetUtils.getChildrenInformation(ScheduleActivity.this)) {
					items.add(asset);
					// With no check map, each member still gets its member row and its add row.
					if (checks != null) {
						for (ScheduleCheck check : checks.values()) {
							if (check.getAssetId() == asset.getChildId()) {
								items.add(check);
							}
						}
					}
					items.add(new AddScheduleButton(getString(R.string.add_schedule), asset.getChildId()));
				}
			} catch (FinderAPIException e) {
				logger.error(TAG, "doInBackground", "Schedules not loaded: " + e.getMessage());
				mErrorMessage = e.getMessage();
				// Any failure drops the whole list, so no partial list is shown.
				return null;
			} catch (FinderAuthorizationException e) {
				isLoginTimeOut = true;
				return null;
			}
			return items;
		}

		@Override
		protected void onPostExecute(List<ObjectTypeIdentifier> items) {
			if (mLoadingView != null) {
				mLoadingView.setVisibility(View.GONE);
			}
			// A timeout wins over every other outcome and goes back to sign-in.
			if (isLoginTimeOut) {
				FinderUtils.startSignInActivity(ScheduleActivity.this, getString(R.string.exception_login_time_out));
			} else if (items == null) {
				Toast.makeText(ScheduleActivity.this, mErrorMessage, Toast.LENGTH_LONG).show();
			} else if (mScheduleAdapter != null) {
				// The places map is set before the list, so the rows can find the places they
				// name.
				mScheduleAdapter.setLandmarkMap(mLandmarks);
				mScheduleAdapter.setList(items);
			}
		}
	}
}
