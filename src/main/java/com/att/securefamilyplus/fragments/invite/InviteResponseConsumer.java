/*
 * Handles the outcome of sending an invitation: kind 0 receives a success value and any other kind
 * receives an error. Both paths hide the progress indicator and build the invite SMS from the
 * fragment's otpCode. Both then pass the SMS and the phone number to the fragment's
 * InviteResultListener, if one is set. Success also broadcasts an InvitationSentSuccess analytics
 * event tagged with the phone invitation type. An exception from the SMS builder or the listener
 * is logged and shown as an unknown-error dialog instead of propagating.
 */
package com.att.securefamilyplus.fragments.invite;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.InvitationResponse;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;


public final class InviteResponseConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final InviteSmartphoneFragment fragment;
    public final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber;

    public InviteResponseConsumer(InviteSmartphoneFragment fragment, com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void accept(Object obj) {
        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = this.phoneNumber;
        InviteSmartphoneFragment inviteSmartphoneFragment = this.fragment;
        switch (this.kind) {
            case 0:
                InvitationResponse invitationResponse = (InvitationResponse) obj;
                NullChecks.checkNotNullParameter(invitationResponse, "it");
                inviteSmartphoneFragment.setProgressVisible(false);
                NullChecks.checkNotNullExpressionValue(phoneNumber, "$phoneNumber");
                String code = inviteSmartphoneFragment.otpCode;
                NullChecks.checkNotNullExpressionValue(code, "access$getCode(...)");
                AnalyticsEvent2 eventParams = new AnalyticsEvent2();
                eventParams.put("InvitationType", "Phone");
                AnalyticsTracker analyticsTracker = inviteSmartphoneFragment.analytics;
                if (analyticsTracker == null) {
                    NullChecks.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                // The event is broadcast before the listener runs, so a success is recorded even
                // if the listener then throws.
                analyticsTracker.broadcastEventWithParams("InvitationSentSuccess", eventParams);
                try {
                    InviteResultListener inviteResultListener = inviteSmartphoneFragment.listener;
                    // With no listener set, the success is logged to analytics but nothing else
                    // reacts.
                    if (inviteResultListener != null) {
                        inviteResultListener.onInviteSuccess(invitationResponse, phoneNumber, inviteSmartphoneFragment.buildInviteSms(code));
                    }
                } catch (Throwable th) {
                    timber.log.Timber.e(th);
                    inviteSmartphoneFragment.showErrorDialogFor(ErrorType.UNKNOWN_ERROR);
                }
                break;
            default:
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "it");
                inviteSmartphoneFragment.setProgressVisible(false);
                // The Throwable is turned into an ErrorType, so the listener reacts by error
                // category rather than by exception class.
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error);
                NullChecks.checkNotNullExpressionValue(errorType, "getErrorType(...)");
                NullChecks.checkNotNullExpressionValue(phoneNumber, "$phoneNumber");
                String code2 = inviteSmartphoneFragment.otpCode;
                NullChecks.checkNotNullExpressionValue(code2, "access$getCode(...)");
                try {
                    InviteResultListener inviteResultListener2 = inviteSmartphoneFragment.listener;
                    if (inviteResultListener2 != null) {
                        // The invite SMS is built on the error path too and handed over together
                        // with the error type.
                        inviteResultListener2.onInviteError(errorType, phoneNumber, inviteSmartphoneFragment.buildInviteSms(code2));
                    }
                } catch (Throwable th2) {
                    timber.log.Timber.e(th2);
                    inviteSmartphoneFragment.showErrorDialogFor(ErrorType.UNKNOWN_ERROR);
                }
                break;
        }
    }
}
