/*
 * Lets the user add a place either by typing an address, which opens AddressActivity, or from the
 * current location, which runs LoadCurrentLocationAsynchTask. The task hides the buttons' effect
 * by disabling them and showing a loading view. In the background it takes a location and turns it
 * into geocode matches. onPostExecute then shows an info dialog, opens sign-in, or passes the
 * first match on to PlaceNameActivity. Both paths forward the incoming "root_activity" extra, and
 * the dialog text travels through the static m_cInfoMessage, which is set just before showDialog.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.GeocodeMatch;
import com.cydalix.waplauncher.model.finderapimodel.LongLat;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.WMCache;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.List;

public class AddPlaceActivity extends Activity {

	/**
	 * Static, so it is shared by every instance. The dialog is built once and then reused, so
	 * callers must assign this before showDialog(INFO_DIALOG); onPrepareDialog copies it into the
	 * dialog on each show.
	 */
	private static String m_cInfoMessage = null;

	private static final String TAG = AddPlaceActivity.class.getSimpleName();

	private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	private LoadCurrentLocationAsynchTask mLoadCurrentLocationAsynchTask;

	private Button mBtnEnterAddress;

	private Button mBtnCurrentLocation;

	private TitleBar mTitleBar;

    /**
     * The dialog id used by showDialog, dismissDialog, onCreateDialog and onPrepareDialog.
     */
    private final int INFO_DIALOG = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_place);
		mTitleBar = (TitleBar) findViewById(R.id.add_place_title_bar);
		mTitleBar.setTitle(getString(R.string.add_a_place));
		initListener();
	}

	@Override
	protected void onDestroy() {

		logger.info(TAG, "onDestroy", "Destroying Listeners");
		// Stops a lookup that is still running so its result is not applied to this destroyed
		// activity.
		if (mLoadCurrentLocationAsynchTask != null) {
			mLoadCurrentLocationAsynchTask.cancel(true);
			mLoadCurrentLocationAsynchTask = null;
		}
		enterAddressListener = null;
		currentLocationListener = null;
		mTitleBar = null;
		mBtnEnterAddress = null;
		mBtnCurrentLocation = null;
		super.onDestroy();
	}

	/**
	 * Toggles both buttons and the title bar together. The null checks matter because onDestroy
	 * clears these fields while a task may still call this.
	 */
	private void enableControls(boolean isEnable) {

		if (mBtnEnterAddress != null) {
			mBtnEnterAddress.setEnabled(isEnable);
		}

		if (mBtnCurrentLocation != null) {
			mBtnCurrentLocation.setEnabled(isEnable);
		}
		if (mTitleBar != null) {
			mTitleBar.setEnabled(isEnable);
		}

	}

	@Override
	protected void onPause() {
		// A pending lookup is dropped when the activity pauses, so the controls and loading view
		// are restored here. Otherwise they would stay disabled, because onPostExecute will not
		// reset them.
		if (mLoadCurrentLocationAsynchTask != null) {
			mLoadCurrentLocationAsynchTask.cancel(true);
			mLoadCurrentLocationAsynchTask = null;
			enableControls(true);
			View addressLoading = findViewById(R.id.getting_address);
			if (addressLoading != null) {
				addressLoading.setVisibility(View.INVISIBLE);
			}
		}
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	/**
	 * The two listener fields are assigned by field initializers, so they already exist when
	 * onCreate calls this.
	 */
	private void initListener() {

		logger.info(TAG, "initListener", "Initializing the Listeners");

		mBtnEnterAddress = (Button) findViewById(R.id.place_enter_address);
		mBtnEnterAddress.setOnClickListener(enterAddressListener);

		mBtnCurrentLocation = (Button) findViewById(R.id.place_current_location);
		mBtnCurrentLocation.setOnClickListener(currentLocationListener);
	}

	private View.OnClickListener enterAddressListener = new View.OnClickListener() {

		@Override
		public void onClick(android.view.View v) {

			logger.info(TAG, "enterAddressListener:onClick",
					"Enter Address Selected");

			Intent intentAddress = new Intent(AddPlaceActivity.this,
					AddressActivity.class);

			// The root_activity extra is passed through only when the caller supplied one.
			PlaceNameActivity.RootActivity rootActivity = (PlaceNameActivity.RootActivity)getIntent().getSerializableExtra("root_activity");
			if(rootActivity !=null){
				intentAddress.putExtra("root_activity", rootActivity);
			}
			AddPlaceActivity.this.startActivityForResult(intentAddress, 0);
		}

	};

	private View.OnClickListener currentLocationListener = new View.OnClickListener() {

		@Override
		public void onClick(android.view.View v) {

			logger.info(TAG, "currentLocationListener:onClick",
					"Current Location Selected");

			// The old reference is simply replaced. Controls are disabled in onPreExecute, which
			// normally stops a second tap while a task is running.
			if (mLoadCurrentLocationAsynchTask != null) {
				mLoadCurrentLocationAsynchTask = null;
			}
			mLoadCurrentLocationAsynchTask = new LoadCurrentLocationAsynchTask();
			mLoadCurrentLocationAsynchTask.execute();
		}

	};

	/**
	 * Runs on every showDialog, so a reused dialog picks up the current m_cInfoMessage.
	 */
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;

		default:
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	/**
	 * INFO_DIALOG is built by getDialog; any other id falls through to the platform default.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case INFO_DIALOG:
			dialog = getDialog();
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Builds the info dialog shown on errors.
	 */
	public Dialog getDialog() {
		Dialog errorDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = (TextView) errorDialog.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);
		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing instead of removing keeps the dialog for reuse, and onPrepareDialog
				// refreshes its text.
				dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
	}

	/**
	 * The flags set in onPreExecute and doInBackground are read in onPostExecute to choose the
	 * outcome.
	 */
	private class LoadCurrentLocationAsynchTask extends
			WMAsyncTask<Void, Void, List<GeocodeMatch>> {
		private String exceptionMessage;
		private RelativeLayout address_loading = null;

		private boolean isInternetConnected;
		private boolean isTimeOut;

		@Override
		protected void onPreExecute() {
			address_loading = (RelativeLayout) findViewById(R.id.getting_address);
			if (address_loading != null) {
				address_loading.setVisibility(View.VISIBLE);
			}

			enableControls(false);

			// The flags are reset for each run. An empty exceptionMessage means no error message
			// is shown.
			isInternetConnected = true;
			isTimeOut = false;
			exceptionMessage = "";
			super.onPreExecute();
		}

		@Override
		protected List<GeocodeMatch> doInBackground(Void... params) {

			List<GeocodeMatch> lstGeoCode = null;
			// When there is no connection, the task returns null at once and onPostExecute shows
			// the network error.
			if (!FinderUtils.isInternetConnected(AddPlaceActivity.this)) {
				isInternetConnected = false;
				return lstGeoCode;
			}

			LongLat location = null;

			LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			if (locManager != null) {
				Location loc = locManager
						.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (loc != null) {
					// Degrees are scaled by 1E6 and truncated toward zero, longitude first. For
					// example, -122.4194155 becomes -122419415.
					location = new LongLat(
							(long) (loc.getLongitude() * 1E6d),
							(long) (loc.getLatitude() * 1E6d));

				}
			}

			// The fallback when there is no GPS fix is the LongLat cached under "zip_code". It may
			// also be null.
			if (location == null) {
				location = (LongLat) WMCache.getInstance().get("zip_code",
						AddPlaceActivity.this);
			}

			// The location is reverse-geocoded to an Address, and that Address is geocoded again
			// into matches. On FinderAPIException the list stays null, which leads to the
			// "location not found" dialog.
			try {

				Address address = FinderAPIUtil.reverseGeoCode(
						AddPlaceActivity.this, location);
				lstGeoCode = FinderAPIUtil.getGeoCode(AddPlaceActivity.this,
						address);

			} catch (FinderAPIException e) {
				logger.error(TAG, "currentLocationListener::onClick", e
						.getMessage());
			} catch (FinderAuthorizationException e) {
				logger.error(TAG, "currentLocationListener::onClick", e
						.getMessage());
				// show the sign in activity when the session token has timed out
				isTimeOut = true;
			}

			return lstGeoCode;
		}

		@Override
		protected void onPostExecute(List<GeocodeMatch> lstGeoCode) {
			// The outcomes are checked in a fixed order: no network, then session timeout, then an
			// exception message, then an empty or null list, and finally success.
			enableControls(true);

			if (!isInternetConnected) {
				if (address_loading != null) {
					address_loading.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage=AddPlaceActivity.this.getString(R.string.network_error_details);
				AddPlaceActivity.this.showDialog(INFO_DIALOG);
			} else if (isTimeOut) {
				// let us see the sign in screen if token is time out
				if (address_loading != null) {
					address_loading.setVisibility(View.INVISIBLE);
				}
				FinderUtils.startSignInActivity(AddPlaceActivity.this, null);
			} else if (exceptionMessage != null && !exceptionMessage.equals("")) {
				if (address_loading != null) {
					address_loading.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage=exceptionMessage;
				AddPlaceActivity.this.showDialog(INFO_DIALOG);
			} else if (lstGeoCode == null || lstGeoCode.size() < 1) {
				if (address_loading != null) {
					address_loading.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage=AddPlaceActivity.this.getString(R.string.exception_location_not_found);
				AddPlaceActivity.this.showDialog(INFO_DIALOG);
			} else {

				Intent intentPlaceName = new Intent(AddPlaceActivity.this,
						PlaceNameActivity.class);
				// Only the first match is handed to PlaceNameActivity.
				intentPlaceName.putExtra("Geocode_Data", lstGeoCode.get(0));
				PlaceNameActivity.RootActivity rootActivity = (PlaceNameActivity.RootActivity)getIntent().getSerializableExtra("root_activity");
				if(rootActivity != null){
					intentPlaceName.putExtra("root_activity", rootActivity);
				}
				AddPlaceActivity.this.startActivityForResult(intentPlaceName, 0);

				// The loading view is hidden after the next screen is started, so it is not left
				// visible when the user returns.
				if (address_loading != null)
					address_loading.setVisibility(View.INVISIBLE);
			}
		}
	}

}
