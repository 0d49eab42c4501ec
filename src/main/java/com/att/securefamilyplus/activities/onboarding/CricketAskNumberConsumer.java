/*
 * Handles the two outcomes of a phone-number request for CreateAccountCricketAskNumberActivity as
 * an RxJava Consumer: mode 0 receives the success value and any other mode receives the error.
 * Success and a suspended-account OTP error both open the next screen and then hide the progress
 * dialog. Request errors, prohibited lines and all other throwables each go to a different
 * activity method.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.exception.AccountRestriction;
import com.att.securefamilyplus.exception.OtpException;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class CricketAskNumberConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 handles success, and every other value treats the received
     * object as a Throwable.
     */
    public final int mode;
    public final CreateAccountCricketAskNumberActivity activity;

    public CricketAskNumberConsumer(CreateAccountCricketAskNumberActivity createAccountCricketAskNumberActivity, int i) {
        this.mode = i;
        this.activity = createAccountCricketAskNumberActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        CreateAccountCricketAskNumberActivity createAccountCricketAskNumberActivity = this.activity;
        switch (i) {
            case 0:
                // A success value has the type kotlin.Unit, which is only null-checked; its content
                // is not used.
                NullChecks.checkNotNullParameter((kotlin.Unit) obj, "it");
                createAccountCricketAskNumberActivity.goToNextScreen();
                createAccountCricketAskNumberActivity.showProgressDialog(false);
                return;
            default:
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "error");
                // A request error is logged first. Only UNKNOWN_ERROR reaches the activity, as an
                // invalid number. Any other code ends here without touching the progress dialog.
                if (error instanceof RequestErrorException) {
                    Timber.Forest.e(error);
                    if (((RequestErrorException) error).getRequestError() == ConsentErrorCode.UNKNOWN_ERROR) {
                        createAccountCricketAskNumberActivity.onInvalidPhoneNumber();
                        return;
                    }
                    return;
                } else if (error instanceof OtpException) {
                    AccountRestriction restriction = ((OtpException) error).getReason();
                    // The switch dereferences the reason, so a null reason throws
                    // NullPointerException. Restrictions other than the two listed are ignored and
                    // leave the screen as it is.
                    switch (restriction) {
                        case PROHIBITED:
                            createAccountCricketAskNumberActivity.startIneligibleLineActivity();
                            return;
                        case SUSPENDED:
                            // A suspended account continues exactly as a successful request does.
                            createAccountCricketAskNumberActivity.goToNextScreen();
                            createAccountCricketAskNumberActivity.showProgressDialog(false);
                            return;
                        default:
                            return;
                    }
                } else {
                    // Any throwable that is neither a request error nor an OTP error goes to the
                    // activity's general error handler.
                    createAccountCricketAskNumberActivity.onError(error);
                    return;
                }
        }
    }
}
