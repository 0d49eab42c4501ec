/*
 * Drives the direct-pair screen through a fixed order of calls. onStart tracks the view and shows
 * the header, onPairClicked tracks the tap and asks for the text dialog, and onSmsDialogConfirmed
 * fetches the invite and then either texts it or shows a sent confirmation. The fetch runs as an
 * Rx subscription handed to the base presenter through addDisposable, and any failure it raises
 * goes to onError.
 */
package com.fenlazo.cni.contentfiltering.screens.directpair;

import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.analytics.DirectPairAnalytics;
import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Pairs a member's phone directly: the pair button asks to text the member the invite, and the
 * confirmed text goes out through the phone's messaging app with the member's invite message and
 * link; then the invited member's pairing screen follows.
 */
public class AppControlsDirectPairPresenter extends BasePresenter<AppControlsDirectPairContract.View>
        implements AppControlsDirectPairContract.Presenter {

    /**
     * userId and source go with every tracked event, and source and displayName also shape the
     * header text.
     */
    public final String userId;
    public final String displayName;
    public final String source;
    public final EnrollmentManager enrollmentManager;
    public final EnrollmentStateManager enrollmentStateManager;
    public final SingleDeviceService singleDeviceService;
    public final CFOnboardingEvents events;
    public final DirectPairAnalytics directPairAnalytics;
    public final SettingsEvents settingsEvents;
    public final ResourceProvider resourceProvider;
    public final MeService meService;
    public final PairingActionResolver pairingActionResolver;

    /**
     * Every value is injected and stored as given; nothing is fetched until the user confirms the
     * text dialog.
     */
    @Inject
    public AppControlsDirectPairPresenter(String userId, String displayName, String source,
                                          EnrollmentManager enrollmentManager,
                                          EnrollmentStateManager enrollmentStateManager,
                                          SingleDeviceService singleDeviceService,
                                          CFOnboardingEvents events,
                                          DirectPairAnalytics directPairAnalytics,
                                          SettingsEvents settingsEvents,
                                          ResourceProvider resourceProvider,
                                          MeService meService,
                                          PairingActionResolver pairingActionResolver) {
        this.userId = userId;
        this.displayName = displayName;
        this.source = source;
        this.enrollmentManager = enrollmentManager;
        this.enrollmentStateManager = enrollmentStateManager;
        this.singleDeviceService = singleDeviceService;
        this.events = events;
        this.directPairAnalytics = directPairAnalytics;
        this.settingsEvents = settingsEvents;
        this.resourceProvider = resourceProvider;
        this.meService = meService;
        this.pairingActionResolver = pairingActionResolver;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked on each call to onStart, before the header is shown.
        events.trackOnboardingPairView(userId, source);
        getView().showHeaderText(displayName, source);
    }

    @Override
    public void onPairClicked() {
        // The tap is tracked before the dialog is shown, so it counts even if the user then
        // cancels.
        events.trackOnboardingPairCTA(userId, source);
        getView().showSendSmsDialog(displayName);
    }

    /**
     * Texts the member the invite.
     */
    @Override
    public void onSmsDialogConfirmed() {
        // Progress is shown before the request, and it is hidden on both paths: by the success
        // handler and by onError.
        getView().setProgressVisible(true);
        // Results are observed on the main scheduler because every handler touches the view.
        addDisposable(singleDeviceService.fetchLocationPair(userId, false)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(invite -> {
                    getView().hideProgress();
                    // A null first value, or one made only of whitespace such as "  ", counts as
                    // having no message.
                    if (invite.first == null || invite.first.trim().isEmpty()) {
                        // No message to text: the invite went to the member without the phone's
                        // messaging app.
                        getView().showSentConfirmation();
                    } else {
                        // Both values of the pair are handed to the view for the phone's messaging
                        // app, and the screen then finishes with the invite.
                        getView().sendSms(invite.first, invite.second);
                        getView().finishWithInvite();
                    }
                }, this::onError));
    }

    /**
     * Public and final so it can serve as the subscription's error handler. It logs the failure
     * before telling the user.
     */
    public final void onError(Throwable throwable) {
        Log.e(throwable, "direct pair failed");
        getView().hideProgress();
        // An HTTP 429 gets its own too-many-requests message; every other error, whether HTTP or
        // not, goes to the general error view.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 429) {
            getView().showTooManyRequestsError();
        } else {
            getView().showError(throwable);
        }
    }
}
