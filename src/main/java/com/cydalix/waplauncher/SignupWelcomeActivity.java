/*
 * Collects a phone number, checks it, and asks the server for a temporary password before moving
 * on to SignupTempPwdActivity. The submit button and the keyboard's done action both lead to
 * submitNumber. It checks connectivity, builds a SignUpInfo and starts GetTempPasswordTask, or
 * shows the info dialog instead. While the task runs it shows the progress view and disables
 * input. When it ends it either starts the next screen for a result or shows the server's error.
 * Every message reaches the dialog through the static m_cInfoMessage, which must be set before
 * showDialog is called.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.model.SignUpInfo;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.PhoneNumberTextWatcher;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;

import java.util.Locale;

public class SignupWelcomeActivity extends Activity implements
        OnEditorActionListener {

	private View mProgressView;
	private EditText mPhoneEditText;
	private Button mSubmitButton;
	private SignUpInfo mSignUpInfo;
	private final int INFO_DIALOG=0;
	/**
	 * Static, so it is shared by all instances and holds whichever message was written last;
	 * getDialog and onPrepareDialog both read it.
	 */
	private static String m_cInfoMessage = null;
	private OnClickListener mButtonClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
            // The keyboard is hidden before submitting, the same as in onEditorAction.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);

			submitNumber();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.signup_welcome);

		mProgressView = findViewById(R.id.sending_request);
		((TextView) mProgressView.findViewById(R.id.progress_text))
				.setText(R.string.sending_request);

		mPhoneEditText = (EditText) findViewById(R.id.phone_edit_text);
		mPhoneEditText.addTextChangedListener(new PhoneNumberTextWatcher());
		mPhoneEditText.setOnEditorActionListener(this);
		
		mSubmitButton = (Button) findViewById(R.id.submit_phone_button);
		mSubmitButton.setOnClickListener(mButtonClickListener);
		
	}
	 
	@Override
	protected void onResume() {
		String tempString = mPhoneEditText.getText().toString();
        // The length cap depends on the first character: text starting with '1' may grow to 14
        // characters, any other text to 12. With zero or one character no filter is set, so the
        // previous cap stays in force.
        if (!TextUtils.isEmpty(tempString) && tempString.length() > 1) {
        	 CharSequence startsWithONE = tempString.subSequence(0, tempString.length());
        	 if (startsWithONE.charAt(0) == '1') {
        		
	        	 InputFilter filter = new InputFilter.LengthFilter(14);
	        	 mPhoneEditText.setFilters(new InputFilter[]{filter});
        		
        	 } else {
        		
	        	 InputFilter filter = new InputFilter.LengthFilter(12);
	        	 mPhoneEditText.setFilters(new InputFilter[]{filter});
        		
        	 }
        }
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		// Fields are cleared here; setViewsEnabled and the task's callbacks check for null,
		// because the task can finish after this instance is destroyed.
		mPhoneEditText = null;
		mSubmitButton = null;
		mButtonClickListener = null;
		mProgressView = null;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result code keeps this screen open so another number can be entered.
		if (Activity.RESULT_OK == resultCode) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * mSignUpInfo must be set before the task starts, because doInBackground and onPostExecute
	 * both read it.
	 */
	private void submitNumber() {
		if (FinderUtils.isInternetConnected(this)) {
			mSignUpInfo = getSignUpInfo(mPhoneEditText);
			if (mSignUpInfo != null) {
				new GetTempPasswordTask(this).execute();
			} else {
			    m_cInfoMessage = getString(R.string.enter_valid_phone);
	            showDialog(INFO_DIALOG);
			}
		} else {
		    m_cInfoMessage = getString(R.string.network_error_details);
            showDialog(INFO_DIALOG);
		}
	}

	/**
	 * Returns null when the EditText is null or the number fails FinderUtils.validatePhoneNumber.
	 * On success the stored number has its separators stripped, and the country is Locale.US's
	 * country code.
	 */
	private SignUpInfo getSignUpInfo(EditText editText) {
		SignUpInfo mSignUpInfo = null;
		if (null != editText) {
			String phoneNumberText = editText.getText().toString().trim();
		    
		    if(null != phoneNumberText) {
		    	
		    	// A 14-character entry, which the filter only allows after a leading '1', keeps
		    	// the characters at indices 2 to 13. That leaves 12 characters, the same cap as
		    	// any other entry.
		    	if(phoneNumberText.trim().length() == 14) {
		    		phoneNumberText = phoneNumberText.substring(2, 14);
		    	}
		    }
			
			if(FinderUtils.validatePhoneNumber(phoneNumberText)) {

            	phoneNumberText = PhoneNumberUtils.stripSeparators(phoneNumberText);
            	mSignUpInfo = new SignUpInfo(phoneNumberText,
						Locale.US.getCountry());
            }
			
		}
		return mSignUpInfo;
	}

	/**
	 * Called with false when the task starts and with true when it ends, whatever the outcome.
	 */
	private void setViewsEnabled(boolean bEnable) {
		if (null != mPhoneEditText) {
			mPhoneEditText.setEnabled(bEnable);
		}
		if (null != mSubmitButton) {
			mSubmitButton.setEnabled(bEnable);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		// Same cap logic as onResume, but re-run after every key release so the cap follows the
		// first character as it changes.
		String tempString = mPhoneEditText.getText().toString();
        if (tempString.length() > 1) {
        	 CharSequence startsWithONE = tempString.subSequence(0, tempString.length());
        	 if (startsWithONE.charAt(0) == '1') {
        		
	        	 InputFilter filter = new InputFilter.LengthFilter(14);
	        	 mPhoneEditText.setFilters(new InputFilter[]{filter});
        		
        	 } else {
        		
	        	 InputFilter filter = new InputFilter.LengthFilter(12);
	        	 mPhoneEditText.setFilters(new InputFilter[]{filter});
        		
        	 }
        }
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_NULL) {
             InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
             imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);

			submitNumber();
		}

		// Returning false lets the editor's default handling run too.
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The instance is detached from WMApplication when its state is saved and attached again
		// on restore. The task's onActivityDetached and onActivityAttached hooks work with the
		// current instance through mActivity.
		super.onSaveInstanceState(outState);
		((WMApplication) getApplication()).detach(this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		((WMApplication) getApplication()).attach(this);
	}

	private class GetTempPasswordTask extends
			WMCustomAsyncTask<Void, Void, Void> {

		/**
		 * Set true only when requestTempPassword returns without throwing; otherwise mErrorMesage
		 * holds the reason.
		 */
		private boolean isMessageSent;
		private String mErrorMesage;

		public GetTempPasswordTask(SignupWelcomeActivity activity) {
			super(activity);
		}

		protected void onPreExecute() {
			super.onPreExecute();
			mProgressView.setVisibility(View.VISIBLE);
			setViewsEnabled(false);
		}

		@Override
		protected void onActivityDetached() {
			

			if (null != mProgressView)
				mProgressView.setVisibility(View.GONE);
			// Cleared so that onActivityAttached can pick up the progress view of the new
			// instance.
			mProgressView= null;
		}

		@Override
		protected void onActivityAttached() {
			if (null != mActivity ) {
			    mProgressView = ((SignupWelcomeActivity)mActivity).mProgressView;
			    // mSignUpInfo is rebuilt from the new instance's phone field.
			    mSignUpInfo = getSignUpInfo(((SignupWelcomeActivity)mActivity).mPhoneEditText);
			
				mProgressView.setVisibility(View.VISIBLE);
			}
			System.out.println(" msignup info "+mSignUpInfo+" mactivity "+mActivity);
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// The progress view is shown through onProgressUpdate, which runs on the UI
				// thread.
				publishProgress();
				FinderAPIUtil.requestTempPassword(SignupWelcomeActivity.this,
						mSignUpInfo);
				isMessageSent = true;
			} catch (FinderAPIException exception) {
				mErrorMesage = exception.getMessage();
				// An "operation not found" error from the API is shown to the user as an invalid
				// phone number.
				if(mErrorMesage.equals(getString(R.string.exception_operation_not_found))) {
					mErrorMesage = getString(R.string.invalid_phone_number_message);
				}
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			if (null != mActivity) {
				mProgressView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			setViewsEnabled(true);
			if (null != mProgressView)
				mProgressView.setVisibility(View.GONE);

			if (isMessageSent) {
				// Started from the live instance; this one when the task is detached.
				Activity activity = null != mActivity ? mActivity : SignupWelcomeActivity.this;
				Intent intent = new Intent(activity,
						SignupTempPwdActivity.class);
				intent.putExtra("sign_up", mSignUpInfo);
				activity.startActivityForResult(intent, 0);
			} else {
				m_cInfoMessage = mErrorMesage;
				// The dialog is shown only while an activity is attached and this one is not
				// finishing. Otherwise the message just stays in m_cInfoMessage.
				if(null != mActivity && !SignupWelcomeActivity.this.isFinishing()) {
					mActivity.showDialog(INFO_DIALOG );
				}
			}
		}
	}
	/**
	 * Runs on every showDialog, so each display gets the current m_cInfoMessage. onCreateDialog
	 * builds the dialog only the first time.
	 */
	protected void onPrepareDialog(int id, Dialog dialog) {
	    switch (id) {
	         case INFO_DIALOG:
	            TextView infoTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
	            infoTextView.setText(m_cInfoMessage);
	            break;
	        default:
	            break;
	    }
	    super.onPrepareDialog(id, dialog);
	}
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    switch(id) {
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
        // The dialog is full-screen, translucent and has no title. Its OK button uses
        // dismissDialog, so the managed dialog can be shown again later with new text.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_sign_in_error);
        final TextView infoTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
        infoTextView.setText(m_cInfoMessage);
        final Button okButton = (Button) dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
               dismissDialog(INFO_DIALOG);
            }

            
        });
        return dialog;
    }
	
}
