/*
 * RxJava completion Action for AttPrivacySettingActivity in which kind picks which of five static
 * finish handlers runs on the captured activity.
 */
package com.att.securefamilyplus.activities;

/** Activity Callback/Lambda Action */
public final class AttPrivacySettingAction implements io.reactivex.rxjava3.functions.Action {

    /**
     * 0 is authentication, 1 delete account data, 2 phone number and 3 price plan; any other value
     * runs the privacy policy handler.
     */
    public final int kind;

    public final AttPrivacySettingActivity activity;

    public AttPrivacySettingAction(AttPrivacySettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {

            case 0:
                AttPrivacySettingActivity.onAuthenticationFinished(activity);
                break;

            case 1:
                AttPrivacySettingActivity.onDeleteAccountDataSuccess(activity);
                break;

            case 2:
                AttPrivacySettingActivity.onPhoneNumberRequestFinished(activity);
                break;

            case 3:
                AttPrivacySettingActivity.onPricePlanRequestFinished(activity);
                break;

            // Also reached by unexpected kinds, so a wrong value runs this handler without any
            // error.
            default:
                AttPrivacySettingActivity.onPrivacyPolicyRequestFinished(activity);
                break;
        }
    }
}
