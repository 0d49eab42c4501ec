/*
 * Drives the send-link screen from the view's callbacks. onStart picks the premium or basic
 * layout, and get-started, not-now and back open dialogs whose answers lead to one of two service
 * calls. Three answers send the link: get-started confirmed, send-link confirmed and the skip
 * dialog's negative. Two answers leave: not-now confirmed and skip confirmed. sendLink and leave
 * each subscribe to a pair-all service call, move its result onto the main scheduler and register
 * the subscription through addDisposable. Both share onError for failures.
 */
package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;
import com.fenlazo.pairall.PairAllSource;
import com.fenlazo.pairall.analytics.FamilyPairEvent;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.pairall.PairAllService;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Offers to send the pairing link to every family member's phone. Get started asks for a
 * confirmation first; the link goes out through the pair-all service, and "not now" leaves the
 * screen for the host app's dashboard (or ends the onboarding wizard).
 */
public class SendLinkPresenter extends BasePresenter<SendLinkContract.View> implements SendLinkContract.Presenter {

    public final ABExperimentService abExperimentService;
    public final CurrentGroupAndUserService groupAndUserService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final PairAllService pairAllService;
    /**
     * Only ONBOARDING_WIZARD changes behaviour. leave ends the wizard for it, and opens the
     * navigation action for SIGN_UP and OTHER.
     */
    public final PairAllSource source;
    public final PairingExperimentStore pairingExperimentStore;
    /**
     * Fixed at construction. onStart reads it on each start to choose the layout.
     */
    public final boolean showPremium;
    public final FamilyPairEvent familyPairEvent;

    @Inject
    public SendLinkPresenter(ABExperimentService abExperimentService,
                             CurrentGroupAndUserService groupAndUserService,
                             EnrollmentStateManager enrollmentStateManager,
                             PairAllService pairAllService,
                             PairAllSource source,
                             PairingExperimentStore pairingExperimentStore,
                             boolean showPremium,
                             FamilyPairEvent familyPairEvent) {
        this.abExperimentService = abExperimentService;
        this.groupAndUserService = groupAndUserService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.pairAllService = pairAllService;
        this.source = source;
        this.pairingExperimentStore = pairingExperimentStore;
        this.showPremium = showPremium;
        this.familyPairEvent = familyPairEvent;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the chosen variant is applied again whenever the screen comes
        // back.
        if (showPremium) {
            getView().showPremiumVariant();
        } else {
            getView().showBasicVariant();
        }
    }

    @Override
    public void onGetStartedClicked() {
        // Get started does not send right away. The link goes out only after the confirm dialog
        // calls back onGetStartedConfirmed.
        getView().showConfirmDialog();
    }

    @Override
    public void onGetStartedConfirmed() {
        sendLink();
    }

    @Override
    public void onSendLinkConfirmed() {
        sendLink();
    }

    @Override
    public void onNotNowClicked() {
        getView().showNotNowDialog();
    }

    @Override
    public void onNotNowConfirmed() {
        leave();
    }

    @Override
    public void onBackPressed() {
        // Back is handled like "not now": it opens the same dialog instead of leaving the screen
        // right away.
        getView().showNotNowDialog();
    }

    @Override
    public void onSkipDialogNegative() {
        // The skip dialog's negative answer sends the link rather than leaving.
        sendLink();
    }

    @Override
    public void onSkipDialogConfirm() {
        leave();
    }

    /**
     * Sends the link to the family's devices; a sent link is told with the text-sent dialog, a
     * link that could not go to every device asks the parent to act.
     */
    public final void sendLink() {
        // Progress is shown before subscribing and hidden either in the success callback or in
        // onError, so a failure does not leave the spinner up.
        getView().showProgress();
        addDisposable(pairAllService.pairAllDevices()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(sent -> {
                    getView().hideProgress();
                    // A true result shows the text-sent dialog. A false result means the link did
                    // not reach every device, so the parent is asked to act.
                    if (sent) {
                        getView().showTextSentDialog();
                    } else {
                        getView().showActionRequiredDialog();
                    }
                }, this::onError));
    }

    /**
     * Marks the pair-all step done and leaves: the onboarding wizard ends, elsewhere the host app's
     * dashboard opens.
     */
    public final void leave() {
        // Navigation waits until the service call completes. If it fails, onError shows the error
        // and the screen stays open.
        addDisposable(pairAllService.completePairAll()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(() -> {
                    if (source == PairAllSource.ONBOARDING_WIZARD) {
                        getView().dismissAndOnboardingFinish();
                    } else {
                        getView().openNavigationAction();
                    }
                }, this::onError));
    }

    public final void onError(Throwable throwable) {
        Log.e(throwable, "pair all failed");
        getView().hideProgress();
        // A 429 from the server shows the rate-limit message. Any other code, such as 500, or a
        // failure that is not an HttpException, goes to showError with the throwable itself.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 429) {
            getView().showTooManyRequestsError();
        } else {
            getView().showError(throwable);
        }
    }
}
