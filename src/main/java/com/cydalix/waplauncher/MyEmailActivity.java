/*
 * Lets the user edit an account email, prefilled from the launching intent's "email" extra, and
 * sends a changed, valid address to the server on a background task. The OK button and the
 * keyboard's done action both lead to updateEmail, which finishes, shows the info dialog, or
 * starts ChangeEmailTask. The task hides the form behind an updating overlay while FinderAPIUtil
 * runs off the main thread. onPostExecute then opens sign-in, closes the screen, or shows the
 * error text. Dialog text is passed through the static m_cInfoMessage, set just before each
 * showDialog call.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class MyEmailActivity extends Activity implements TextView.OnEditorActionListener {
	private EditText mEmailEditText;
	private Button mOkButton;
	private Button mCancelButton;
	private String mOldEmail;
	private String mNewEmail;

	/**
	 * Static and read by both onCreateDialog and onPrepareDialog, so each caller sets it
	 * immediately before showDialog(INFO_DIALOG).
	 */
	private static String m_cInfoMessage = null;
	private final int INFO_DIALOG = 0;


	private View mUpdatingScreen;

	private String TAG = MyEmailActivity.class.getSimpleName();
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.email_settings);
		mEmailEditText = findViewById(R.id.email_edit_text);
		mOkButton = findViewById(R.id.ok_button);
		mCancelButton = findViewById(R.id.cancel_button);
		mUpdatingScreen = findViewById(R.id.updating_screen);

		TextView progressText = mUpdatingScreen.findViewById(R.id.progress_text);
		progressText.setText(getString(R.string.updating));

		// set user email
		Intent intent = getIntent();
		if (intent != null) {
			mEmailEditText.setText(intent.getStringExtra("email"));
		}
		// Trimmed starting value that updateEmail compares against; with no "email" extra the
		// field is empty and this is "".
		mOldEmail = mEmailEditText.getText().toString().trim();

		mOkButton.setOnClickListener(mButtonClickListener);
		mCancelButton.setOnClickListener(mButtonClickListener);
		mEmailEditText.setOnEditorActionListener(this);
	}

	@Override
	protected void onDestroy() {
		mEmailEditText = null;
		mOkButton = null;
		mCancelButton = null;
		mUpdatingScreen = null;
		mNewEmail = null;
		super.onDestroy();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        ((WMApplication) getApplication()).detach(this);
	}
	
    @Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
        ((WMApplication) getApplication()).attach(this);
    }

	private View.OnClickListener mButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			logger.debug(TAG, "mButtonClickListener::onClick", "Inside");
			if (v == mOkButton) {
				updateEmail();
			} else {
				finish();
			}
		}
	};

	private void updateEmail() {

		mNewEmail = mEmailEditText
				.getText().toString().trim();

		if (!mOldEmail.equals(mNewEmail)) {
			if (!TextUtils.isEmpty(mNewEmail) && FinderUtils.validateEmailAddress(mNewEmail)) {
				if (FinderUtils.isInternetConnected(MyEmailActivity.this)) {
					new ChangeEmailTask(this).execute();
				} else {
					m_cInfoMessage = getString(R.string.network_error_details);
					showDialog(INFO_DIALOG);
				}
			} else {
				m_cInfoMessage = getString(R.string.email_default_error);
				showDialog(INFO_DIALOG);
			}
		} else {
			finish();
		}
	}

	/**
	 * doInBackground records the outcome in these fields for onPostExecute: isLoginTimeOut is
	 * checked first, isEmailChanged means success, otherwise mErrorMessage holds the API error
	 * text.
	 */
	private final class ChangeEmailTask extends WMCustomAsyncTask<Void, Void, Void> {

		private String mErrorMessage;
		private boolean isEmailChanged;
		private boolean isLoginTimeOut;

		public ChangeEmailTask (Activity activity) {
			super(activity);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			setViewsEnabled(false);
			mUpdatingScreen.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onActivityDetached() {
			if (mUpdatingScreen != null) {
				mUpdatingScreen.setVisibility(View.GONE);
				mUpdatingScreen = null;
			}
		}

		@Override
		protected void onActivityAttached() {
			// Copies the overlay, pending email and text field from the activity the base task now
			// holds into the enclosing instance's fields, so onPostExecute updates that activity's
			// views.
			if (mActivity != null) {
				mUpdatingScreen = ((MyEmailActivity) mActivity).mUpdatingScreen;
				mNewEmail = ((MyEmailActivity) mActivity).mNewEmail;
				mEmailEditText = ((MyEmailActivity) mActivity).mEmailEditText;
				mUpdatingScreen.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			if (mActivity != null && mUpdatingScreen != null) {
				mUpdatingScreen.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				publishProgress();
				FinderAPIUtil.changeAccountEmail(MyEmailActivity.this, mNewEmail);
				isEmailChanged = true;
			} catch (FinderAPIException e) {
				logger.error(TAG, "doInBackground() of ChangeEmailTask", e.getMessage());
				mErrorMessage = e.getMessage();
			} catch (FinderAuthorizationException e) {
				logger.error(TAG, "doInBackground() of ChangeEmailTask", e.getMessage());
				isLoginTimeOut = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Falls back to the enclosing activity when the base task holds none, so sign-in and
			// finish still have an activity.
			Activity activity = mActivity != null ? mActivity : MyEmailActivity.this;

			if (isLoginTimeOut) {
				FinderUtils.startSignInActivity(activity, null);
				activity.finish();
			} else {
				if (mUpdatingScreen != null) {
					mUpdatingScreen.setVisibility(View.GONE);
				}
				setViewsEnabled(true);
				if (isEmailChanged) {
					if (mEmailEditText != null) {
						mEmailEditText.setText(mNewEmail);
					}
					activity.finish();
				} else {
					// The dialog appears only while the activity has focus, is held by the task
					// and isn't finishing; the field is cleared either way.
					if (activity.hasWindowFocus() && mActivity != null && !activity.isFinishing()) {
						m_cInfoMessage = mErrorMessage;
						mActivity.showDialog(INFO_DIALOG);
					}
					if (mEmailEditText != null) {
						mEmailEditText.setText("");
					}
				}
			}
		}
	}

	/**
	 * Each view is null-checked because onDestroy nulls these fields while ChangeEmailTask can
	 * still call this from onPostExecute.
	 */
	private void setViewsEnabled(boolean enabled) {
		if (mOkButton != null) {
			mOkButton.setEnabled(enabled);
		}
		if (mCancelButton != null) {
			mCancelButton.setEnabled(enabled);
		}
		if (mEmailEditText != null) {
			mEmailEditText.setEnabled(enabled);
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// UNSPECIFIED is also accepted; returning false lets default editor handling run as well.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mEmailEditText.getWindowToken(), 0);
			updateEmail();
		}
		return false;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = dialog.findViewById(R.id.error_message_text_view);
			messageTextView.setText(m_cInfoMessage);
			break;

		default:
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

	@SuppressWarnings("deprecation")
	public Dialog getDialog() {
		Dialog errorDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		errorDialog.setContentView(R.layout.dialog_sign_in_error);
		TextView messageTextView = errorDialog
				.findViewById(R.id.error_message_text_view);
		messageTextView.setText(m_cInfoMessage);
		Button okButton = errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
	}

}
