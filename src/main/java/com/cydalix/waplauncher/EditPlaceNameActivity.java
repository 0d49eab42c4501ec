/*
 * Lets the user rename a stored landmark whose id arrives as a long intent extra, and shows its
 * current name in a text box. Typing refreshes the save icon on the title bar. Pressing that icon,
 * or the keyboard's done or enter action, hides the keyboard and runs EditNameAsynchTask when the
 * trimmed text is not empty. The task reads the name on the UI thread and updates the landmark in
 * the background when online. It then finishes the activity, opens sign-in, or reports the outcome
 * through one info dialog whose text is kept in the static message field.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.ui.titlebar.TitleBarListener;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

/**
*
* This file is used to edit the name of an existing place.
*
*/
public class EditPlaceNameActivity extends Activity implements TextView.OnEditorActionListener  {
	/**
	 * SimpleName of this Activity
	 */
	private static final String TAG = EditPlaceNameActivity.class
			.getSimpleName();

	/**
	 * "Landmark_Data" is used as intent extra by the calling activity to pass
	 * the id of the landmark to edit
	 */
	public static String LANDMARK_DATA = "Landmark_Data";

	/**
	 * The landmark being edited
	 */
	private Landmark mPlace;

	/**
	 * Application logger
	 */
	private FMLogger logger = FMLogger.getLogger(
			"com.cydalix.waplauncher");

	/**
	 * The text view which stores the place name
	 */
	private TextView mTxtEditPlace;

	/**
	 * InfoMessage to be shown in the dialog
	 */
	private static String m_cInfoMessage = null;

	/**
	 * Clear button beside the text box; its click empties the text, which also sets the save icon
	 * back to its disabled image through the text watcher.
	 */
	private ImageView mClearImageView;

	/**
	 * Saving progress view
	 */
	private View mSavingProgress;

	/**
	 * This function is called on creation of the activity.
	 * 
	 * @param savedInstanceState
	 *            The saved instance state of the previous instance if it was
	 *            destroyed.
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_place_name);
		initScreen();
	}

	/**
	 * Function to initialize the screen.
	 */
	private void initScreen() {
		logger.info(TAG, "initAddressScreen", "Initializing");
		mTxtEditPlace = (TextView) findViewById(R.id.place_edit_name);
		mTxtEditPlace.addTextChangedListener(watcherTextBox);
		mTxtEditPlace.setOnEditorActionListener(this);
		mTitleBar = (TitleBar) findViewById(R.id.edit_place_name_title_bar);
		mTitleBar.addListener(mTitleBarButtonListener);
		mTitleBar.setTitle(getString(R.string.edit_name));
		setVisibilityForTitleButton();
		// -1 is the default when no id was passed, so mPlace stays null and the text box starts
		// empty; a later save then changes nothing and only finishes.
		long landmarkId = getIntent().getLongExtra(LANDMARK_DATA, -1);
		if (landmarkId != -1) {
			mPlace = LandmarksUtils.getLandmark(this, landmarkId);
			if (mPlace != null) {
				mTxtEditPlace.setText(mPlace.getName());
			}
		}
		mClearImageView = (ImageView) findViewById(R.id.clear_image_view);
		mClearImageView.setOnClickListener(mCleanTextBoxListener);
		mSavingProgress = findViewById(R.id.address_saving);
		TextView progressText = (TextView) mSavingProgress.findViewById(R.id.progress_text);
		progressText.setText(getString(R.string.saving));
	}


	/**
	 * Only swaps the right button's image between enabled and disabled; the click still reaches
	 * the listener, and saveName is what refuses blank text. For example, "  " trims to length 0
	 * and shows save_disable.
	 */
	private void setVisibilityForTitleButton() {
		if (mTitleBar != null) {
			ImageView rightButton = (ImageView) mTitleBar
					.getRightButtonContainer().getButton();
			if (rightButton != null) {
				if (mTxtEditPlace != null
						&& mTxtEditPlace.getText().toString().trim().length() != 0) {
					rightButton.setImageResource(R.drawable.save_enable);
				}  else {
					rightButton.setImageResource(R.drawable.save_disable);
				} 
			}
		}
	}

