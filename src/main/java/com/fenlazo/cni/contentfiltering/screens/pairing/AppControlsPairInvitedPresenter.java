/*
 * Backs the invited member's pairing screen around one piece of state, paired. On start it watches
 * the member's enrollment states until one is paired and working, sets paired and shows the
 * setup-success dialog. Back either closes at once when paired or asks the premium service which
 * not-done dialog to show. Resending fetches the invite again and maps a 429 reply to its own
 * dialog, and the two dialog callbacks route on to the dashboards.
 */
package com.fenlazo.cni.contentfiltering.screens.pairing;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.SubscriptionState;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Waits for the invited member's phone to pair: once one of the member's devices is paired and
 * working, the setup-success dialog shows and then the member's content-filter dashboard. The
 * invite can be texted again; leaving before the phone is paired tells what is left to do (the
 * text differs for premium and basic families).
 */
public class AppControlsPairInvitedPresenter extends BasePresenter<AppControlsPairInvitedContract.View>
        implements AppControlsPairInvitedContract.Presenter {

    public final String source;
    public final String userId;
    public final String displayName;
    public final EnrollmentStateManager enrollmentStateManager;
    public final SingleDeviceService singleDeviceService;
    public final CFOnboardingEvents events;
    public final AttributionUtils attributionUtils;
    public final OnboardingHelper onboardingHelper;
    public final PremiumService premiumService;
    public final ResourceProvider resourceProvider;
    /**
     * Set on the main scheduler once pairing is seen and never reset, so it stays true for the
     * presenter's life.
     */
    public boolean paired;

    @Inject
    public AppControlsPairInvitedPresenter(String source, String userId, String displayName,
                                           EnrollmentStateManager enrollmentStateManager,
                                           SingleDeviceService singleDeviceService, CFOnboardingEvents events,
                                           AttributionUtils attributionUtils, OnboardingHelper onboardingHelper,
                                           PremiumService premiumService, ResourceProvider resourceProvider) {
        this.source = source;
        this.userId = userId;
        this.displayName = displayName;
        this.enrollmentStateManager = enrollmentStateManager;
        this.singleDeviceService = singleDeviceService;
        this.events = events;
        this.attributionUtils = attributionUtils;
        this.onboardingHelper = onboardingHelper;
        this.premiumService = premiumService;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        events.trackOnboardingSyncView(source, userId);
        getView().setChildName(displayName);
        // firstElement ends the watch at the first list that passes isPaired, so the success
        // dialog shows once; an error is only logged, leaving the screen waiting with paired
        // false.
        addDisposable(enrollmentStateManager.observeActiveStates(userId)
                .filter(this::isPaired)
                .firstElement()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(states -> {
                    paired = true;
                    getView().showAssetName(displayName);
                }, throwable -> Log.e(throwable, "error watching the pairing of %s", userId)));
    }

    /**
     * True as soon as any state is paired and working; an empty list gives false and the watch
     * keeps waiting. Example: [unpaired, paired-and-working] returns true at the second item.
     */
    public final boolean isPaired(List<EnrollmentState> states) {
        for (EnrollmentState state : states) {
            if (state.isPairedAndWorking()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResendClicked() {
        // showConfirmation is the sending progress; both outcomes below call hideProgress before
        // showing a result.
        getView().showConfirmation();
        addDisposable(singleDeviceService.fetchLocationPair(userId, false)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(invite -> {
                    getView().hideProgress();
                    // second is the phone number and first the message, matching
                    // showMessage(phoneNumber, message); showEmptyState then opens the text-sent
                    // dialog.
                    getView().showMessage(invite.second, invite.first);
                    getView().showEmptyState();
                }, throwable -> {
                    getView().hideProgress();
                    // HTTP 429 maps to showLoading, the too-many-requests dialog; every other
                    // error goes to showFailure with the throwable.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 429) {
                        getView().showLoading();
                    } else {
                        getView().showFailure(throwable);
                    }
                }));
    }

    @Override
    public void onNeedHelpClicked() {
        // The help text is a string resource with the member's display name filled in.
        getView().showAddress(resourceProvider.getString(R.string.cf_pair_invited_help, displayName));
    }

    /**
     * Leaving before the phone is paired tells what is left to do; a paired member's screen just
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (paired) {
            getView().finish();
            return;
        }
        // A failed premium check counts as a basic family, so back still gets the basic family's
        // dialog rather than an error.
        addDisposable(premiumService.hasPremiumFeatures(SubscriptionState.PremiumFeature.DEVICE_LOCATION)
                .onErrorReturnItem(false)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(premium -> {
                    if (premium) {
                        getView().showInvitation(displayName);
                    } else {
                        getView().showError(displayName);
                    }
                }));
    }

    /**
     * Closing the success dialog shows pairing success, then showRetry leaves for the member's
     * content-filter dashboard.
     */
    @Override
    public void onSetupSuccessDialog() {
        getView().showPairingSuccess();
        getView().showRetry();
    }

    /**
     * Closing the not-done dialog calls hideLoading, which leaves for the family's dashboard.
     */
    @Override
    public void onNotDonePairingDialog() {
        getView().hideLoading();
    }
}
