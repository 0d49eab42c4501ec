/*
 * Serves as the Rx callbacks of the family-members safe-zone screen, with kind choosing the role.
 * Kinds 0 and 3 show the progress dialog when a subscription starts, and kind 2 passes a number to
 * initViews. Kind 1 and every other value handle errors: they record a SafezoneError analytics
 * event, map the throwable to an ErrorType and pick the dialog from that type.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.att.securefamilyplus.activities.ActivityDialogCallback;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeFeature;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;

public final class FamilyMembersActivityConsumer implements Consumer {
    public final int kind;
    public final SafeZonesFamilyMembersActivity activity;

    public FamilyMembersActivityConsumer(SafeZonesFamilyMembersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 1 handles the add-zone failure, where a plan-limit error opens an upgrade prompt for
     * CREATE_NEW_AREA. Every other kind uses the default branch.
     */
    public final void handleError(Throwable throwable) {
        switch (this.kind) {
            case 1: {
                this.activity.getAnalytics$core_release().trackEvent("SafezoneError");
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable);
                if (errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
                    // The plan does not allow another safe zone: offer the upgrade instead
                    kotlin.reflect.f0.F0(this.activity, StringResourceIds.upgrade_price_plan_popup_title,
                            StringResourceIds.upgrade_price_plan_popup_add_safe_zone,
                            PricePlanUpgradeFeature.CREATE_NEW_AREA, null);
                } else {
                    this.activity.showErrorDialog(errorType);
                }
                return;
            }
            default: {
                this.activity.getAnalytics$core_release().trackEvent("SafezoneError");
                ErrorType errorType = com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable);
                // Only UNKNOWN_ERROR gets a dialog callback, an ActivityDialogCallback with kind
                // 18; any other type shows the plain error dialog.
                if (errorType == ErrorType.UNKNOWN_ERROR) {
                    this.activity.showErrorDialog(errorType, new ActivityDialogCallback(this.activity, 18));
                } else {
                    this.activity.showErrorDialog(errorType);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast in each branch assumes the Rx slot this instance was given; for example, an
        // error kind that receives a Disposable throws ClassCastException.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                // Any Number is accepted and widened to long, so an Integer 7 becomes 7L.
                this.activity.initViews(((Number) obj).longValue());
                return;
            case 3:
                NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
