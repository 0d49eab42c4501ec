/*
 * Collects optional exit feedback and suspends the account. onCreate binds the views, sets the bar
 * title, gets the input method service and records that the exit-feedback view was shown. Pressing
 * the cancel button shows a non-cancelable progress dialog, records a feedback event only when
 * text was entered, hides the keyboard and calls AccountManager.suspendAccount with
 * suspendAccountCallback; the two feedback-info views only hide the keyboard. On success the
 * callback records the unsubscribe and looks up whether the account is a trial, which decides the
 * success dialog; on failure it records the error. In both cases the progress dialog is dismissed.
 */
package com.fenlazo.finder.android.core;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.fragment.CancelProgressDialogFragment;
import com.fenlazo.finder.android.core.fragment.CancelServiceSuccessDialogFragment;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.LocatorCallback;

public class CancelServiceFeedbackActivity extends BaseActivity {
    /**
     * Set in onCreate, and hideKeyBoard depends on it.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Created on the first showProgressDialog and reused afterwards; dismissProgressDialog is only
     * reached after a show.
     */
    private DialogFragment progressDialog;

    @BindView(R.id.edit_optional_feedback)
    protected TrackedEditText editFeedback;

    /**
     * Starts this screen from the given context and returns nothing.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CancelServiceFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChildView(R.layout.activity_cancel_service_feedback);
        ButterKnife.bind(this);

        getFamilyBar().setScreenTitle(getString(R.string.cancel_service_title));
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        AmplitudeTrackerFactory.getInstance().getExitFeedbackViewTrackerBuilder()
                .source("exitSurvey")
                .send();
    }

    /**
     * The handlers below run only once suspendAccount reports its outcome.
     */
    private LocatorCallback<Void> suspendAccountCallback = new LocatorCallback<Void>(this) {
        @Override
        public void handleOnSuccess(Void aVoid) {
            onUnsubscribeSuccess(aVoid);
        }

        @Override
        public void handleOnFailure(Exception exception) {
            // On failure the error goes into the unsubscribe event, and only the progress dialog
            // is closed, so the user stays on this screen.
            AmplitudeTrackerFactory.getInstance().getAccountUnsubscribeTrackerBuilder()
                    .action("unsubscribe")
                    .error(exception)
                    .send();

            dismissProgressDialog();
        }

        public void onUnsubscribeSuccess(Void aVoid) {
            AmplitudeTrackerFactory.getInstance().getAccountUnsubscribeTrackerBuilder()
                    .action("unsubscribe")
                    .send();

            // Starts the trial lookup whose answer decides the success dialog's arguments; the
            // progress dialog is dismissed right after this call returns.
            showSuccessDialogForTrialCheck();

            dismissProgressDialog();
        }
    };

    @OnClick({R.id.button_cancel_service, R.id.parent_feedback_info, R.id.text_feedback_info})
    void requestCancellation(View view) {
        // Three ids share this handler, so the id separates the cancel button from the two
        // feedback-info views.
        if (view.getId() == R.id.button_cancel_service) {
            showProgressDialog();

            // The feedback may be empty. It is still passed to suspendAccount, and only the
            // tracking event depends on it being non-empty.
            String feedback = editFeedback.getText().toString();

            if (!TextUtils.isEmpty(feedback)) {
                AmplitudeTrackerFactory.getInstance().getExitFeedbackSubmittedTrackerBuilder()
                        .send();
            }

            hideKeyBoard();
            AccountManager.suspendAccount(feedback, suspendAccountCallback);
        } else
            hideKeyBoard();
    }

    private void showProgressDialog() {
        if(progressDialog == null)
            progressDialog = CancelProgressDialogFragment.newInstance();

        // Non-cancelable, so back presses and outside taps cannot close it while the request is
        // pending.
        progressDialog.setCancelable(false);
        progressDialog.show(getFragmentManager(), "cancelProgressDialog");
    }

    private void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    public void hideKeyBoard() {
        inputMethodManager.hideSoftInputFromWindow(editFeedback.getWindowToken(), 0);
    }

    private void showSuccessDialogForTrialCheck() {
        AccountManager.isTrialAccount(new LocatorCallback<Boolean>(this) {
                                          @Override
                                          public void handleOnSuccess(Boolean isFreeTrialAccount) {
                                              showSuccessDialog(isFreeTrialAccount);
                                          }

                                          public void showSuccessDialog(Boolean isFreeTrialAccount) {
                                              DialogFragment cancelServiceSuccessFragment = CancelServiceSuccessDialogFragment.newInstance();
                                              Bundle bundle = new Bundle();
                                              bundle.putBoolean("free_trial", isFreeTrialAccount);
                                              // Arguments are attached before show, so the
                                              // fragment has them when it is created.
                                              cancelServiceSuccessFragment.setArguments(bundle);
                                              cancelServiceSuccessFragment.setCancelable(false);
                                              // The outer activity's fragment manager is named
                                              // explicitly because this code runs inside the
                                              // anonymous callback.
                                              cancelServiceSuccessFragment.show(CancelServiceFeedbackActivity.this.getFragmentManager(), "cancelServiceSuccessDialog");
                                          }
                                      }
        );
    }
}
