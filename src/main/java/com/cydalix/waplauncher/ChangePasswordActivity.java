/*
 * Changes the account password. The Save button requires the new password and its confirmation to
 * match and a network connection, then runs a ChangePasswordTask with the old and new passwords.
 * The task calls FinderAPIUtil.changePassword. Depending on which exception it caught, it sends
 * the user to sign in again, shows the error in a toast, or confirms the change and closes the
 * screen.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;

/**
 * The password settings' screen that changes the account's password: the current one, and the
 * new one twice.
 */
public class ChangePasswordActivity extends Activity {

	private EditText mOldPasswordEditText;
	private EditText mNewPasswordEditText;
	private EditText mConfirmPasswordEditText;
	private Button mSaveButton;
	private View mSavingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_screen);
		mOldPasswordEditText = (EditText) findViewById(R.id.old_password_edit_text);
		mNewPasswordEditText = (EditText) findViewById(R.id.new_password_edit_text);
		mConfirmPasswordEditText = (EditText) findViewById(R.id.confirm_password_edit_text);
		mSavingView = findViewById(R.id.password_saving);
		((TextView) mSavingView.findViewById(R.id.progress_text)).setText(R.string.saving);
		mSaveButton = (Button) findViewById(R.id.save_password_button);
		mSaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String newPassword = mNewPasswordEditText.getText().toString();
				// Only the two new entries are compared here; the old password is sent as typed,
				// with no local check.
				if (!newPassword.equals(mConfirmPasswordEditText.getText().toString())) {
					Toast.makeText(ChangePasswordActivity.this, R.string.passwords_do_not_match, Toast.LENGTH_LONG).show();
				} else if (!FinderUtils.isInternetConnected(ChangePasswordActivity.this)) {
					Toast.makeText(ChangePasswordActivity.this, R.string.network_error_details, Toast.LENGTH_LONG).show();
				} else {
					// The order matters: doInBackground reads passwords[0] as the old password and
					// passwords[1] as the new one.
					new ChangePasswordTask().execute(mOldPasswordEditText.getText().toString(), newPassword);
				}
			}
		});
	}

	private final class ChangePasswordTask extends WMAsyncTask<String, Void, Void> {
		private String mErrorMessage;
		/**
		 * Set on FinderAuthorizationException; onPostExecute checks it before mErrorMessage, so an
		 * expired session always leads to sign-in.
		 */
		private boolean isLoginTimeOut;

		@Override
		protected void onPreExecute() {
			mSaveButton.setEnabled(false);
			mSavingView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(String... passwords) {
			try {
				FinderAPIUtil.changePassword(ChangePasswordActivity.this, passwords[0], passwords[1]);
			} catch (FinderAPIException e) {
				mErrorMessage = e.getMessage();
			} catch (FinderAuthorizationException e) {
				isLoginTimeOut = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			mSaveButton.setEnabled(true);
			mSavingView.setVisibility(View.GONE);
			if (isLoginTimeOut) {
				// startSignInActivity also finishes this screen, so the typed passwords are
				// dropped.
				FinderUtils.startSignInActivity(ChangePasswordActivity.this, getString(R.string.exception_login_time_out));
			} else if (mErrorMessage != null) {
				Toast.makeText(ChangePasswordActivity.this, mErrorMessage, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(ChangePasswordActivity.this, R.string.password_changed, Toast.LENGTH_LONG).show();
				// Only a success closes the screen; after an error the fields keep their text for
				// another try.
				finish();
			}
		}
	}
}
