/*
 * Decides whether the places banner shows a tamper alert for one user and handles the banner's
 * buttons. On start it asks AdminService whether the user is an admin; for a non-admin it combines
 * the user's active enrollment states with the premium tier. showTamperIfNeeded then shows the
 * alert or hides the banner. A per-user preference, cleared by onTamperAlertDismissed, suppresses
 * the alert on later checks. Button handlers log analytics, look the user up and pass navigation,
 * SMS or dialog requests to the view on the main scheduler.
 */
package com.fenlazo.locator.presentation.maintabs.places.placesbanner;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.common.util.Strings;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.SubscriptionState;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.util.java.StrUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

/**
 * Presenter for a tampered location off banner
 */
public class PlacesBannerPresenter extends BasePresenter<PlacesBannerContract.View>
        implements PlacesBannerContract.Presenter {

    public final String userId;
    public final UserFinderService userFinderService;
    public final EnrollmentStateManager enrollmentStateManager;
    /**
     * Emits true only when the subscription overview's current tier is PREMIUM; any other tier
     * yields false.
     */
    public final Single<Boolean> isPremium;
    /**
     * Set once showTamperIfNeeded has reached a decision, whether it showed or hid the banner;
     * onStart hides the banner up front only while this is still false.
     */
    public boolean alertShown = false;
    public final TamperAnalytics tamperAnalytics;
    public final AdminService adminService;
    /**
     * Holds per-user flags in the TamperViewStore file under "key_should_show_tamper_for_" plus
     * the user id, e.g. "key_should_show_tamper_for_u1" for id "u1".
     */
    public SharedPreferences preferences;
    public final PairingActionResolver pairingActionResolver;
    public final SingleDeviceService singleDeviceService;

    /**
     * Constructor
     * @param userId user id
     * @param userFinderService user finder
     * @param enrollmentStateManager enrollment state manager
     * @param premiumService    premium service
     * @param adminService admin service
     * @param tamperAnalytics tamper analytics
     * @param pairingActionResolver pairing action resolver
     * @param singleDeviceService single device service
     */
    @Inject
    public PlacesBannerPresenter(String userId, UserFinderService userFinderService,
                                 EnrollmentStateManager enrollmentStateManager,
                                 PremiumService premiumService, AdminService adminService,
                                 TamperAnalytics tamperAnalytics,
                                 PairingActionResolver pairingActionResolver,
                                 SingleDeviceService singleDeviceService) {
        this.userId = userId;
        this.userFinderService = userFinderService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.tamperAnalytics = tamperAnalytics;
        this.isPremium = premiumService.getSubscriptionStateFromOverview().map(
            subscriptionState -> subscriptionState.getCurrentTier() == SubscriptionState.PricingTier.PREMIUM
        );
        this.adminService = adminService;
        preferences = SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.TamperViewStore);
        this.pairingActionResolver = pairingActionResolver;
        this.singleDeviceService = singleDeviceService;
    }

    @Override
    public void onFixClicked() {

        tamperAnalytics.trackTamperBannerCta(BaseAnalytics.SOURCE.LOCATION_ALERTS, false, true, userId);

        addDisposable(getUser().flatMapSingleElement(user -> pairingActionResolver.resolveAction(Source.TAMPER.getSourceValue(), userId, user.getDisplayName())
            .map(action -> new Pair<>(action, user)))
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(pair -> {
                Optional<Action<?>> data = pair.first;

                if (data.isPresent()) {
                    getView().navigateTo(data.get());
                } else {
                    getView().openFamilyMemberCompanion(pair.second);
                }
            })
        );
    }

    @Override
    public void onSendSmsClicked() {

        addDisposable(getSmsInviteText().compose(connectivitySingle())
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(pair -> {
                final String inviteText = pair.first;
                final String phoneNumber = pair.second;

                // A blank invite text skips sending and only shows the sent confirmation;
                // otherwise the view is asked to send to the returned phone number.
                if (Strings.isEmptyOrWhitespace(inviteText)) {
                    getView().showSmsSentConfirmation();

                } else {
                    getView().sendSms(inviteText, phoneNumber);
                }
            }));
    }

    @Override
    public void onDismissClicked() {

        // The dismiss is logged before the dialog opens; the user is looked up only to put their
        // display name in the dialog.
        tamperAnalytics.trackTamperBannerDismiss(BaseAnalytics.SOURCE.LOCATION_ALERTS, false, true);

        addDisposable(getUser().observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(user -> getView().showDismissDialog(user.getDisplayName())));
    }

    private Single<Pair<String, String>> getSmsInviteText() {
        return singleDeviceService.fetchLocationPair(userId, false);
    }

    /**
     * Short-circuits to an empty Maybe when the user id is blank, so callers' subscriptions
     * complete without emitting and skip their view calls.
     */
    private Maybe<User> getUser() {

        if (StrUtil.isBlank(userId)) {
            return Maybe.empty();
        }

        return userFinderService.findUserById(userId);
    }

    /**
     * Shows the alert only when the caller's flag is true and the stored per-user preference,
     * which defaults to true, has not been cleared; every other case hides the banner. Both paths
     * set alertShown.
     */
    public final void showTamperIfNeeded(boolean enrollmentStateValid) {

        boolean showTamper = preferences.getBoolean("key_should_show_tamper_for_" + userId, true);

        if (enrollmentStateValid && showTamper) {

            tamperAnalytics.trackTamperBannerView(BaseAnalytics.SOURCE.LOCATION_ALERTS, false, true, userId);

            // The alert waits for the user lookup, so with a blank user id this branch neither
            // shows the alert nor sets alertShown.
            addDisposable(getUser().observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(user -> {
                    PlacesBannerPresenter.this.alertShown = true;
                    getView().showTamperAlert(user, ClientFlags.get().tamperCloseButtonVisible);
                }, e -> Log.e(e, "error getting user")));
        } else {
            // Hide the banner on the main thread
            Observable.just((Runnable) () -> {
                // This branch is reached from the admin-check subscription in onStart, which does
                // not switch threads, so the view is touched only after the hop to the main
                // scheduler.
                PlacesBannerPresenter.this.alertShown = true;
                getView().hideBanner();
            }).observeOn(Rx2Schedulers.getMainScheduler()).subscribe((Consumer<Runnable>) Runnable::run);
        }
    }

    @Override
    public void onTamperAlertDismissed() {

        // Suppression is stored for this user only; apply() writes asynchronously, and
        // showTamperIfNeeded reads the flag on its next call.
        preferences.edit()
            .putBoolean("key_should_show_tamper_for_" + userId, false)
            .apply();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Until a decision has been made, the banner is kept hidden while the admin and enrollment
        // checks run.
        if (!alertShown) {
            getView().hideBanner();
        }

        addDisposable(adminService.isAdmin(userId)
            .subscribe(isUserAdmin -> {
                // Admins never see the alert: passing false routes to the hide branch.
                if (isUserAdmin) {
                    showTamperIfNeeded(false);
                } else {
                    // True if any active enrollment state reports tampered location off; an empty
                    // list yields false.
                    final Single<Boolean> enrollmentStateSingle = enrollmentStateManager.fetchActiveStates(userId)
                        .flattenAsObservable(states -> states)
                        .any((Predicate<EnrollmentState>) EnrollmentState::isTamperedLocationOff);

                    // Example: one of two states tampered on the PREMIUM tier gives true and may
                    // show the alert; the same states on another tier give false and hide the
                    // banner.
                    addDisposable(Single.zip(enrollmentStateSingle, isPremium, (isTampered, isPremium) -> isTampered && isPremium)
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(this::showTamperIfNeeded,
                                e -> Log.e(e, "error getting location status")));
                }
            }, e -> Log.e(e, "error checking admin status"))
        );
    }
}
