/*
 * Signs the parent in. onCreate fills in the number from WMCache, and the password too if the
 * stored prompt setting allows it, and shows any error passed in. The Sign In button cleans and
 * checks the input, then starts a SignInTask. The task disables the button and shows the progress
 * view while it calls FinderAPIUtil.verifyCredential. On success it opens the map screen and
 * finishes; on failure it shows the exception's message or a bad-credentials text in the error
 * view. The forgot-password and sign-up buttons only open their screens.
 */
package com.cydalix.finder.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydalix.waplauncher.FinderMapActivity;
import com.cydalix.waplauncher.ForgotPasswordActivity;
import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.SignupWelcomeActivity;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.RegistrationAccountException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.PhoneNumberTextWatcher;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.WMCache;
import com.cydalix.waplauncher.util.logging.FMLogger;

/**
 * The Finder sign-in screen: the parent's phone number and password open the map screen. It shows
 * the error that sent the user back here (extra "error_message"), and leads to the password reset
 * and the sign-up.
 */
public class SignInActivity extends Activity {

    private static final String TAG = SignInActivity.class.getSimpleName();
    private final FMLogger logger = FMLogger.getLogger("com.cydalix.finder.mobile");

    private EditText mPhoneEditText;
    private EditText mPasswordEditText;
    private TextView mErrorTextView;
    private Button mSignInButton;
    /**
     * The progress panel; its text is set once in onCreate, and it is visible only while a
     * SignInTask runs.
     */
    private View mProgressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_screen);
        mPhoneEditText = (EditText) findViewById(R.id.phone_edit_text);
        mPhoneEditText.addTextChangedListener(new PhoneNumberTextWatcher());
        mPasswordEditText = (EditText) findViewById(R.id.password_edit_text);
        mErrorTextView = (TextView) findViewById(R.id.error_message_text_view);
        mSignInButton = (Button) findViewById(R.id.sign_in_button);
        mProgressView = findViewById(R.id.signing_in);
        ((TextView) mProgressView.findViewById(R.id.progress_text)).setText(R.string.signing_in);

        // The number of the last sign-in, and its password when the prompt setting keeps it.
        WMCache cache = WMCache.getInstance();
        String phone = (String) cache.get("phone", this);
        if (phone != null) {
            mPhoneEditText.setText(phone);
        }
        String password = (String) cache.get("pwd", this);
        // getPasswordPromptOption returns 1001 when nothing is stored, so by default the cached
        // password is not filled in; any other stored option fills it.
        if (password != null && FinderUtils.getPasswordPromptOption(this) != 1001) {
            mPasswordEditText.setText(password);
        }
        String error = getIntent().getStringExtra("error_message");
        // A missing or empty extra leaves the error view untouched.
        if (!TextUtils.isEmpty(error)) {
            mErrorTextView.setText(error);
            mErrorTextView.setVisibility(View.VISIBLE);
        }

        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the digits are kept, so "(555) 123-4567" becomes "5551234567". That passes
                // the ten-digit check and is the number the server call gets.
                String phoneNumber = mPhoneEditText.getText().toString().replaceAll("[^0-9]", "");
                String pwd = mPasswordEditText.getText().toString();
                // A bad number and an empty password share one message; the network check runs
                // only once both pass.
                if (!FinderUtils.validatePhoneNumber(phoneNumber) || TextUtils.isEmpty(pwd)) {
                    showError(getString(R.string.invalid_phone_number_message));
                } else if (!FinderUtils.isInternetConnected(SignInActivity.this)) {
                    showError(getString(R.string.network_error_details));
                } else {
                    // A new task is made for each click; onPreExecute disables the button, so a
                    // second tap can't start another request while one runs.
                    new SignInTask(phoneNumber, pwd).execute();
                }
            }
        });
        findViewById(R.id.forgot_password_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, ForgotPasswordActivity.class));
            }
        });
        findViewById(R.id.sign_up_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, SignupWelcomeActivity.class));
            }
        });
    }

    private void showError(String message) {
        mErrorTextView.setText(message);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the cleaned number and password; mErrorMessage is set in doInBackground and read in
     * onPostExecute.
     */
    private final class SignInTask extends WMAsyncTask<Void, Void, Boolean> {
        private final String mPhone;
        private final String mPassword;
        private String mErrorMessage;

        SignInTask(String phone, String password) {
            mPhone = phone;
            mPassword = password;
        }

        @Override
        protected void onPreExecute() {
            mSignInButton.setEnabled(false);
            mProgressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // A normal return, true or false, leaves mErrorMessage null and skips the logging
                // below; only the two caught exceptions reach it.
                return FinderAPIUtil.verifyCredential(SignInActivity.this, mPhone, mPassword);
            } catch (FinderAPIException e) {
                mErrorMessage = e.getMessage();
            } catch (RegistrationAccountException e) {
                mErrorMessage = e.getMessage();
            }
            logger.error(TAG, "doInBackground", "Sign-in failed: " + mErrorMessage);
            return false;
        }

        @Override
        protected void onPostExecute(Boolean signedIn) {
            mSignInButton.setEnabled(true);
            mProgressView.setVisibility(View.GONE);
            if (signedIn) {
                startActivity(new Intent(SignInActivity.this, FinderMapActivity.class));
                // Finishing keeps the sign-in screen out of the back stack behind the map.
                finish();
            } else {
                // A false result with no exception, or an exception with no message, falls back to
                // the bad-credentials text.
                showError(mErrorMessage != null ? mErrorMessage
                        : getString(R.string.exception_authentication_bad_credentials));
            }
        }
    }
}
