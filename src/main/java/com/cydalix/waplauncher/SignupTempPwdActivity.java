/*
 * Takes the temporary password of a sign-up. The SignUpInfo arrives as the "sign_up" extra. Next
 * stores the trimmed password in it and runs an AuthenticateTask, which calls
 * FinderAPIUtil.authenticatePassword with it. On success the same SignUpInfo goes to
 * SignupWantToLocateActivity for a result; when that result is 101, this screen passes RESULT_OK
 * back and closes. An expired password closes this screen after a toast, and any other error
 * leaves it open with the message.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.PasswordExpiredException;
import com.cydalix.waplauncher.model.SignUpInfo;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

/**
 * The sign-up screen that takes the temporary password texted to the parent's phone: it signs in
 * with it and goes on to the choice of the family members to locate. An expired password asks for
 * a new one.
 */
public class SignupTempPwdActivity extends Activity {

	private static final String TAG = SignupTempPwdActivity.class.getSimpleName();
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");

	private SignUpInfo mSignUpInfo;
	private EditText mPasswordEditText;
	private Button mNextButton;
	private View mProgressView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup_temp_password);
		mSignUpInfo = (SignUpInfo) getIntent().getSerializableExtra("sign_up");
		mPasswordEditText = (EditText) findViewById(R.id.temp_password_edit_text);
		mNextButton = (Button) findViewById(R.id.btn_next);
		mProgressView = findViewById(R.id.sending_request);
		((TextView) mProgressView.findViewById(R.id.progress_text)).setText(R.string.sending_request);
		// Without a SignUpInfo the number is not put into the prompt, and Next only shows the
		// enter-password message.
		if (mSignUpInfo != null) {
			((TextView) findViewById(R.id.temp_password_text)).setText(getString(R.string.temp_password_sent,
					FinderUtils.getFormattedPhoneNumber(mSignUpInfo.getPhoneNumber())));
		}
		mNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed, so a password of only spaces counts as empty.
				String password = mPasswordEditText.getText().toString().trim();
				if (mSignUpInfo == null || TextUtils.isEmpty(password)) {
					Toast.makeText(SignupTempPwdActivity.this, R.string.enter_temp_password, Toast.LENGTH_LONG).show();
				} else if (!FinderUtils.isInternetConnected(SignupTempPwdActivity.this)) {
					Toast.makeText(SignupTempPwdActivity.this, R.string.network_error_details, Toast.LENGTH_LONG).show();
				} else {
					// Stored before the task starts, because authenticatePassword gets the
					// password through mSignUpInfo.
					mSignUpInfo.setPassword(password);
					new AuthenticateTask().execute();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The sign-up ended on the map screen (101): the sign-up screens close.
		if (resultCode == 101) {
			// Passes the end of the sign-up back to the screen that started this one, which closes
			// this screen along the way.
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	private final class AuthenticateTask extends WMAsyncTask<Void, Void, Void> {
		private String mErrorMessage;
		/**
		 * Set when the texted password has expired; onPostExecute checks it before mErrorMessage,
		 * since both are set in that case.
		 */
		private boolean isPasswordExpired;

		@Override
		protected void onPreExecute() {
			mNextButton.setEnabled(false);
			mProgressView.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				FinderAPIUtil.authenticatePassword(SignupTempPwdActivity.this, mSignUpInfo);
			} catch (PasswordExpiredException e) {
				isPasswordExpired = true;
				mErrorMessage = e.getMessage();
			} catch (FinderAPIException e) {
				logger.error(TAG, "doInBackground", "Sign-up sign-in failed: " + e.getMessage());
				mErrorMessage = e.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			mNextButton.setEnabled(true);
			mProgressView.setVisibility(View.GONE);
			if (isPasswordExpired) {
				// The texted password is no longer valid: the phone number screen asks for a new one.
				Toast.makeText(SignupTempPwdActivity.this, mErrorMessage, Toast.LENGTH_LONG).show();
				// Unlike the other errors, this one closes the screen.
				finish();
			} else if (mErrorMessage != null) {
				Toast.makeText(SignupTempPwdActivity.this, mErrorMessage, Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(SignupTempPwdActivity.this, SignupWantToLocateActivity.class);
				intent.putExtra("sign_up", mSignUpInfo);
				// The result comes back to onActivityResult, which acts only on result code 101;
				// the request code 0 is not checked there.
				startActivityForResult(intent, 0);
			}
		}
	}
}
