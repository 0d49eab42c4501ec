/*
 * Completion callback for RxJava chains across many screens: one class serves many small actions
 * by pairing an owner object with a kind number. run switches on kind, casts target to the type
 * that kind expects and calls that screen's completion handler, which often just hides a progress
 * dialog. The pair set at construction must match, because a target of the wrong type makes the
 * cast in run throw ClassCastException.
 */
package com.att.securefamilyplus.activities;

import com.att.securefamilyplus.activities.account.SubscriptionCancellationActivity;
import com.att.securefamilyplus.activities.help.ProductHelpActivity;
import com.att.securefamilyplus.activities.invite.ReplacePrivilegeEditActivity;
import com.att.securefamilyplus.activities.onboarding.OverridePresentationActivity;
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity;
import com.att.securefamilyplus.activities.onboarding.ViewerTermsAndConditionsActivity;
import com.att.securefamilyplus.activities.subscription.strategy.BaseSubscriptionStrategy;
import com.att.securefamilyplus.main.FamilyNavigationPresenter;
import com.dallenia.safepath.family.core.activity.ParentalConsentInfoActivity;
import com.dallenia.safepath.family.core.activity.VpnSetupActivity;
import com.dallenia.safepath.family.core.activity.alert.FamilyAlertActivity;
import com.dallenia.safepath.family.core.activity.base.BaseProfileLocationUpdatesActivity;
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity;
import com.dallenia.safepath.family.core.activity.collision.CollisionActivity;
import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactListActivity;
import com.dallenia.safepath.family.core.activity.history.LocationHistoryActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseAutoAssignDevicesActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseCheckOnlineStatusActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectHotspotActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseReconnectToWiFiActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity;
import com.dallenia.safepath.family.core.activity.invite.FeaturePhoneInviteActivity;
import com.dallenia.safepath.family.core.activity.invite.PrivilegeEditActivity;
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.LocationAlertsActivity;
import com.dallenia.safepath.family.core.activity.main.MainNavigationPresenter;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/** Activity Callback/Lambda Action */
public final class ActivityCallbackAction implements io.reactivex.rxjava3.functions.Action {

    /**
     * Selects the branch in run; values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default branch for LocationAlertsActivity.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on; its runtime type must fit the cast for kind, e.g. kind
     * 16 needs a CheckInActivity.
     */
    public final Object target;

    /**
     * Stores both values unchanged and checks nothing, so a mismatched pair only fails later, when
     * run executes.
     */
    public ActivityCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every branch calls exactly one handler and breaks, so each run call fires one callback.
        switch (kind) {

            case 0:
                OverrideAboutActivity.onAboutRequestComplete((OverrideAboutActivity) target);
                break;

            case 1:
                OverrideExpiredAccountActivity.onCarrierSuspensionFinished((OverrideExpiredAccountActivity) target);
                break;

            case 2:
                OverrideSplashActivity.goToMainViewCallback((OverrideSplashActivity) target);
                break;

            case 3:
                SubscriptionCancellationActivity.onCancellationRequestComplete((SubscriptionCancellationActivity) target);
                break;

            case 4:
                ProductHelpActivity.onHelpRequestComplete((ProductHelpActivity) target);
                break;

            // Kinds 5, 18, 20, 22, 23 and the default call showProgressDialog(false) on the screen
            // directly instead of going through a static handler.
            case 5:
                ((ReplacePrivilegeEditActivity) target).showProgressDialog(false);
                break;

            case 6:
                OverridePresentationActivity.onPresentationActionComplete((OverridePresentationActivity) target);
                break;

            case 7:
                TermsAndConditionsActivity.hideProgressDialog((TermsAndConditionsActivity) target);
                break;

            case 8:
                ((ViewerTermsAndConditionsActivity) target).onAcceptedTerms();
                break;

            // Purchase completion for a subscription strategy: here the target is the strategy
            // itself, not a screen.
            case 9: {
                BaseSubscriptionStrategy strategy = (BaseSubscriptionStrategy) target;
                NullChecks.checkNotNullParameter(strategy, "this$0");
                // pendingState is cleared before the listener is told, so code reached from
                // onPurchaseSuccess already sees no pending state; swapping these two lines would
                // expose the old value to it.
                strategy.pendingState = null;
                strategy.getListener().onPurchaseSuccess();
            } break;

            // Same success signal as kind 9, but sent straight to a listener, with no strategy
            // state to reset.
            case 10:
                ((com.att.securefamilyplus.activities.subscription.strategy.SubscriptionListener) target).onPurchaseSuccess();
                break;

            case 11: {
                // The cast checks for FamilyNavigationPresenter, but only members of
                // MainNavigationPresenter are used afterwards.
                MainNavigationPresenter presenter = (FamilyNavigationPresenter) target;
                // The presenter is null-checked before getActivity is called on it.
                NullChecks.checkNotNullParameter(presenter, "this$0");
                // Only the progress dialog of the presenter's activity is hidden; the presenter
                // itself is left unchanged.
                presenter.getActivity().showProgressDialog(false);
            } break;

            case 12:
                ParentalConsentInfoActivity.onTryAgainRequested((ParentalConsentInfoActivity) target);
                break;

            case 13:
                VpnSetupActivity.checkVpnSetupResult((VpnSetupActivity) target);
                break;

            case 14:
                FamilyAlertActivity.onAlertActionComplete((FamilyAlertActivity) target);
                break;

            case 15:
                BaseProfileLocationUpdatesActivity.onPollingFinished((BaseProfileLocationUpdatesActivity) target);
                break;

            case 16:
                CheckInActivity.checkInSuccessCallback((CheckInActivity) target);
                break;

            case 17:
                CollisionActivity.finishAfterDismiss((CollisionActivity) target);
                break;

            case 18:
                ((ContactListActivity) target).showProgressDialog(false);
                break;

            case 19:
                LocationHistoryActivity.dismissProgressDialog((LocationHistoryActivity) target);
                break;

            case 20:
                ((HomeBaseAutoAssignDevicesActivity) target).showProgressDialog(false);
                break;

            case 21:
                HomeBaseCheckOnlineStatusActivity.resetCheckInProgress((HomeBaseCheckOnlineStatusActivity) target);
                break;

            case 22:
                ((HomeBaseChooseWiFiActivity) target).showProgressDialog(false);
                break;

            case 23:
                ((HomeBaseConnectHotspotActivity) target).showProgressDialog(false);
                break;

            case 24:
                HomeBaseReconnectToWiFiActivity.onReconnectActionComplete((HomeBaseReconnectToWiFiActivity) target);
                break;

            case 25:
                HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity.onFindHomeBaseActionComplete(
                        (HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity) target);
                break;

            case 26:
                FeaturePhoneInviteActivity.onInviteActionComplete((FeaturePhoneInviteActivity) target);
                break;

            case 27:
                PrivilegeEditActivity.onProfileUpdateSuccess((PrivilegeEditActivity) target);
                break;

            case 28:
                CreateChildProfileActivity.onLocalProfileSaved((CreateChildProfileActivity) target);
                break;

            // Reached by any kind outside 0 to 28, so a wrong kind lands here and fails the cast
            // unless target happens to be a LocationAlertsActivity.
            default:
                ((LocationAlertsActivity) target).showProgressDialog(false);
                break;
        }
    }
}
