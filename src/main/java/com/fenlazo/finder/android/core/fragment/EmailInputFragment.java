/*
 * Shows a dialog for editing the account email. It inflates a layout with a text field and an
 * error indicator, prefills the field from an optional "email" argument, and re-validates the text
 * on each edit through a watcher that shows or clears the error. OK sends an analytics event and
 * asks AccountManager to change the email, but only while no error is showing. A failure appears
 * as a short toast. The watcher holds the fragment weakly so that it does not keep a destroyed
 * fragment alive.
 */
package com.fenlazo.finder.android.core.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;

import java.lang.ref.WeakReference;

public class EmailInputFragment extends DialogFragment {
    /**
     * Both views are set in onCreateDialog and used by the click listener and the watcher, so
     * neither of those may run before it.
     */
    private EditText emailField;
    private TextInputLayout emailLayout;

    public static DialogFragment newInstance() {
        return new EmailInputFragment();
    }

    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder popupDialogBuilder = FinderUtils.getCustomPopupBuilder(getActivity());
        final ViewGroup emailInputView = (ViewGroup) FinderUtils.getLayoutInflater().inflate(R.layout.change_email_dialog_layout, null);
        popupDialogBuilder.setView(emailInputView);
        emailField = (TrackedEditText) emailInputView.findViewById(R.id.email_view);
        emailLayout = (TextInputLayout) emailInputView.findViewById(R.id.error_indicator);
        // Starts with no error, so the positive-button check passes until an edit fails
        // validation.
        clearError();
        Bundle bundle = getArguments();
        if (bundle != null) {
            emailField.setText(bundle.getString("email"));
        }
        emailField.setSelection(emailField.getText().length());
        // The watcher is added after setText, so prefilling does not trigger validation. Prefilled
        // text therefore starts without an error even if it would fail the check.
        emailField.addTextChangedListener(EmailTextWatcher.of(this));
        // One listener serves both buttons. The negative button fails the check, and AlertDialog
        // closes on any button press, so a positive press while an error shows also closes without
        // saving.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The layout may report no error as either null or an empty text; both count as
                // no error.
                if (which == DialogInterface.BUTTON_POSITIVE && TextUtils.isEmpty(emailLayout.getError())) {
                    AmplitudeTrackerFactory.getInstance().getEmailEditTrackerBuilder().source("settings").send();
                    // Only handleOnFailure is overridden here; the callback is given the host
                    // activity.
                    AccountManager.changeEmail(emailField.getText().toString(), new LocatorCallback<Void>(getActivity()) {
                        @Override
                        public void handleOnFailure(Exception e) {
                            // Uses the application context, so the toast can still show if this
                            // dialog's activity is gone by the time the request fails.
                            Toast.makeText(AndroidLocatorApplication.getAppContext(),
                                    e.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                }
            }
        };
        popupDialogBuilder.setTitle(R.string.email_label).setPositiveButton(R.string.ok, clickListener)
                .setNegativeButton(R.string.cancel, clickListener);
        return popupDialogBuilder.create();
    }

    private void showDefaultError() {
        emailLayout.setError(getString(R.string.email_default_error));
    }

    private void clearError() {
        emailLayout.setError("");
    }

    /**
     * Static nested class, so it holds no implicit reference to the fragment; the weak reference
     * is its only link to it.
     */
    static final class EmailTextWatcher implements TextWatcher {
        private final WeakReference<EmailInputFragment> fragmentRef;

        public static EmailTextWatcher of(EmailInputFragment fragment) {
            WeakReference fragmentRef = new WeakReference<>(fragment);
            return new EmailTextWatcher(fragmentRef);
        }

        private EmailTextWatcher(WeakReference<EmailInputFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Returns null once the fragment has been collected, and in that case the edit is
            // ignored.
            EmailInputFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Each edit re-validates the whole text, so the error reflects the current content
                // and not just the last keystroke.
                if (FinderUtils.validateEmailAddress(editable.toString())) {
                    fragment.clearError();
                } else {
                    fragment.showDefaultError();
                }
            }
        }
    }
}
