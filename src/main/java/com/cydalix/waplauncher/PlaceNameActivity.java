/*
 * Lets the user name a place and saves it as a landmark built from a geocode result passed in the
 * starting intent. A text watcher keeps the title bar's save icon in step with whether the trimmed
 * name is empty. The title bar's right button and the keyboard's done action both hide the
 * keyboard and start SaveNameAsynchTask for a non-empty name. The task shows a progress overlay,
 * disables the controls, checks connectivity and adds the landmark off the UI thread. It then
 * shows an info dialog, opens sign-in, or returns to the places or schedule screen chosen by the
 * root_activity extra. Dialog text travels through the static m_cInfoMessage, which must be set
 * before showDialog is called.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.GeocodeMatch;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.ui.titlebar.TitleBarListener;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class PlaceNameActivity extends Activity implements TextView.OnEditorActionListener {
	private static final String TAG = PlaceNameActivity.class.getSimpleName();

	/**
	 * Intent extra key holding the GeocodeMatch read in doInBackground; its address and coordinate
	 * become the saved landmark's address and location.
	 */
	public static final String GEOCODE_DATA = "Geocode_Data";
	private TextView mTxtPlace;
	private RelativeLayout mSavingProgress;
	private TitleBar mTitleBar;
	/**
	 * Dialogs
	 */
	private final int INFO_DIALOG = 0;

	/**
	 * Message to be shown in dialogs
	 */
	private static String m_cInfoMessage = null;

	/**
	 * Set from the "root_activity" extra and picks the screen opened after a successful save;
	 * PLACE opens PlacesActivity, while SCHEDULE_PLACE or a missing extra (null) opens
	 * SchedulePlaceActivity.
	 */
	private RootActivity mRootActivity;
	public static enum RootActivity{
		PLACE, SCHEDULE_PLACE
	}
	
	private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.place_name);
		initScreen();
	}

	private void initScreen() {
		mRootActivity = (RootActivity) getIntent().getSerializableExtra("root_activity");
		mSavingProgress = (RelativeLayout) findViewById(R.id.address_saving);
		mTxtPlace = (TextView) findViewById(R.id.place_name);

		mTxtPlace.addTextChangedListener(watcherTextBox);
		mTxtPlace.setOnEditorActionListener(this);

		mTitleBar = (TitleBar) findViewById(R.id.place_name_title_bar);
		mTitleBar.addListener(mTitleBarButtonListener);
		mTitleBar.setTitle(getString(R.string.enter_name));
		// Run once at start so the icon matches the initial text, which shows save_disable when
		// the field starts empty.
		enableDisableTitleButton();

	}

	/**
	 * Only swaps the drawable and does not block clicks, so savePlaceName repeats the
	 * trimmed-empty check; for example "   " trims to length 0, giving save_disable.
	 */
	private void enableDisableTitleButton() {
		if (mTitleBar != null) {
			ImageView rightBtn = (ImageView)mTitleBar.getRightButtonContainer().getButton();
			if (rightBtn != null) {
				if (mTxtPlace != null && mTxtPlace.getText().toString().trim().length() != 0) {
					rightBtn.setImageResource(R.drawable.save_enable);
				} else {
					rightBtn.setImageResource(R.drawable.save_disable);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {

		// The save task's callbacks check these fields for null before using them.
		mTxtPlace = null;
		mTitleBar = null;
		mTitleBarButtonListener = null;
		mSavingProgress = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Paired with attach in onRestoreInstanceState, so the application object sees this activity
	 * detached across a state save and attached again on restore.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Call super first...
		super.onSaveInstanceState(outState);
		((WMApplication) getApplication()).detach(this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restore state members from saved instance
		super.onRestoreInstanceState(savedInstanceState);
		((WMApplication) getApplication()).attach(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	/**
	 * Used by the save task to block editing and the title bar while a save runs, and to re-enable
	 * them when it finishes.
	 */
	private void enableControls(boolean isEnable) {
		if (mTxtPlace != null) {
			mTxtPlace.setEnabled(isEnable);
		}
		if (mTitleBar != null) {
			mTitleBar.setEnabled(isEnable);
		}
	}

	TitleBarListener mTitleBarButtonListener = new TitleBarListener() {

		public void onRightButtonClicked() {
			// Hides the soft keyboard using the text field's window token before the save starts.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mTxtPlace.getWindowToken(), 0);
			savePlaceName();
		}

		public void onLeftButtonClicked() {
		}

		public void setContext(Context paramContext) {
			
		}
	};

	private void savePlaceName() {
		if (mTxtPlace.getText().toString().trim().length() != 0) {
			new SaveNameAsynchTask(this).execute();
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME_NULL is what an Enter key on a hardware keyboard reports; returning false below lets
		// the editor's default handling still run.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mTxtPlace.getWindowToken(), 0);
			savePlaceName();
		}
		return false;
	}

	/** 
	 * TextWatcher object for search text box to check for the validations
	 */
	private TextWatcher watcherTextBox = new TextWatcher() {

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public void afterTextChanged(Editable s) {
			// Re-evaluated after every edit, including the setText("") done after a failed save.
			enableDisableTitleButton();
		}
	};

	/**
	 * All results are written to fields in doInBackground and read in onPostExecute. onPreExecute
	 * resets them, so each run starts with no error flags, and reads the typed name into place.
	 */
	private class SaveNameAsynchTask extends WMCustomAsyncTask<Void, Void, Void> {
		private boolean isInternetConnected;
		private String exceptionMessage;
		private String place;
		private boolean isTimeOut;

		public SaveNameAsynchTask(Activity paramRootActivity) {
			super(paramRootActivity);
		}

		@Override
		protected void onPreExecute() {
			if (mSavingProgress != null) {
				mSavingProgress.setVisibility(View.VISIBLE);
			}
			enableControls(false);
			isInternetConnected = true;
			isTimeOut = false;
			exceptionMessage = "";
			place = "";
			if (mTxtPlace != null) {
				place = mTxtPlace.getText().toString().trim();
			}
			super.onPreExecute();	
		}

		@Override
		protected void onActivityDetached() {
			// Hides the overlay and drops the reference so the task stops touching views of the
			// activity being detached.
			if (mSavingProgress != null) {
				mSavingProgress.setVisibility(View.GONE);
				mSavingProgress = null;
			}
		}

		@Override
		protected void onActivityAttached() {
			if (mActivity != null) {
				// Because the task is an inner class, these assignments write the enclosing
				// activity's fields, pointing them at the views of the newly attached activity.
				mSavingProgress = ((PlaceNameActivity) mActivity).mSavingProgress;
				mTxtPlace = ((PlaceNameActivity) mActivity).mTxtPlace;
				mSavingProgress.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			if (mActivity != null) {
				mSavingProgress.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			// publishProgress triggers onProgressUpdate on the UI thread, which makes the saving
			// overlay visible again.
			publishProgress();
			if (FinderUtils.isInternetConnected(PlaceNameActivity.this) == false) {
				isInternetConnected = false;
			} else {
				// place was read from the text field on the UI thread in onPreExecute. If the
				// field was null then, place stays "" and nothing is saved.
				if (place.length() != 0) {
					// If the extra is absent, no landmark is added and no error flag is set.
					GeocodeMatch gc = (GeocodeMatch)getIntent().getSerializableExtra(GEOCODE_DATA);
					if(gc != null){
						Landmark landMark = new Landmark();
						
						landMark.setAddress(new Address(gc.getAddress()));
						landMark.setLocation(gc.getCoord());
						landMark.setName(place);
						try {
							LandmarksUtils.addLandmark(PlaceNameActivity.this,landMark);							
							// The schedule update is broadcast only after addLandmark returns
							// without throwing.
							FinderUtils.broadcastScheduleUpdate(PlaceNameActivity.this);
						} catch (FinderAPIException e) {
							exceptionMessage = e.getMessage();
							logger.error(TAG,"doInBackground() of SaveNameAsynchTask", e.getMessage());
						} catch (FinderAuthorizationException e) {
							// An authorization failure is treated as an expired session;
							// onPostExecute answers it by opening the sign-in screen.
							isTimeOut = true;
						}
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			enableControls(true);
			// The branches are tested in order (connectivity, authorization, API message, success)
			// and only one runs; for example, an API exception with message "X" sets
			// exceptionMessage to "X" and reaches the third branch.
			if (isInternetConnected == false) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				// The static message is set before showDialog so onPrepareDialog copies it into
				// the dialog.
				m_cInfoMessage = getString(R.string.network_error_details);
				if (mActivity != null && !isFinishing())
				 mActivity.showDialog(INFO_DIALOG);
			} else if (isTimeOut) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				FinderUtils.startSignInActivity(PlaceNameActivity.this,null);
			} else if (!exceptionMessage.equals("")) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage = exceptionMessage;

				if (mActivity != null && !isFinishing()){
					mActivity.showDialog(INFO_DIALOG);
					// Clearing the field fires the text watcher, which switches the save icon to
					// its disabled image.
					mTxtPlace.setText("");
				}
			} else {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				if (!place.equals("")) {
					
					Intent intent;
					// The null check means a missing extra falls through to the schedule screen.
					if (mRootActivity != null && mRootActivity == RootActivity.PLACE) {
						intent = new Intent(PlaceNameActivity.this,PlacesActivity.class);
					} else{
						intent = new Intent(PlaceNameActivity.this,SchedulePlaceActivity.class);
					}
					
					// If the target activity is already in the task, CLEAR_TOP finishes the
					// activities above it, taking this screen off the back stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				
				} else {
					// Reached when the field was null when the task started.
					m_cInfoMessage = getString(R.string.plz_enter_name);
					if (mActivity != null && !isFinishing())
						mActivity.showDialog(INFO_DIALOG);
				}
			}
		}
	}

	/**
	 * onCreateDialog builds the dialog once per id and it is then reused, so the text is refreshed
	 * here each time it is shown.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	@Override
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
	 * The OK button uses dismissDialog rather than dismiss, so the activity keeps managing the
	 * dialog and can show it again with new text.
	 */
	public Dialog getDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);
		Button okBtn = (Button) dialog.findViewById(R.id.ok_button);
		okBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				PlaceNameActivity.this.dismissDialog(INFO_DIALOG);
			}
		});

		return dialog;
	}

}
