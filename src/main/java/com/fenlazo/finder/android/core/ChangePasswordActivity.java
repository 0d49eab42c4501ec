/*
 * Runs a change-password flow in which the activity shows only a loading layout and the actual
 * form lives in a dialog. onCreate opens the password dialog and then wires its three fields. The
 * OK button calls submit, which trims the input and checks it locally. A failed check shows the
 * message dialog (id 5055); otherwise both passwords go to AccountManager with
 * changePasswordCallback. The message text passes through the static m_cInfoMessage, which
 * onPrepareDialog copies into that dialog each time it is shown. Closing the message dialog
 * reopens the form. Cancelling the form, or a successful change, finishes the activity.
 */
package com.fenlazo.finder.android.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.android.api.NoNetworkConnection;

/**
 * Activity that lets user change their account password.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnKeyListener {

    /**
     * Static holder for the text of dialog 5055; it is written just before each showDialog(5055)
     * and read both when that dialog is built and in onPrepareDialog.
     */
    protected static String m_cInfoMessage = null;
    /**
     * Starts empty and is only set by validatePasswordFields; submit stops on a failed validation
     * only when this text is non-empty.
     */
    protected String mInfoMessage = "";
    private InputMethodManager inputMethodManager;
    /**
     * Dialog id of the password form, built in onCreateDialog by createPasswordDialog.
     */
    protected final int PASSWORD_DIALOG = 1;
    protected String mCurrentPassword;
    protected String mNewPassword;
    protected String mConfirmPassword;
    protected TrackedEditText mCurrentPasswordEditText;
    protected TrackedEditText mNewPasswordEditText;
    protected TrackedEditText mConfirmPasswordEditText;
    /**
     * Progress view from the loading layout, shown while the change request runs and hidden again
     * in handleOnFailure.
     */
    @BindView(R.id.updating_screen)
    protected View mUpdatingScreen;
    /**
     * Inflated content of the password dialog; it stays null until createPasswordDialog runs, so
     * the field lookups in onCreate depend on the dialog being created first.
     */
    protected View mCustomView;
    /**
     * The password dialog itself; fieldsWatcher and onCreate reach its positive button through
     * this field.
     */
    protected AlertDialog mAlertDialog;

    /**
     * Shared by all three fields, so an edit in any one re-checks all of them.
     */
    private TextWatcher fieldsWatcher = new TextWatcher() {
        // just implemented for setting button enable/disable
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Lengths are taken before trimming, so a field holding only spaces counts as filled;
            // submit trims later, so "   " as current password becomes "" and fails the
            // six-character check.
            if (mCurrentPasswordEditText.getText().toString().length() > 0 && mNewPasswordEditText.getText().toString().length() > 0 &&
                    mConfirmPasswordEditText.getText().toString().length() > 0) {
                mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            } else {
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            }
        }
    };

    /**
     * Result handler for AccountManager.changePassword, passed in from submit.
     */
    protected LocatorCallback<Void> changePasswordCallback = new LocatorCallback<Void>(this) {

        @Override
        public void handleOnSuccess(Void result) {
            // On success a toast confirms the change and the activity finishes.
            onPasswordChanged(result);
        }

        public void onPasswordChanged(Void result) {

            Toaster.makeText(ChangePasswordActivity.this, R.string.password_changed_message);

            ChangePasswordActivity.this.finish();
        }

        @Override
        public void handleOnFailure(Exception e) {

            // Undoes what submit did before the request: hides the progress view and re-enables
            // the fields.
            if (mUpdatingScreen != null) {
                mUpdatingScreen.setVisibility(View.GONE);
            }
            ChangePasswordActivity.this.setViewsEnabled(true);

            // Catch common errors here.
            if (e instanceof NoNetworkConnection) {
                // Dialog ids 5050 and 5058 are not built here; onCreateDialog passes them on to
                // BaseActivity. The fields are not cleared in this branch.
                ChangePasswordActivity.this.removeDialog(5050);
                ChangePasswordActivity.this.showDialog(5058);
            } else if (e instanceof FinderAuthorizationException) {
                // nothing to do when the user is not authorized
            } else {
                // Any other failure shows the exception text in the message dialog and empties the
                // fields; authorization failures fall through with nothing shown here.
                ChangePasswordActivity.m_cInfoMessage = e.getMessage();
                ChangePasswordActivity.this.showDialog(5055);

                ChangePasswordActivity.this.clearData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The activity's own layout is only the loading screen; the form appears in a dialog on
        // top of it.
        setContentView(R.layout.transparent_loading_screen);
        ButterKnife.bind(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // showDialog runs onCreateDialog synchronously and shows the result, so mCustomView and
        // mAlertDialog are set and the dialog's buttons exist by the next lines.
        showDialog(PASSWORD_DIALOG);

        mCurrentPasswordEditText = (TrackedEditText) mCustomView.findViewById(R.id.current_password_edit_text);
        mNewPasswordEditText = (TrackedEditText) mCustomView.findViewById(R.id.new_password_edit_text);
        mConfirmPasswordEditText = (TrackedEditText) mCustomView.findViewById(R.id.confirm_password_edit_text);

        mCurrentPasswordEditText.addTextChangedListener(fieldsWatcher);
        mNewPasswordEditText.addTextChangedListener(fieldsWatcher);
        mConfirmPasswordEditText.addTextChangedListener(fieldsWatcher);

        // Starts disabled because the fields begin empty and fieldsWatcher only reacts to later
        // edits.
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);


        // Only the confirm field listens for keys, so Enter there hides the keyboard.
        mConfirmPasswordEditText.setOnKeyListener(this);

        // A single transformation instance masks all three fields.
        PasswordTransformationMethod passwordMethod = new PasswordTransformationMethod();

        mCurrentPasswordEditText.setTypeface(Typeface.DEFAULT);
        mCurrentPasswordEditText.setTransformationMethod(passwordMethod);

        mNewPasswordEditText.setTypeface(Typeface.DEFAULT);
        mNewPasswordEditText.setTransformationMethod(passwordMethod);

        mConfirmPasswordEditText.setTypeface(Typeface.DEFAULT);
        mConfirmPasswordEditText.setTransformationMethod(passwordMethod);
    }

    private void submit() {
        // Values are trimmed and stored in fields so validatePasswordFields can read them.
        mCurrentPassword = mCurrentPasswordEditText.getText().toString().trim();
        mNewPassword = mNewPasswordEditText.getText().toString().trim();
        mConfirmPassword = mConfirmPasswordEditText.getText().toString().trim();

        // Checks run in a fixed order: new-password rules, then current-password length, then
        // confirmation match; each failure sets the message, shows dialog 5055, clears all fields
        // and returns without sending anything.
        if (!validatePasswordFields() && !mInfoMessage.equals("")) {
            ChangePasswordActivity.m_cInfoMessage = mInfoMessage;
            showDialog(5055);
            clearData();
            return;
        }

        // Uses the trimmed text, so the length checked is the length of the value that is sent.
        if (mCurrentPassword.length() < 6) {
            ChangePasswordActivity.m_cInfoMessage = getString(R.string.old_password_not_matched);
            showDialog(5055);
            clearData();
            return;
        }

        // A mismatch reaches this check because validatePasswordFields only applies its rules when
        // both new values are equal; e.g. "abc123" against "abc124" lands here.
        if (!mConfirmPassword.equals(mNewPassword)) {
            ChangePasswordActivity.m_cInfoMessage = getString(R.string.password_not_match);
            showDialog(5055);

            clearData();
            return;
        } else {
            // The tracking event is sent once all local checks pass and before the request is
            // made, so it is recorded even if the server then rejects the change.
            AmplitudeTrackerFactory.getInstance().getPasswordChangeTrackerBuilder().source("settings").send();
        }

        // Show progress and lock the fields before the call; handleOnFailure reverses both, while
        // success finishes the activity.
        mUpdatingScreen.setVisibility(View.VISIBLE);
        setViewsEnabled(false);
        AccountManager.changePassword(mCurrentPassword, mNewPassword, changePasswordCallback);

    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on the release of Enter, so the keyboard is hidden once per press.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_UP == event.getAction()) {
            inputMethodManager.hideSoftInputFromWindow(mConfirmPasswordEditText.getWindowToken(), 0);
        }
        // Returning false leaves the event unconsumed, so the field's normal key handling still
        // runs.
        return false;
    }

    protected boolean validatePasswordFields() {
        // Returns false only when new and confirmation match and FinderUtils.validatePassword
        // rejects the new value; a mismatch always returns true and is left to submit. All three
        // branches below set the same message; if none matches, mInfoMessage keeps its earlier
        // value.
        if (mConfirmPassword.equals(mNewPassword) && !FinderUtils.validatePassword(mNewPassword)) {
            if (!FinderUtils.checkPasswordLength(mNewPassword)) {
                mInfoMessage = getString(R.string.password_msg);
            } else if (FinderUtils.containsOnlyCharacters(mNewPassword)
            ) {
                mInfoMessage = getString(R.string.password_msg);
            } else if (Utils.containsOnlyNumbers(mNewPassword)) {
                mInfoMessage = getString(R.string.password_msg);
            }
            return false;
        }
        return true;
    }


    /**
     * Each field is null-checked because the fields are assigned only after the dialog is created
     * in onCreate.
     */
    protected void setViewsEnabled(boolean enabled) {
        if (mCurrentPasswordEditText != null) {
            mCurrentPasswordEditText.setEnabled(enabled);
        }

        if (mNewPasswordEditText != null) {
            mNewPasswordEditText.setEnabled(enabled);
        }
        if (mConfirmPasswordEditText != null) {
            mConfirmPasswordEditText.setEnabled(enabled);
        }
    }


    /**
     * Empties all three fields and moves focus to the current-password field; each emptying fires
     * fieldsWatcher, which disables the OK button again.
     */
    protected void clearData() {
        if (mCurrentPasswordEditText != null) {
            mCurrentPasswordEditText.setText("");
            mCurrentPasswordEditText.requestFocus();
        }
        if (mNewPasswordEditText != null) {
            mNewPasswordEditText.setText("");
        }
        if (mConfirmPasswordEditText != null) {
            mConfirmPasswordEditText.setText("");
        }
    }

    /**
     * Managed dialogs are built once and reused, so the message dialog's text is refreshed from
     * m_cInfoMessage here on every showDialog(5055); other ids pass through unchanged.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {

        switch (id) {
            case 5055:
                FinderUtils.setAlertDialogFont(dialog);
                ((AlertDialog) dialog).setMessage(ChangePasswordActivity.m_cInfoMessage);
                break;
        }

        // Never miss a call to the base class' method!
        super.onPrepareDialog(id, dialog);
    }

    /**
     * Builds each managed dialog the first time its id is shown: 5055 gives the message dialog,
     * PASSWORD_DIALOG the form, and any other id is left to BaseActivity.
     */
    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        AppCompatDialog dialog;

        switch (id) {
            case 5055:
                dialog = getAlertDialog();
                break;

            case PASSWORD_DIALOG:
                dialog = createPasswordDialog();
                break;

            default:
                dialog = super.onCreateDialog(id); // extends BaseActivity
        }

        return dialog;
    }

    /**
     * The message set here is only the text at first creation; onPrepareDialog replaces it before
     * each later display.
     */
    protected AlertDialog getAlertDialog() {
        CustomPopupBuilder customPopupBuilder = FinderUtils.getCustomPopupBuilder(this);
        customPopupBuilder.setMessage(ChangePasswordActivity.m_cInfoMessage);

        customPopupBuilder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface di, int which) {
                // Dismissing rather than removing keeps the message dialog for reuse; showing
                // PASSWORD_DIALOG again reuses the same form dialog, so the field references taken
                // in onCreate stay valid.
                dismissDialog(5055);
                showDialog(PASSWORD_DIALOG);
            }
        });
        customPopupBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling the message also returns to the form.
                showDialog(PASSWORD_DIALOG);

            }
        });

        AlertDialog alert = customPopupBuilder.create();
        return alert;
    }

    private AppCompatDialog createPasswordDialog() {

        CustomPopupBuilder customPopupBuilder = FinderUtils.getCustomPopupBuilder(this);
        // The new LinearLayout is passed only so the inflater can read layout params; attachToRoot
        // is false, so the view is not added to it.
        mCustomView = (View) getLayoutInflater().inflate(R.layout.change_password_custom_dialog, new LinearLayout(this), false);

        // add our custom content
        customPopupBuilder.setView(mCustomView);

        customPopupBuilder.setTitle(R.string.change_password);

        // specify our custom listener for the POSITIVE button
        customPopupBuilder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface di, int which) {
                submit();
            }
        });
        customPopupBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface di, int which) {
                di.dismiss();
                // Both the cancel button and cancelling the dialog close the whole activity, whose
                // own layout is only the loading screen.
                ChangePasswordActivity.this.finish();
            }
        });
        customPopupBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            public void onCancel(DialogInterface dialogInterface) {
                ChangePasswordActivity.this.finish();
            }
        });


        // Kept in a field because fieldsWatcher and onCreate reach the positive button through it.
        mAlertDialog = customPopupBuilder.create();

        return mAlertDialog;
    }

}
