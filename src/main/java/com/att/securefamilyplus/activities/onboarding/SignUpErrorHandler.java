/*
 * Turns an error event from the sign-up flow into the response the user sees: a dedicated screen
 * for carrier account problems, or an error dialog chosen by error type. Events whose message is
 * not "SIGN_UP" are ignored entirely. For matching events the authentication dialog is hidden and
 * a SignUpError analytics event is sent before any screen or dialog appears.
 */
package com.att.securefamilyplus.activities.onboarding;

import android.content.Intent;

import com.att.securefamilyplus.StringResourceIds2;
import com.att.securefamilyplus.data.model.ErrorResponseData;
import com.att.securefamilyplus.events.CarrierAccountErrorEvent;
import com.att.securefamilyplus.helpers.DialogHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.event.ErrorEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public abstract class SignUpErrorHandler {
    public static final void handleSignUpError(BaseActivity baseActivity, ErrorEvent errorEvent, DialogHolder authenticationDialogUtils, AnalyticsTracker analyticsTracker) {
        NullChecks.checkNotNull(baseActivity, "<this>");
        NullChecks.checkNotNull(errorEvent, "event");
        NullChecks.checkNotNull(authenticationDialogUtils, "authenticationDialogUtils");
        NullChecks.checkNotNull(analyticsTracker, "analytics");
        if (NullChecks.areEqual("SIGN_UP", errorEvent.message)) {
            authenticationDialogUtils.setVisible(false);
            analyticsTracker.broadcastEvent("SignUpError");
            if (errorEvent instanceof CarrierAccountErrorEvent) {
                // Only Prohibited and NotPrimaryLine data open a screen; other carrier data leaves
                // just the hidden dialog and the analytics event.
                ErrorResponseData data = ((CarrierAccountErrorEvent) errorEvent).data;
                if (data instanceof ErrorResponseData.Prohibited) {
                    baseActivity.startActivity(new Intent(baseActivity, IneligibleLineErrorActivity.class));
                } else if (data instanceof ErrorResponseData.NotPrimaryLine) {
                    // The primary account holder's number is passed under EXTRA_PHONE_NUMBER for
                    // the target screen.
                    baseActivity.startActivityFromResource(StringResourceIds2.AccountNotPrimaryErrorActivity, android.support.v4.media.SharedSnippets.bundleOf("EXTRA_PHONE_NUMBER", ((ErrorResponseData.NotPrimaryLine) data).getPrimaryAccountHolderNumber()));
                }
            } else {
                ErrorType type = errorEvent.error;
                // A switch on a null enum throws NullPointerException, so a missing type goes
                // straight to the generic dialog.
                if (type == null) {
                    baseActivity.showErrorDialog(type);
                    return;
                }
                switch (type) {
                    // Two types get their own message text with no title; every other type uses
                    // the generic dialog for that type.
                    case ACCOUNT_ALREADY_REGISTERED:
                        baseActivity.showErrorDialog(null, baseActivity.getString(StringResourceIds2.register_user_error_conflict));
                        break;
                    case INVALID_PHONE_NUMBER:
                        baseActivity.showErrorDialog(null, baseActivity.getString(StringResourceIds2.register_user_error_invalid_number));
                        break;
                    default:
                        baseActivity.showErrorDialog(type);
                        break;
                }
            }
        }
    }
}
