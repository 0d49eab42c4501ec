/*
 * Drives the pair-phone screen of the content-filter setup by turning view callbacks into
 * analytics events, service calls and view commands. The incomplete flag only chooses which
 * analytics events are sent on start and on the pair tap. Network results from the resolver and
 * the invite fetch come back on the main scheduler before the view is touched, and their failures
 * share onError. The reminder choice after a declined invite goes to
 * ReminderNotificationScheduler, keyed by the member's id.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsDashBoardAction;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.directpair.DirectPairService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Pairs a member's phone once the member's filters are set: pairing goes to the member's next
 * pairing step where there is one, else the parent is offered to text the member the invite. A
 * declined invite offers a reminder a day later; resetting the filters starts the setup again.
 */
public class AppControlsPairPresenter extends BasePresenter<AppControlsPairContract.View>
        implements AppControlsPairContract.Presenter {

    /**
     * Screen arguments, fixed at construction; incomplete changes nothing but the event names
     * reported.
     */
    public final String userId;
    public final String displayName;
    public final String source;
    public final boolean incomplete;
    public final PoliciesInteractor policiesInteractor;
    public final OnboardingHelper onboardingHelper;
    public final EnrollmentManager enrollmentManager;
    public final SingleDeviceService singleDeviceService;
    public final CFOnboardingEvents events;
    public final ResourceProvider resourceProvider;
    public final DirectPairService directPairService;
    public final PairingActionResolver resolver;
    public final ABExperimentService abExperimentService;

    @Inject
    public AppControlsPairPresenter(String userId, String displayName, String source, boolean incomplete,
                                    PoliciesInteractor policiesInteractor, OnboardingHelper onboardingHelper,
                                    EnrollmentManager enrollmentManager, SingleDeviceService singleDeviceService,
                                    CFOnboardingEvents events, ResourceProvider resourceProvider,
                                    DirectPairService directPairService, PairingActionResolver resolver,
                                    ABExperimentService abExperimentService) {
        this.userId = userId;
        this.displayName = displayName;
        this.source = source;
        this.incomplete = incomplete;
        this.policiesInteractor = policiesInteractor;
        this.onboardingHelper = onboardingHelper;
        this.enrollmentManager = enrollmentManager;
        this.singleDeviceService = singleDeviceService;
        this.events = events;
        this.resourceProvider = resourceProvider;
        this.directPairService = directPairService;
        this.resolver = resolver;
        this.abExperimentService = abExperimentService;
    }

    /**
     * The label sent with the incomplete-pairing events: the string resource that SourceUtil picks
     * for the source.
     */
    private String getType() {
        return resourceProvider.getString(SourceUtil.getDetailTitle(source));
    }

    @Override
    public void onStart() {
        super.onStart();
        // An incomplete pairing reports the pair-action view with the source's label; a first
        // pairing reports the plain pair view.
        if (incomplete) {
            events.trackOnboardingPairActionView(userId, source, getType());
        } else {
            events.trackOnboardingPairView(userId, source);
        }
        getView().updateHeader(displayName);
    }

    /**
     * The member's next pairing step opens where there is one; otherwise the invite is offered.
     */
    @Override
    public void onPairPhoneClicked() {
        if (incomplete) {
            events.trackOnboardingPairAction(userId, source, getType());
        } else {
            events.trackOnboardingPairCTA(userId, source);
        }
        // The resolver yields an optional next action; observeOn moves the result to the main
        // scheduler because the view is touched, and the subscription is handed to addDisposable.
        addDisposable(resolver.resolveAction(source, userId, displayName)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(action -> {
                    // An empty Optional means the resolver found no step for the member, so the
                    // parent is offered the text invite instead.
                    if (action.isPresent()) {
                        getView().navigateTo(action.get());
                    } else {
                        getView().showInviteDialog(displayName);
                    }
                }, this::onError));
    }

    /**
     * Drops the member's onboarding profile, so that the setup starts again with no filters.
     */
    @Override
    public void resetFilters() {
        onboardingHelper.deleteProfile(userId);
        getView().showSetup(source, userId, displayName);
    }

    /**
     * Texts the member the invite message and link through the phone's messaging app.
     */
    @Override
    public void sendInvite() {
        // Progress shows until the invite arrives; on failure onError hides it.
        getView().showProgress(true);
        addDisposable(singleDeviceService.fetchLocationPair(userId, false)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(invite -> {
                    getView().hideProgress();
                    // The pair's second element is the phone number and first the message, the
                    // order the invited screen's showMessage(phoneNumber, message) also takes.
                    getView().sendSms(invite.second, invite.first);
                    getView().showTextSent();
                }, this::onError));
    }

    /**
     * Declining the invite does not end the flow; it offers the reminder choice, answered through
     * setRemindLater.
     */
    @Override
    public void cancelInvite() {
        getView().showReminder(displayName);
    }

    @Override
    public void setRemindLater(boolean remindLater) {
        // Choosing a reminder schedules it REMIND_AFTER_MS (one day) out, replacing one already
        // set for the member; declining cancels any pending reminder for the member so an old one
        // cannot fire.
        if (remindLater) {
            ReminderNotificationScheduler.scheduleForUser(userId, displayName);
            getView().showReminderSet();
        } else {
            ReminderNotificationScheduler.cancelForUser(userId);
            getView().showPrefSaved(displayName);
        }
    }

    /**
     * Shows the same saved message as declining a reminder.
     */
    @Override
    public void onReminderSaved() {
        getView().showPrefSaved(displayName);
    }

    /**
     * Once the profile is saved the member's dashboard opens with the same source, id and name.
     */
    @Override
    public void onProfileSaved() {
        getView().navigateTo(new AppControlsDashBoardAction(source, userId, displayName));
    }

    /**
     * Shared failure path of the pairing resolution and the invite fetch: logs, hides progress,
     * then picks the message.
     */
    public final void onError(Throwable throwable) {
        Log.e(throwable, "pairing failed");
        getView().hideProgress();
        // An HTTP 429 reply gets its own too-many-requests message; any other failure, HTTP or
        // not, goes to the generic error with the throwable.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 429) {
            getView().showTooManyRequestsError();
        } else {
            getView().showGenericError(throwable);
        }
    }
}
