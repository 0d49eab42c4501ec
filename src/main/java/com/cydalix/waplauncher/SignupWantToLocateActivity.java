/*
 * Lists the assets returned for the sign-up data passed in the intent, lets the user pick up to
 * five, then submits the sign-up with those picks. onCreate lays out the views for the current
 * orientation and starts GetChildrenTask. That task fills the adapter and preselects up to five
 * rows by simulating clicks through mListItemClickListener. Done maps the selected positions back
 * to AssetInfo objects and runs SignUpTask, which opens the map screen on success. Both tasks send
 * an authorization failure to SignupTempPwdActivity and show any other error in the single info
 * dialog, whose text lives in the static m_cInfoMessage.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydalix.waplauncher.adapter.SignupAssetListAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.SignUpInfo;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.WMAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SignupWantToLocateActivity extends Activity {
	
	/**
	 * Id shared by showDialog, onCreateDialog and onPrepareDialog for the one message dialog used
	 * for errors and the selection-limit notice.
	 */
	private static final int INFO_DIALOG = 0;
	
	private List<AssetInfo> mAssetList;
	
	/**
	 * Positions in mAssetList of the checked rows, in the order they were checked; created when
	 * the fetched list is shown and toggled only by the item click listener.
	 */
	private List<Integer> mListSelected;
	
	
	private SignUpInfo mSignUpInfo;
	
	/**
	 * Message text for the info dialog; each caller sets it right before showDialog so the prepare
	 * step can copy it into the dialog.
	 */
	private static String m_cInfoMessage = null;
	
	private View mProgressView;
	
	private View mNoPhonesView;

	private GetChildrenTask mGetChildrenTask;
	
	private SignUpTask mSignUpTask;
	
	private Button mDoneButton;
	
	private ListView mAssetListView;
	
	private SignupAssetListAdapter mSignupAssetListAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup_want_to_locate);
		// Sign-up data from the previous screen; Done writes the selected assets into it and
		// SignUpTask sends it.
		mSignUpInfo = (SignUpInfo)getIntent().getSerializableExtra("sign_up");
		
		// Built while mAssetList is still null; GetChildrenTask later hands the real list over
		// through setList.
		mSignupAssetListAdapter = new SignupAssetListAdapter(this,mAssetList);
		
		mProgressView = findViewById(R.id.sending_request);
		((TextView)mProgressView.findViewById(R.id.progress_text)).setText(R.string.sending_request);
		// mAssetListView is assigned inside these layout helpers, so one of them must run before
		// the adapter and click listener are attached below.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			ViewsModificationsinLadscape();
		} else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			viewsModificationsForPortrait();
		}
		
		mAssetListView.setAdapter(mSignupAssetListAdapter);
		mAssetListView.setOnItemClickListener(mListItemClickListener);
		
		mNoPhonesView = findViewById(R.id.no_phones_view);
		
		mDoneButton = (Button)findViewById(R.id.done_button);
		mDoneButton.setOnClickListener(mDoneButtonListener);
		
		mGetChildrenTask = new GetChildrenTask();
		// The fetch starts last because its callbacks use the progress view, the list and the
		// no-phones view found above.
		mGetChildrenTask.execute();
	}	
	
	/**
	 * Landscape layout with a smaller HTML title and message, and the list placed between the
	 * message and the Done button.
	 */
	private void ViewsModificationsinLadscape(){
		TextView lScreenTitle = (TextView) findViewById(R.id.screen_title);
		RelativeLayout.LayoutParams lParams1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams1.setMargins(10, 0, 0, 0);
		lScreenTitle.setLayoutParams(lParams1);
		lScreenTitle.setTextSize(15);
		lScreenTitle.setTextColor(getResources().getColor(R.color.text_color));
		lScreenTitle.setVisibility(View.VISIBLE);
		lScreenTitle.setText(Html.fromHtml(this.getResources().getString(
				R.string.phones_list_title_landscape)));
		
		TextView txtListMessage =  (TextView)findViewById(R.id.txt_list_message);
		txtListMessage.setTextSize(12);
		txtListMessage.setText(Html.fromHtml(this.getResources().getString(
				R.string.phones_list_message2)));
		
		mAssetListView = (ListView) findViewById(R.id.list_assets);
		RelativeLayout.LayoutParams lParams;
		lParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams.setMargins(10, 5, 10, 5);
		
		lParams.addRule(RelativeLayout.BELOW, R.id.txt_list_message);
		lParams.addRule(RelativeLayout.ABOVE, R.id.done_button);
		mAssetListView.setLayoutParams(lParams);		
	}
	
	/**
	 * Portrait layout with a larger bold title, a different message string and a top list margin
	 * of 10 instead of 5.
	 */
	private void viewsModificationsForPortrait() {
		TextView lScreenTitle = (TextView) findViewById(R.id.screen_title);
		RelativeLayout.LayoutParams lParams1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams1.setMargins(10, 0, 0, 0);
		lScreenTitle.setLayoutParams(lParams1);
		lScreenTitle.setTextSize(18);
		lScreenTitle.setTypeface(null, Typeface.BOLD);
		lScreenTitle.setTextColor(getResources().getColor(R.color.text_color));
		lScreenTitle.setVisibility(View.VISIBLE);
		lScreenTitle.setText(R.string.phones_list_title);

		TextView txtListMessage = (TextView) findViewById(R.id.txt_list_message);
		txtListMessage.setText(Html.fromHtml(this.getResources().getString(
				R.string.phones_list_message)));

		mAssetListView = (ListView) findViewById(R.id.list_assets);
		RelativeLayout.LayoutParams lParams;
		lParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams.setMargins(10, 10, 10, 5);
		lParams.addRule(RelativeLayout.BELOW, R.id.txt_list_message);
		lParams.addRule(RelativeLayout.ABOVE, R.id.done_button);
		mAssetListView.setLayoutParams(lParams);
	}
	
	/**
	 * Re-applies the orientation-specific title, message and list layout when a configuration
	 * change is delivered to this activity.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			ViewsModificationsinLadscape();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			viewsModificationsForPortrait();
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		// Both tasks are cancelled and dropped before the views, list and adapter they use are
		// released below.
		if(mGetChildrenTask != null) {
			mGetChildrenTask.cancel(true);
			mGetChildrenTask = null;
		}
		if(mSignUpTask != null) {
			mSignUpTask.cancel(true);
			mSignUpTask = null;
		}

		mDoneButton = null;
		mDoneButtonListener = null;
		

		if(mAssetList != null) {
			mAssetList.clear();
			mAssetList = null;
		}
		
		if(mSignupAssetListAdapter != null) {
			mSignupAssetListAdapter.cleanUp();
			mSignupAssetListAdapter = null;
		}
		
		mProgressView = null;
		mNoPhonesView = null;
		super.onDestroy();
	}

	/**
	 * Blocks Done and the list while a request runs; the null checks cover fields that onDestroy
	 * clears.
	 */
	private void setViewsEnabled(boolean enabled) {
		if (mDoneButton != null) {
			mDoneButton.setEnabled(enabled);
		}
		if (mAssetListView != null) {
			mAssetListView.setEnabled(enabled);
		}
	}
	
	/**
	 * Fetches the assets in the background and ends in one of three outcomes: authorization
	 * failure, list fetched, or an error message to show.
	 */
	private final class GetChildrenTask extends WMAsyncTask<Void, Void, Void> {

		private String mErrorMessage;
		private boolean isListFetched;
		private boolean isLoginTimeout = false;
		@Override
		protected void onPreExecute() {
			setViewsEnabled(false);
			mProgressView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Runs off the UI thread: it assigns the shared mAssetList, sorts it by
				// AssetInfo's natural ordering and fills names and photos before onPostExecute
				// reads the list.
				mAssetList = FinderAPIUtil.getSignUpChildrenList(SignupWantToLocateActivity.this,mSignUpInfo);
				Collections.sort(mAssetList);
				isListFetched = true;
				setNameAndPhotoAvailableFromPhonebook(mAssetList);
			} catch (FinderAPIException e) {
				mErrorMessage = e.getMessage();
			} catch (FinderAuthorizationException e) {
				isLoginTimeout = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			setViewsEnabled(true);
			if (mProgressView != null) {
				mProgressView.setVisibility(View.GONE);
			}
			// An authorization failure is handled before success and the generic error, and leaves
			// this screen for the temporary-password screen.
			if(isLoginTimeout){
				Toast.makeText(SignupWantToLocateActivity.this, getString(R.string.exception_login_time_out), Toast.LENGTH_LONG).show();
				Intent i = new Intent(SignupWantToLocateActivity.this, SignupTempPwdActivity.class);
				// With CLEAR_TOP, if SignupTempPwdActivity is already in the back stack, the
				// activities above it are removed so the user returns to that instance.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}else if(isListFetched){
				if(mSignupAssetListAdapter != null){
					// The list is shown when it has entries, or when it is empty but there is no
					// no-phones view to show instead.
					if(mAssetList != null && (mAssetList.size() > 0 || mNoPhonesView == null)) {
						// A fresh selection list on each fetch; the adapter gets the same
						// instance, so its checked rows follow the click listener's changes.
						mListSelected = new ArrayList<Integer>();
						mSignupAssetListAdapter.setList(mAssetList,mListSelected);
						
						// preselect up to the first five entries
						View lView = null;
						// Example: with 8 assets lCount is capped at 5 and positions 0 to 4 are
						// selected; with 3 assets all three are. The cap matches the listener's
						// limit, so preselection never raises the limit dialog.
						int lCount = mAssetList.size();
						if(lCount > 5){
							lCount = 5;
						}
						for(int i = 0; i<lCount; i++){
							
							// A throwaway row is built only so performItemClick has a View; the
							// click goes through mListItemClickListener, which updates
							// mListSelected.
							lView =  mSignupAssetListAdapter.getView(i, null, null);
							mAssetListView.performItemClick(lView, i, 0);
						}
					} else {
						mNoPhonesView.setVisibility(View.VISIBLE);
						mAssetListView.setVisibility(View.GONE);
					}
				}
			} else {
				// The error dialog appears only while this window has focus; otherwise the message
				// is not shown.
				if (hasWindowFocus()) {
					m_cInfoMessage = mErrorMessage;
					showDialog(INFO_DIALOG);			
				}
			}
		}
	}
	
	/**
	 * Sends mSignUpInfo, with the assets chosen by Done, and has the same three outcomes as
	 * GetChildrenTask.
	 */
	private final class SignUpTask extends WMAsyncTask<Void, Void, Void> {

		private String mErrorMessage;
		private boolean isSignupSuccess;
		private boolean isLoginTimeout = false;
		@Override
		protected void onPreExecute() {
			setViewsEnabled(false);
			mProgressView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				FinderAPIUtil.signUp(SignupWantToLocateActivity.this, mSignUpInfo);
				isSignupSuccess = true;
			} catch (FinderAPIException e) {
				mErrorMessage = e.getMessage();
			} catch (FinderAuthorizationException e) {
				isLoginTimeout = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			setViewsEnabled(true);
			if (mProgressView != null) {
				mProgressView.setVisibility(View.GONE);
			}
			if(isLoginTimeout){
				Toast.makeText(SignupWantToLocateActivity.this, getString(R.string.exception_login_time_out), Toast.LENGTH_LONG).show();
				Intent i = new Intent(SignupWantToLocateActivity.this, SignupTempPwdActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}else if(isSignupSuccess){
				if (mSignUpInfo != null){
					// On success it opens the map screen with the first_time_login flag and the
					// phone, password and email from the sign-up data.
					Intent returnIntent = new Intent(SignupWantToLocateActivity.this, FinderMapActivity.class);
					returnIntent.putExtra("first_time_login", true);
					returnIntent.putExtra("phone", mSignUpInfo.getPhoneNumber());
					returnIntent.putExtra("password", mSignUpInfo.getPassword());
					returnIntent.putExtra("email", mSignUpInfo.getEmail());
					startActivity(returnIntent);

					// Returns result code 101 to the caller before closing this screen.
					setResult(101);
					finish();
				}
				
			} else {
				if (hasWindowFocus()) {
					m_cInfoMessage = mErrorMessage;
					showDialog(INFO_DIALOG);			
				}
			}
		}
	}
	
	/**
	 * Fills each asset's name and photo from the phonebook; a null list or null entries are
	 * skipped.
	 */
	private void setNameAndPhotoAvailableFromPhonebook(List<AssetInfo> pList){
		if(pList != null){
			for(AssetInfo lAsset : pList){
				if(lAsset != null){
					AssetUtils.setName(this, lAsset);
					AssetUtils.setPhoto(this, lAsset);
				}
			}
		}
	}
	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		switch(id) {
			case INFO_DIALOG:
				return getDialog();
			default:
				return super.onCreateDialog(id);
		}
	
	}
	
	/**
	 * Android reuses the dialog made by onCreateDialog, so the text is refreshed on every show
	 * here; otherwise the first message would stay.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		if (id == INFO_DIALOG) {
			((TextView)dialog.findViewById(R.id.error_message_text_view)).setText(m_cInfoMessage);
		}
	}
	
	/**
	 * Called through onCreateDialog; OK closes it with dismissDialog, which keeps the managed
	 * dialog for later reuse.
	 */
	public Dialog getDialog() {
		Dialog errorDialog =
			new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		
		TextView messageTextView =(TextView)errorDialog.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);
		Button okButton =(Button)errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view) {
				dismissDialog(INFO_DIALOG);
			}
		});

		return errorDialog;
	}	


	
	/**
	 * Builds the selected AssetInfo list by indexing mAssetList with each stored position, keeping
	 * the selection order; if nothing has been selected, an empty list is sent.
	 */
	private View.OnClickListener mDoneButtonListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			ArrayList<AssetInfo> selectedAssets = new ArrayList<AssetInfo>();
			
			if(mListSelected != null) {
				for(int i : mListSelected) {
					selectedAssets.add(mAssetList.get(i));				
				}
			}
			
			// The selection must be stored before SignUpTask reads mSignUpInfo in the background.
			mSignUpInfo.setAssetList(selectedAssets);
			mSignUpTask = new SignUpTask();
			mSignUpTask.execute();
		}
	};
	
	private AdapterView.OnItemClickListener mListItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
			// Toggles the clicked position; remove(new Integer(position)) removes by value,
			// whereas remove(int) would remove the entry at that index.
			if (mListSelected.contains(position)) {
				mListSelected.remove(new Integer(position));			
			} else {
				mListSelected.add(position);				
			}
			mSignupAssetListAdapter.notifyDataSetChanged();
			// Example: with positions [0,1,2,3,4] selected, clicking position 6 makes six, so the
			// same row is clicked again to take it back out, leaving five, and the limit message
			// is shown.
			if(mListSelected.size() > 5){
				// clicking again undoes the selection beyond the limit
				mAssetListView.performItemClick(v, position, id);
				m_cInfoMessage = getString(R.string.limit_reached_message);
				showDialog(INFO_DIALOG);
			}
		
		}
		
	};
}
