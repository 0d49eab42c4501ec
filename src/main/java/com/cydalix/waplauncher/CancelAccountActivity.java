/*
 * Asks the user to confirm closing their account, closes it on a background task and shows the
 * outcome. The Close button disables the buttons and swaps the confirmation panel for the progress
 * panel, then CloseAccountTask calls FinderAPIUtil.cancelAccount. On success the closed panel
 * appears and its OK button returns to FinderMapActivity; an authorization failure sends the user
 * to sign-in and finishes; any other API failure restores the confirmation panel with an error
 * dialog. Cached data is cleared only once the account is closed, either in onDestroy or in the
 * task's onCancelled.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.StateInfo;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.WMCache;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class CancelAccountActivity extends Activity {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
    private final int INFO_DIALOG = 0;
    /**
     * Static and shared by every instance of this screen; set to the task's error message just
     * before showDialog.
     */
    private static String m_cInfoMessage = null;

    /**
     * Modifying the Setting views state(like visibility,enabled etc)
     */
    private View mConfirmationScreen;
    private View mClosingProgressScreen;
    private View mAccountClosedScreen;

    /**
     * Buttons.
     */
    private Button mCloseButton;
    private Button mCancelButton;
    private Button mOkButton;

    /**
     * Written on the background thread and read in onPostExecute, onCancelled and onDestroy.
     */
    private boolean isAccountClosed;

    /**
     * The running close task, kept so onDestroy can cancel it.
     */
    private CloseAccountTask mCloseAccountTask;
    private View.OnClickListener mButtonListener = new View.OnClickListener() {

        public void onClick(final View view) {
            // The three buttons share this listener and are told apart by identity.
            if (view == mCloseButton) {
                // Buttons are disabled and the progress panel replaces the confirmation panel
                // before the task starts.
                setViewsEnabled(false);
                mClosingProgressScreen.setVisibility(View.VISIBLE);
                mConfirmationScreen.setVisibility(View.GONE);
                mCloseAccountTask = new CloseAccountTask();
                mCloseAccountTask.execute();

            } else if (view == mCancelButton) {
                finish();

            } else if (view == mOkButton) {
                final Intent intent = new Intent(
                        CancelAccountActivity.this,
                        FinderMapActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                // FinderMapActivity in the task; the "screen" extra carries the FINISH value of
                // StateInfo.Screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("screen", StateInfo.Screen.FINISH.getValue());
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * onCreate Method is called when the activity is first created
     *
     * @param savedInstanceState
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        logger.debug(TAG,
                "onCreate",
                "Inside");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_account);

        /**
         * Views for Update
         */
        mConfirmationScreen = this.findViewById(R.id.confirm_close_account_screen);
        mClosingProgressScreen = findViewById(R.id.updating_screen);
        mAccountClosedScreen = findViewById(R.id.account_closed_screen);
        ((TextView) mClosingProgressScreen.findViewById(R.id.progress_text)).setText(R.string.closing_account);

        /**
         * Buttons for Update.
         */
        mCloseButton = (Button) this.findViewById(R.id.yes_close_button);
        mCancelButton = (Button) this.findViewById(R.id.cancel_button);
        mOkButton = (Button) this.findViewById(R.id.ok_button);
        mCloseButton.setOnClickListener(mButtonListener);
        mCancelButton.setOnClickListener(mButtonListener);
        mOkButton.setOnClickListener(mButtonListener);
    }

    @Override
    protected void onDestroy() {
        // Cached data is wiped only after a successful close, and not until the screen is
        // destroyed, so the closed panel can still show; a close still running then wipes it in
        // the task's onCancelled.
        if (this.isAccountClosed) {
            WMCache.getInstance().clearCache(this);
        }

        if (mCloseAccountTask != null) {
            mCloseAccountTask.cancel(true);
            mCloseAccountTask = null;
        }

        mConfirmationScreen = null;
        mClosingProgressScreen = null;
        mAccountClosedScreen = null;

        mCloseButton = null;
        mCancelButton = null;
        mOkButton = null;
        super.onDestroy();
    }

    private final class CloseAccountTask extends WMAsyncTask<Void, Void, Void> {

        /**
         * Default text, replaced by the API exception's message on an API failure or by the login
         * timeout string on an authorization failure.
         */
        private String mErrorMessage = getString(R.string.exception_default);
        private boolean isLoginTimeOut;

        @Override
        protected Void doInBackground(final Void... cVoid) {
            try {
                FinderAPIUtil.cancelAccount(CancelAccountActivity.this);
                // Set only after cancelAccount returns without throwing.
                isAccountClosed = true;
            } catch (FinderAPIException e) {
                logger.error(TAG,
                        "doInBackground :: CloseAccountTask ",
                        "Failed to close account.");
                mErrorMessage = e.getMessage();
            } catch (FinderAuthorizationException e) {
                logger.error(TAG,
                        "doInBackground :: CloseAccountTask ",
                        "Failed to close account.");
                mErrorMessage = getString(R.string.exception_login_time_out);
                // Sends onPostExecute down the sign-in path instead of restoring the confirmation
                // panel.
                isLoginTimeOut = true;
            }
            return null;
        }

        /**
         * Runs instead of onPostExecute once onDestroy has cancelled the task: a close that still
         * went through has its cached data wiped here, as onDestroy found the account not closed.
         */
        @Override
        protected void onCancelled() {
            if (isAccountClosed) {
                WMCache.getInstance().clearCache(getApplicationContext());
            }
        }

        @Override
        protected void onPostExecute(final Void result) {

            // An authorization failure opens sign-in with the timeout text and finishes this
            // screen without changing its panels.
            if (isLoginTimeOut) {
                FinderUtils.startSignInActivity(CancelAccountActivity.this, mErrorMessage);
                finish();
            } else {
                // Buttons are re-enabled and the progress panel hidden on both success and API
                // failure.
                setViewsEnabled(true);

                if (mClosingProgressScreen != null) {
                    mClosingProgressScreen.setVisibility(View.GONE);
                }

                // The closed panel appears only when the close succeeded; otherwise the
                // confirmation panel comes back.
                if (isAccountClosed && mAccountClosedScreen != null) {
                    mAccountClosedScreen.setVisibility(View.VISIBLE);
                }
                else if (mConfirmationScreen != null) {
                    mConfirmationScreen.setVisibility(View.VISIBLE);
                    // The error dialog is shown only while the window has focus; without focus the
                    // confirmation panel returns with no message.
                    if (hasWindowFocus()) {
                        m_cInfoMessage = mErrorMessage;
                        showDialog(INFO_DIALOG);
                    }
                }
            }
        }
    }

    private void setViewsEnabled(final boolean enabled) {
        // Each button is checked for null because onDestroy clears these fields.
        if (mCloseButton != null) {
            mCloseButton.setEnabled(enabled);
        }
        if (mCancelButton != null) {
            mCancelButton.setEnabled(enabled);
        }
        if (mOkButton != null) {
            mOkButton.setEnabled(enabled);
        }
    }

    @Override
    protected void onPrepareDialog(final int id, final Dialog dialog) {

        switch (id) {

            case INFO_DIALOG:
                final TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
                // onCreateDialog runs only once per id, so the message is refreshed from
                // m_cInfoMessage on every show.
                messageTextView.setText(m_cInfoMessage);
                break;

            default:
                break;
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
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

    /**
     * It creates the dialog to show the message
     *
     * @return The Dialog showing the current info message
     */
    public Dialog getDialog() {
        Dialog errorDialog;
        // Translucent theme without a title bar, with its content taken from dialog_sign_in_error.
        errorDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        errorDialog.setContentView(R.layout.dialog_sign_in_error);

        final TextView messageTextView = (TextView) errorDialog.findViewById(R.id.error_message_text_view);
        messageTextView.setText(m_cInfoMessage);
        final Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // dismissDialog keeps the dialog managed, so a later showDialog reuses it through
                // onPrepareDialog.
                dismissDialog(INFO_DIALOG);
            }
        });
        return errorDialog;
    }
}
