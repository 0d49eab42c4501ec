/*
 * Lists the geocode matches passed in the launching intent and lets the user pick one to resolve
 * further. Tapping a row that has an address stores it in selectedGeoCode and starts
 * LoadCurrentLocationAsynchTask, which geocodes that address in the background. The task then
 * opens PlaceNameActivity for a single result, opens another instance of this screen for several,
 * or shows an error dialog or the sign-in screen. Error text reaches the dialog through the static
 * m_cInfoMessage. A running lookup is cancelled on a new tap, in onPause and in onDestroy.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.adapter.MultipleMatchesAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.GeocodeMatch;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class displays the list of geocode matches found for an address.
 *
 */
public class MultipleMatchesActivity extends Activity {
	
	
	private static final String TAG = MultipleMatchesActivity.class.getSimpleName();
	public static final String LIST_PLACES = "List_Places";
	ArrayList<GeocodeMatch> mGeoCodeList;
	private ListView mLstMatches;
	MultipleMatchesAdapter mMatchesAdapter;
	/**
	 * Static, so the row count set by calculateExtraLines is shared by every instance of this
	 * screen.
	 */
	private static int ITEMS_PER_PAGE;
	/**
	 * Static message shared by the lookup task and the dialog callbacks; each error path sets it
	 * before calling showDialog.
	 */
	private static String m_cInfoMessage = null;
	private LoadCurrentLocationAsynchTask mLoadCurrentLocationAsynchTask;
	private RelativeLayout loading_address;
	private final int INFO_DIALOG = 0;
	private TitleBar mTitleBar;
	private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.multiple_places_screen);
		
		calculateExtraLines();
		initMultipleMatchesScreen();
	}

	/**
	 * Sets how many rows fill the screen for the current orientation and height
	 */
	private void calculateExtraLines() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Portrait fits 8 rows when the display is taller than 480 pixels and 7 otherwise;
		// landscape fits 4 or 3. Any other orientation leaves the previous value, which starts at
		// 0.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			if(dm.heightPixels > 480){
				ITEMS_PER_PAGE = 8;
			}else{
				ITEMS_PER_PAGE = 7;
			}
		}else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			if(dm.heightPixels > 480){
				ITEMS_PER_PAGE = 4;
			}else{
				ITEMS_PER_PAGE = 3;
			}
		}
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The list is rebuilt so the padding matches the row count for the new orientation.
		calculateExtraLines();
		initMultipleMatchesScreen();
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		
		// A list delivered with the new intent replaces the current one; no padding rows are added
		// on this path.
		Serializable srlListData = intent.getSerializableExtra(LIST_PLACES);
		if (srlListData != null) {
			mGeoCodeList.clear();
			mGeoCodeList = null;
			mGeoCodeList = (ArrayList<GeocodeMatch>) srlListData;
		}

		if (mGeoCodeList != null) {
			// An existing adapter is given the new list; otherwise a first adapter and click
			// listener are set up here.
			if (mMatchesAdapter != null) {
				mMatchesAdapter.setLandmarksList(mGeoCodeList);
			} else {
				mMatchesAdapter = new MultipleMatchesAdapter(this, mGeoCodeList);
				mLstMatches = (ListView) findViewById(R.id.list_matched_places);
				mLstMatches.setOnItemClickListener(lstMulitpleMatchesItemClicked);
				mLstMatches.setAdapter(mMatchesAdapter);
			}
		}
		
		super.onNewIntent(intent);
	}
	
	/**
	 * Method to set the view of this activity
	 */
	private void initMultipleMatchesScreen() {
		
		Serializable srlListData = getIntent().getSerializableExtra(LIST_PLACES);
		
		if(mGeoCodeList != null) {
			// Rows whose address is null are removed from the held list, walking from the end down
			// to index 1, before the padding is recalculated.
			for (int i = mGeoCodeList.size()-1; i > 0; i--) {
				GeocodeMatch geoCode = mGeoCodeList.get(i);
				if(geoCode.getAddress() == null){
					mGeoCodeList.remove(i);
				}
			}
		}
		
		// When the intent carries a list, it replaces the held one.
		if (srlListData != null) {
			mGeoCodeList = (ArrayList<GeocodeMatch>) srlListData;
		}
		
		if (mGeoCodeList != null) {
			mMatchesAdapter = new MultipleMatchesAdapter(this, mGeoCodeList);
			mLstMatches = (ListView) findViewById(R.id.list_matched_places);
			mLstMatches.setOnItemClickListener(lstMulitpleMatchesItemClicked);
			
			// pad the list with empty rows so it fills the screen
			if(mGeoCodeList.size() < ITEMS_PER_PAGE){
				// For example, 3 matches with ITEMS_PER_PAGE at 8 append 5 empty GeocodeMatch
				// objects, giving 8 rows.
				int count = mGeoCodeList.size();
				for (int i = 0; i < ITEMS_PER_PAGE - count ; i++) {
					mGeoCodeList.add(new GeocodeMatch());
				}
			}
				
			mLstMatches.setAdapter(mMatchesAdapter);
		}
		
		mTitleBar = (TitleBar)findViewById(R.id.my_places_title_bar);
		mTitleBar.setTitle(getString(R.string.my_places));
	}

	@Override
	protected void onDestroy() {
		
		// The lookup is cancelled before the adapter and list it works with are released.
		if (mLoadCurrentLocationAsynchTask != null) {
			mLoadCurrentLocationAsynchTask.cancel(true);
			mLoadCurrentLocationAsynchTask = null;
		}
		
		if (mMatchesAdapter != null) {
			mMatchesAdapter.cleanUp();
			mMatchesAdapter = null;
		}
		
		if (mGeoCodeList != null) {
			mGeoCodeList.clear();
			mGeoCodeList = null;
		}
		lstMulitpleMatchesItemClicked = null;
		mTitleBar  = null;
		mLstMatches = null;
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this,menu,false);
		return true;
	}
	
	/**
	 * function : onItemClick
	 * param    : AdapterView<?> arg0, View arg1, final int position, long arg3
	 * return   : void
	 * works    : called when any list item is clicked
	 */
	AdapterView.OnItemClickListener lstMulitpleMatchesItemClicked = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// The position check keeps taps beyond the list from reading past its end; rows whose
			// address is null start no lookup.
			if (position < mGeoCodeList.size()
					&& mGeoCodeList.get(position) != null) {

				// Stored in a field because doInBackground reads the selection from here rather
				// than from a parameter.
				selectedGeoCode = mGeoCodeList.get(position);
				if(selectedGeoCode.getAddress() != null){

					// A lookup still running is cancelled, so only the last tap opens a screen or a
					// dialog.
					if (mLoadCurrentLocationAsynchTask != null) {
						mLoadCurrentLocationAsynchTask.cancel(true);
					}
					mLoadCurrentLocationAsynchTask = new LoadCurrentLocationAsynchTask();
					mLoadCurrentLocationAsynchTask
							.execute();
				}
			}
		}
	};

	private GeocodeMatch selectedGeoCode = null;

	private class LoadCurrentLocationAsynchTask extends WMAsyncTask<Void, Void, List<GeocodeMatch>> {

		private boolean isInternetConnected;
		private boolean isTimeOut;
		private String exceptionMessage;
		
		@Override
		protected void onPreExecute() {
			// The loading panel is looked up on each run and kept in a field so that onPostExecute
			// and onPause can hide it.
			loading_address = (RelativeLayout) MultipleMatchesActivity.this
					.findViewById(R.id.address_saving);
			if(loading_address != null){
				loading_address.setVisibility(View.VISIBLE);
			}
			enableControls(false);
			// The flags are reset on every run because the task reports its outcome to
			// onPostExecute through them.
			isInternetConnected = true;
			isTimeOut = false;
			exceptionMessage = "";
			super.onPreExecute();
		}
		
		@Override
		protected List<GeocodeMatch> doInBackground(Void... params) {
			List<GeocodeMatch> lstGeoCodes = null;
			// Without a connection no request is made; null is returned with the flag cleared.
			if (!FinderUtils.isInternetConnected(MultipleMatchesActivity.this)) {

				isInternetConnected = false;
			} else {
				try {
					if(selectedGeoCode != null){
						lstGeoCodes = FinderAPIUtil.getGeoCode(
								MultipleMatchesActivity.this, new Address(selectedGeoCode.getAddress()));
						
						 // A null or empty geocode result falls back to a one-item list holding
						 // the tapped match, so onPostExecute then opens PlaceNameActivity for
						 // that match.
						 if(lstGeoCodes == null) {
								lstGeoCodes = new ArrayList<GeocodeMatch>();
							}
						
						 if(lstGeoCodes.size() == 0) {
								lstGeoCodes.add(selectedGeoCode);
							}
						return lstGeoCodes;
					}
				}catch (FinderAPIException e) {
					logger.error(TAG, "validateAndMoveToRespectiveScreen",e.getMessage());
					exceptionMessage = e.getMessage();
					e.printStackTrace();
				}catch (FinderAuthorizationException e) {
					logger.error(TAG, "validateAndMoveToRespectiveScreen",e.getMessage());
					isTimeOut = true;
					e.printStackTrace();	
				}
			}
			return lstGeoCodes;
		}
		
		@Override
		protected void onPostExecute(List<GeocodeMatch> lstGeoCodes) {
			// Outcomes are checked in this order: no connection, authorization failure, API error
			// message, then the number of results. Every branch hides the loading panel.
			enableControls(true);
			if (!isInternetConnected) {
				if (loading_address != null) {
					loading_address.setVisibility(View.INVISIBLE);
				}					
				m_cInfoMessage = getString(R.string.network_error_details);				
				MultipleMatchesActivity.this.showDialog(INFO_DIALOG);
			}else if(isTimeOut){
				if (loading_address != null) {
					loading_address.setVisibility(View.INVISIBLE);
				}
				FinderUtils.startSignInActivity(MultipleMatchesActivity.this,null);
			}else if(!exceptionMessage.equals("")) {
				if (loading_address != null) {
					loading_address.setVisibility(View.INVISIBLE);
				}					
				m_cInfoMessage = exceptionMessage;				
				MultipleMatchesActivity.this.showDialog(INFO_DIALOG);
			} else {
				if (loading_address != null) {
					loading_address.setVisibility(View.INVISIBLE);
				}
				
				// When a lookup ran, the fallback above keeps the list from being empty, so this
				// branch covers a null list, as returned when no match was selected.
				if(lstGeoCodes == null || lstGeoCodes.size() == 0) {
					m_cInfoMessage = getString(R.string.invalid_address);
					showDialog(INFO_DIALOG);
				}else if(lstGeoCodes != null && lstGeoCodes.size() == 1) {
					// A single match opens the naming screen, passing along any root_activity
					// value this screen received.
					Intent intentPlaceName = new Intent(MultipleMatchesActivity.this, PlaceNameActivity.class);
					intentPlaceName.putExtra("Geocode_Data", lstGeoCodes.get(0));
					PlaceNameActivity.RootActivity rootActivity=(PlaceNameActivity.RootActivity) getIntent().getSerializableExtra("root_activity");
					if (rootActivity != null) {
						intentPlaceName.putExtra("root_activity", rootActivity);						
			        }
					startActivityForResult(intentPlaceName, 0);
				}else{
					// Several matches open a fresh instance of this screen with the new list,
					// again forwarding root_activity.
					Intent multipleMatchesIntent = new Intent(
							MultipleMatchesActivity.this,
							MultipleMatchesActivity.class);
					
					multipleMatchesIntent.putExtra(LIST_PLACES, (ArrayList<GeocodeMatch>)lstGeoCodes);
					PlaceNameActivity.RootActivity rootActivity=(PlaceNameActivity.RootActivity) getIntent().getSerializableExtra("root_activity");
					if (rootActivity != null) {
						multipleMatchesIntent.putExtra("root_activity", rootActivity);						
			        }
					startActivityForResult(multipleMatchesIntent, 0);
				}
			}
		}
		
		
	}

	@Override
	protected void onPause() {
		// The reference is cleared after cancelling, so onDestroy does not cancel the task a
		// second time.
		if (mLoadCurrentLocationAsynchTask != null) {
			mLoadCurrentLocationAsynchTask.cancel(true);
			mLoadCurrentLocationAsynchTask = null;
			if (loading_address != null) {
				loading_address.setVisibility(View.GONE);
			}
			// onPostExecute will not run, so the list and title bar are enabled again here.
			enableControls(true);
		}
		super.onPause();
	}
	
	/**
	 * Toggles the list and title bar together, so they are disabled while a lookup runs and
	 * enabled again when it ends.
	 */
	private void enableControls(boolean isEnable){
		if(mLstMatches != null) {
			mLstMatches.setEnabled(isEnable);
		}
		
		if (mTitleBar != null) {
			mTitleBar.setEnabled(isEnable);
		}
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		// showDialog reuses the dialog once it has been created, so the text is refreshed here
		// each time the dialog is shown.
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog
					.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;
		}

		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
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

	public Dialog getDialog() {
		// Built on the first show only; later shows reuse this dialog and get their text from
		// onPrepareDialog.
		Dialog errorDialog = new Dialog(MultipleMatchesActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = (TextView) errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);
		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismissDialog hides the dialog but keeps it cached for the next showDialog call.
				dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
	}
}
