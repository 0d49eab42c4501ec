/*
 * Lets a user who forgot their password submit a phone number and request a password reset. Submit
 * or the keyboard action validates the number and, when online, calls the reset API on a plain
 * background thread. The thread stores any error text in a field and posts SHOW_DIALOG or
 * SHOW_ERROR to a UI-thread handler. The handler re-enables the views and shows either a
 * confirmation dialog that closes the screen or an info dialog. A flag set in onDestroy stops
 * results from touching a destroyed screen.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.PhoneNumberTextWatcher;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.Date;
import java.util.HashMap;

/**
 * Class -           ForgotPasswordActivity<br>
 * <br>
 * Description -     This class handles the forgot password functionality.
 * <br>
 */
public class ForgotPasswordActivity extends Activity implements
		TextView.OnEditorActionListener {

	/**
	 * SimpleName of this Activity.
	 */
	private static final String TAG = ForgotPasswordActivity.class
			.getSimpleName();

	/**
	 * The phone edit text.
	 */
	private EditText mPhoneEditText;

	/**
	 * Application logger.
	 */
	private FMLogger logger = FMLogger.getLogger(
			"com.cydalix.waplauncher");

	/**
	 * Submit button.
	 */
	private Button mSubmitButton;

	/**
	 * The progress view.
	 */
	private View mProgressView;
	
	/**
	 * Text for the info dialog; it is static and is written before each showDialog so that both
	 * dialog creation and onPrepareDialog read the latest value.
	 */
	private static String m_cInfoMessage = null;

	private final int INFO_DIALOG = 0;

	

	/**
	 * Phone number entered.
	 */
	private String mPhone;

	private String mErrorMessage;


	/**
	 * Used both as handler message codes and, for SHOW_DIALOG, as the managed dialog id of the
	 * confirmation.
	 */
	private static final int SHOW_DIALOG = 1001;
	private static final int SHOW_ERROR = 1002;
	/**
	 * Set in onDestroy; the handler and showErrorDialog check it because the background thread can
	 * finish after the activity is gone.
	 */
	private boolean isDestroyed;

	/**
	 * Function to be called when creating the activity.
	 * 
	 * @param savedInstanceState
	 *          The saved state of the Activity in case it is getting
	 *          re-created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		logger.debug(TAG, "onCreate",
		"Inside");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_password_v1);
		init();
		
	}

	@Override
	protected void onDestroy() {
		isDestroyed = true;
		mPhoneEditText = null;
		mSubmitButton = null;
		mProgressView = null;
		super.onDestroy();
	}

	/**
	 * Initialize the Activity.
	 */
	private void init() {

		mPhoneEditText = (EditText) findViewById(R.id.phone_edit_text);
		mPhoneEditText.addTextChangedListener(new PhoneNumberTextWatcher());
		mPhoneEditText.setOnEditorActionListener(this);
		mSubmitButton = (Button) findViewById(R.id.submit_button);
		mProgressView = findViewById(R.id.progress_view);
		mSubmitButton.setOnClickListener(mSubmitButtonListener);
		setTitle();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Recomputes the title for the new orientation, so the activity must handle orientation
		// changes itself for this to run.
		setTitle();
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Sets the title text view to a specific text depending on orientation.
	 */
	private void setTitle() {
		TextView titleView = (TextView) findViewById(R.id.forgot_passowrd_title);

		// Only landscape and portrait change the title; any other value leaves the text as it is.
		int orient = getResources().getConfiguration().orientation;

		switch (orient) {
		case Configuration.ORIENTATION_LANDSCAPE:
			titleView.setText(R.string.welcome_title_land);
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			titleView.setText(R.string.welcome_title);
			break;
		default:
			break;
		}
	}

	/**
	 * Listener for the submit button.
	 */
	private View.OnClickListener mSubmitButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);
			submitPassword();
		}
	};

	/**
	 * Function to validate the phone number and request a password reset.
	 */
	private void submitPassword() {
		mPhone = mPhoneEditText.getText().toString();
		// A 14-character entry has its first two characters dropped, keeping 12; this matches the
		// 14-character limit that onKeyUp sets for entries starting with '1'.
		if (mPhone != null && mPhone.trim().length() == 14) {
			mPhone = mPhone.substring(2, 14);
		}
		// Invalid numbers are logged to Flurry and shown in the info dialog, and no request is
		// sent.
		if (!FinderUtils.validatePhoneNumber(mPhone)) {
			FlurryAgent.onError(
		              "Forgot Password Error",
		              "Entered invalid phone.",
		              TAG);
			showErrorDialog(getResources().getString(R.string.enter_valid_phone));
		} else if (FinderUtils.isInternetConnected(this)) {
			mProgressView.setVisibility(View.VISIBLE);
			requestNewPassword();
		} else {
			// The offline message is shown only while the window has focus.
			if (hasWindowFocus()) {
				m_cInfoMessage = getString(R.string.network_error_details);
				showDialog(INFO_DIALOG);
			}
		}
	}

	/**
	 * Function to request a new password to be sent over e mail.
	 */
	private void requestNewPassword() {
		setViewsEnabled(false);
		// The network call runs off the UI thread; mErrorMessage is written before the message is
		// sent, so the handler reads it after it has been set.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					boolean mailSent = FinderAPIUtil.requestNewPassword(
							ForgotPasswordActivity.this, PhoneNumberUtils.stripSeparators(mPhone.trim()));
					if (mailSent) {
						mHandler.sendEmptyMessage(SHOW_DIALOG);
					} else {
						// A false result means no mail was sent, and the suspended-account text is
						// used for the error.
						mErrorMessage = (getString(R.string.exception_suspended_account_forgot_password));
						mHandler.sendEmptyMessage(SHOW_ERROR);
					}
				} catch (FinderAPIException e) {
					logger.error(TAG, "requestNewPassword",
							e.getMessage());
					mErrorMessage = e.getMessage();
					mHandler.sendEmptyMessage(SHOW_ERROR);
				} catch (FinderAuthorizationException e) {
					logger.error(TAG, "requestNewPassword",
							e.getMessage());
					mErrorMessage = e.getMessage();
					mHandler.sendEmptyMessage(SHOW_ERROR);
				}
			}
		});
		thread.start();
	}

	/**
	 * Handler for response from server.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			// The progress view is hidden and the views are re-enabled for every result before the
			// dialog is chosen.
			if (!isDestroyed) {
				mProgressView.setVisibility(View.GONE);
				setViewsEnabled(true);
				switch (message.what) {
				case SHOW_DIALOG: {
					HashMap<String, String> flurryMap = new HashMap<String, String>();
					flurryMap.put("New password requested ::", new Date().toString());
					FlurryAgent.onEvent("Forgot Password Event", flurryMap);
					showDialog(SHOW_DIALOG);
					break;
				}
				
				case SHOW_ERROR: {
					FlurryAgent.onError(
		              "Forgot Password Error",
		              "Request password reset failed.",
		              TAG);
					showErrorDialog(mErrorMessage);
					break;
				}
				}
			}
		}
	};

	/**
	 * Function used to display the error string sent from server to the user on
	 * UI thread
	 * 
	 * @param errorText
	 *          : The message to be displayed.
	 */
	private void showErrorDialog(String errorText) {
		if (!isDestroyed) {
			// An empty or null error text falls back to the default exception message, so the
			// dialog never shows a blank body.
			m_cInfoMessage = TextUtils.isEmpty(errorText) ? getString(R.string.exception_default)
					: errorText;
			showDialog(INFO_DIALOG);
		}
	}



	/**
	 * Function to enable/disable the controls on the screen.
	 * 
	 * @param isEnable
	 *          Boolean to store weather the controls shouldbe enabled or
	 *          disabled.
	 */
	private void setViewsEnabled(boolean isEnable) {
		mPhoneEditText.setEnabled(isEnable);
		mSubmitButton.setEnabled(isEnable);
	}

	/**
	 * Function to process the key up event on the phone edit text box.
	 * 
	 * @param keyCode
	 *          : The pressed key.
	 * @param event
	 *          : The key event.
	 * 
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		String phoneNumber = mPhoneEditText.getText().toString();
		// Recomputes the length limit after each key release: an entry starting with '1' may reach
		// 14 characters, any other entry only 12.
		if (phoneNumber.length() > 1) {
			CharSequence saved = phoneNumber.subSequence(0, phoneNumber.length());
			if (saved.charAt(0) == '1') {
				InputFilter phoneNumbers[] = new InputFilter[1];
				InputFilter maxlength = new InputFilter.LengthFilter(14);
				phoneNumbers[0] = maxlength;
				mPhoneEditText.setFilters(phoneNumbers);
			} else {
				InputFilter phoneNumbers[] = new InputFilter[1];
				InputFilter maxlength = new InputFilter.LengthFilter(12);
				phoneNumbers[0] = maxlength;
				mPhoneEditText.setFilters(phoneNumbers);
			}
		}
		return super.onKeyUp(keyCode, event);

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Unlike the edit-name screen, both key-down and key-up of IME_NULL match here, so one
		// enter press can submit twice.
		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_NULL) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);
			submitPassword();
		}
		return false;
	}

	

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
			// Refills the text on each show, because the dialog is created only once per id.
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
		// The confirmation dialog takes its text from a fixed string resource, not from the static
		// message.
		case SHOW_DIALOG:
			dialog = getMessageDialog();
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	private Dialog getMessageDialog() {
		Dialog msgDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		msgDialog.setContentView(R.layout.dialog_warning_message);
		TextView messageTextView = (TextView) msgDialog.findViewById(R.id.error_message_text_view);
		messageTextView.setText(R.string.dialog_message);
		Button okButton = (Button) msgDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismissing the confirmation also closes the activity, since the reset request
				// has gone through.
				dismissDialog(SHOW_DIALOG);
				finish();
			}
		});
		
		return msgDialog;
	}
	/**
	 * Builds the error dialog showing the current info message.
	 */
	public Dialog getDialog() {
		// Builds the info dialog from the current static message; OK only dismisses it so the user
		// can correct the number.
		Dialog errorDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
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

}