	/**
	 * This function is called when the activity is being destroyed.
	 */
	@Override
	protected void onDestroy() {
		// Clears the references so the task's null checks see a destroyed screen as gone.
		mTxtEditPlace = null;
		mPlace = null;
		mTitleBar = null;
		mTitleBarButtonListener = null;
		mClearImageView = null;
		mCleanTextBoxListener = null;
		mSavingProgress = null;
		super.onDestroy();
	}

	/**
	 * This function is called when app is backgrounded.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Method to create the menu on the title bar.
	 * 
	 * @param menu
	 *            Menu of type Menu which is to be used to generate the menu
	 *            options.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}
	
	/**
	 * This function enables or disables the screen controls that should not be
	 * clickable/touchable during Saving.
	 * 
	 * @param isEnable
	 *            Indicates weather to enable or disable.
	 */
	private void enableControls(boolean isEnable) {
		// Called with false before saving and with true after it, so the user cannot edit or tap
		// the title bar while a request runs.
		if (mTxtEditPlace != null) {
			mTxtEditPlace.setEnabled(isEnable);
		}
		if (mTitleBar != null) {
			mTitleBar.setEnabled(isEnable);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Tells the application to detach this activity, and onRestoreInstanceState attaches it
		// again, so a running task can move to the recreated instance.
		super.onSaveInstanceState(outState);
        ((WMApplication) getApplication()).detach(this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
        ((WMApplication) getApplication()).attach(this);
	}

	/**
	 * Listener class for the WatcherTextBox
	 */
	private TextWatcher watcherTextBox = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			logger.info(TAG, "watcherTextBox:afterTextChanged", "Text Change");
			// Runs after each edit, including setText from initScreen and the clear button, so the
			// save icon always matches the current text.
			setVisibilityForTitleButton();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

	};

	/**
	 * Listener class for the Clear button on the text box
	 */
	private View.OnClickListener mCleanTextBoxListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mTxtEditPlace != null) {
				mTxtEditPlace.setText("");
			}
		}
	};
	private TitleBar mTitleBar;
    private TitleBarListener mTitleBarButtonListener = new TitleBarListener() {
        @Override
        public void onRightButtonClicked() {
    		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(mTxtEditPlace.getWindowToken(), 0);
    		saveName();
        }
        
        @Override
        public void onLeftButtonClicked() {
        }

        @Override
        public void setContext(Context context) {
        }
    };

	/**
	 * Id of the managed info dialog; onCreateDialog builds it once and onPrepareDialog refills its
	 * text before each show.
	 */
	private final int INFO_DIALOG = 0;

    /**
     * Each flag is reset in onPreExecute and set in doInBackground; onPostExecute reads them in a
     * fixed priority: offline first, then sign-in timeout, then API error message, then success or
     * a missing name.
     */
    private class EditNameAsynchTask extends WMCustomAsyncTask<Void, Void, Void> {
    	private boolean isInternetConnected;
    	private boolean isTimeOut;
    	private String exceptionMessage;
    	private String newName;
    	
    	
		public EditNameAsynchTask(Activity activity) {
			super(activity);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mSavingProgress != null) {
				mSavingProgress.setVisibility(View.VISIBLE);
			}
			enableControls(false);
			// Resets every run so that a flag from an earlier attempt cannot pick the wrong
			// outcome branch.
			isInternetConnected = true;
			isTimeOut = false;
			exceptionMessage = "";
			newName = "";
			// The name is read from the text view on the UI thread, and it stays empty if the
			// view is gone, which the post-execute step then reports as a missing name.
			if (mTxtEditPlace != null && mTxtEditPlace.getText() != null) {
				newName = mTxtEditPlace.getText().toString().trim();
			}
		}
		

		@Override
		protected void onActivityDetached() {
			// Hides and drops the progress view of the activity that is going away, so the task
			// does not touch a dead view.
			if (mSavingProgress != null) {
				mSavingProgress.setVisibility(View.GONE);
				mSavingProgress = null;
			}
		}

		@Override
		protected void onActivityAttached() {
	        // Picks up the views and landmark of the newly attached activity and shows its
	        // progress view again, because the save is still running.
	        if (mActivity != null) {
		        mSavingProgress = ((EditPlaceNameActivity)mActivity).mSavingProgress;
		        mTxtEditPlace = ((EditPlaceNameActivity)mActivity).mTxtEditPlace;
		        mPlace = ((EditPlaceNameActivity)mActivity).mPlace;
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
			// Triggers onProgressUpdate on the UI thread, which shows the progress view once more
			// after a possible reattach.
			publishProgress();
			if (FinderUtils.isInternetConnected(EditPlaceNameActivity.this)) {
				try {
					// Sends an update only when a landmark was loaded, the name really changed and
					// it is not blank; an unchanged name such as "Home" to "Home" skips the call
					// and still ends as a success.
					if (mPlace != null && !mPlace.getName().equals(newName) && !newName.equals("")) {
						// The update is sent on a copy, so mPlace takes the new name only after
						// updateLandmark returns without throwing.
						Landmark landmark = new Landmark(mPlace);
						landmark.setName(newName);
						LandmarksUtils.updateLandmark(EditPlaceNameActivity.this, landmark);
						if (mPlace != null) {
							mPlace.setName(newName);
						}
					} 
				} catch (FinderAPIException e) {
					logger.error(TAG,
							"validatePlaceAndGotoNextScreen",
							e.getMessage());
					exceptionMessage = e.getMessage();
					e.printStackTrace();
				} catch (FinderAuthorizationException e) {
					logger.error(TAG,
							"validatePlaceAndGotoNextScreen",
							e.getMessage());
					// An authorization failure is not shown as a message; onPostExecute sends the
					// user to the sign-in screen instead.
					isTimeOut  = true;
				}
			} else {
				isInternetConnected = false;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			enableControls(true);
			if (!isInternetConnected) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage = getString(R.string.network_error_details);
				if (mActivity != null && !isFinishing()) {
					mActivity.showDialog(INFO_DIALOG);
				}
			} else if (isTimeOut) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				FinderUtils.startSignInActivity(EditPlaceNameActivity.this, null);
			} else if (!exceptionMessage.equals("")) {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				m_cInfoMessage = exceptionMessage;
				if (mActivity != null && !isFinishing()) {
					mActivity.showDialog(INFO_DIALOG);
				}
			} else {
				if (mSavingProgress != null) {
					mSavingProgress.setVisibility(View.INVISIBLE);
				}
				// An empty name here means the text view was gone when the task started, so the
				// user is asked to enter a name rather than the screen closing.
				if (!newName.equals("")) {
					if (mActivity != null) {
						mActivity.finish();
					} else {
						finish();
					}
				} else {
					m_cInfoMessage = getString(R.string.plz_enter_name);
					if (mActivity != null && !isFinishing()) {
						mActivity.showDialog(INFO_DIALOG);
					}
				}
			}
		}

		
    }
	/**
	 * Function to save the changed name, if any.
	 * 
	 */
	private void saveName() {
		// Blank or whitespace-only text starts nothing, so no request or broadcast happens for an
		// empty name.
		if (mTxtEditPlace.getText().toString().trim().length() != 0) {
			FinderUtils.broadcastScheduleUpdate(EditPlaceNameActivity.this);
			new EditNameAsynchTask(this).execute();
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME_NULL comes from a hardware enter key; acting only on key-down, or when there is no
		// event, keeps the up event from saving a second time.
		if (actionId == EditorInfo.IME_ACTION_DONE || (actionId == EditorInfo.IME_NULL
				&& (event == null || event.getAction() == KeyEvent.ACTION_DOWN))) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mTxtEditPlace.getWindowToken(), 0);
			saveName();
		}

		// Returning false lets the framework also run its default handling of the action.
		return false;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
			// Refreshed on every show, because the dialog is built only once and the static
			// message changes between errors.
			messageTextView.setText(m_cInfoMessage);
			break;
		}

		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
        // Information Dialog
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
	 * Builds the info dialog from the current static message; its OK button only dismisses it,
	 * leaving the user on the edit screen.
	 */
	public Dialog getDialog() {
		Dialog errorDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);

		TextView messageTextView = (TextView) errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);

		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismissDialog(INFO_DIALOG);
			}
		});

		return errorDialog;
	}

}
