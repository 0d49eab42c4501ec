/*
 * One RxJava Consumer class serves the subscribe, error and result callbacks of
 * AttPrivacySettingActivity, with kind choosing both the expected argument type and the handler.
 * accept casts the argument and dispatches to showLoading, handleError or handleSelection, and
 * those helpers switch on the same kind again to pick the exact behaviour. Passing an argument of
 * the wrong type for the kind throws ClassCastException in accept.
 */
package com.att.securefamilyplus.activities;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.StringResourceIds2;
import com.att.securefamilyplus.activities.account.CarrierBilledSubscriptionCancelExplanationActivity;
import com.att.securefamilyplus.activities.account.PlayStoreBilledSubscriptionCancelExplanationActivity;
import com.att.securefamilyplus.activities.onboarding.CreateAccountConfirmCricketNumberActivity;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;

/** Activity Consumer/Lambda Implementation */
public final class AttPrivacySettingConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Fixed for the instance: 0, 4 and 6 take a Disposable, 2 and 7 a String, 5 a PricePlan, and
     * 1, 3 and every other value a Throwable.
     */
    public final int kind;

    public final AttPrivacySettingActivity activity;

    public AttPrivacySettingConsumer(AttPrivacySettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 shows the authentication dialog; kinds 4 and 6 both show the progress dialog, because
     * case 4 and the default do the same thing. E.g. kind 6 goes accept, showLoading, default,
     * showProgressDialog(true).
     */
    public final void showLoading(Disposable param) {
        switch (kind) {

            case 0:
                NullChecks.checkNotNullParameter(param, "it");
                activity
                        .getAuthenticationDialogUtils()
                        .setVisible(true);
                break;

            case 4:
                NullChecks.checkNotNullParameter(param, "it");
                activity.showProgressDialog(true);
                break;

            default:
                NullChecks.checkNotNullParameter(param, "it");
                activity.showProgressDialog(true);
                break;
        }
    }

    @Override
    public void accept(Object param) {
        switch (kind) {

            case 0:
                showLoading((Disposable) param);
                break;

            case 1:
                handleError((Throwable) param);
                break;

            case 2:
                handleSelection((String) param);
                break;

            case 3:
                handleError((Throwable) param);
                break;

            case 4:
                showLoading((Disposable) param);
                break;

            case 5: {
                PricePlan it = (PricePlan) param;
                NullChecks.checkNotNullParameter(it, "it");
                Context context;
                Class<?> targetClass;
                // A plan with in-app subscription enabled leads to the Play Store explanation
                // screen, and any other plan to the carrier-billed one; both are started with the
                // activity as context.
                if (!it.isInAppSubscriptionEnabled()) {
                    targetClass = CarrierBilledSubscriptionCancelExplanationActivity.class;
                } else {
                    targetClass = PlayStoreBilledSubscriptionCancelExplanationActivity.class;
                }
                context = activity;
                context.startActivity(new Intent(context, targetClass));
            } break;

            case 6:
                showLoading((Disposable) param);
                break;

            case 7:
                handleSelection((String) param);
                break;

            default:
                handleError((Throwable) param);
                break;
        }
    }

    /**
     * Kind 2 treats the string as a phone number, and every other kind, which from accept means 7,
     * treats it as a URL.
     */
    public final void handleSelection(String param) {
        switch (kind) {

            case 2: {
                String phoneNumber = param;
                NullChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intent intent = new Intent(activity, CreateAccountConfirmCricketNumberActivity.class);
                // The extras tell the confirmation screen which screen opened it and which number
                // to confirm; it is launched through resultLauncher instead of startActivity.
                intent.putExtra("previous_activity", "AttPrivacySettingActivity");
                intent.putExtra("EXTRA_PHONE_NUMBER", phoneNumber);
                activity.resultLauncher.launch(intent);
            } break;

            default: {
                String url = param;
                NullChecks.checkNotNullParameter(url, "url");
                // The page title comes from a string resource, and the URL is passed on unchanged.
                String string = activity.getString(StringResourceIds2.privacy_policy_request_url_title);
                NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                // The app's web view screen shows the page under the title.
                activity.startActivity(new Intent(activity, com.att.securefamilyplus.helpers.webview.WebViewActivity.class)
                        .putExtra(com.att.securefamilyplus.helpers.webview.WebViewActivity.TITLE, string)
                        .putExtra("EXTRA_DIRECT_WEBVIEW_URL", url));
            } break;
        }
    }

    /**
     * Error handling differs by kind: 1 hands the error to the activity's own delete-data handler
     * without logging here, 3 logs at warn level and shows an error dialog, and any other kind
     * logs at error level and shows the same kind of dialog.
     */
    public final void handleError(Throwable param) {
        switch (kind) {

            case 1: {
                Throwable error = param;
                NullChecks.checkNotNullParameter(error, "p0");
                activity.onDeleteAccountDataError(error);
            } break;

            case 3: {
                Throwable error = param;
                NullChecks.checkNotNullParameter(error, "error");
                timber.log.Timber.w(error);
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error));
            } break;

            default: {
                Throwable it = param;
                NullChecks.checkNotNullParameter(it, "it");
                timber.log.Timber.e(it);
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(it));
            } break;
        }
    }
}
