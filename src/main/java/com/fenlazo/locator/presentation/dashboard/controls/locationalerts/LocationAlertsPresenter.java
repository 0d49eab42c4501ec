/*
 * Drives the location alerts dashboard card for one selected user and opens the right screen on
 * click. setNewUserId caches a user lookup and calls refreshAlerts, which cancels earlier work and
 * records whether the subscription is premium. Depending on a client flag, refreshAlerts then
 * shows either the sum of notification-enabled places and schedule checks, or a text containing
 * the user's name. Counts are cached per user id, so returning to a user shows the last count at
 * once while a fresh one loads. Clicks are ignored until the premium state arrives; after that
 * they post either the alerts screen event or the marketing screen event.
 */
package com.fenlazo.locator.presentation.dashboard.controls.locationalerts;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.RequestLocationAlertsViewEvent;
import com.fenlazo.locator.events.RequestLocationMarketingViewEvent;
import com.fenlazo.locator.presentation.dashboard.controls.BaseControlsContract;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.SubscriptionState;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class LocationAlertsPresenter extends BasePresenter<BaseControlsContract.View> implements BaseControlsContract.Presenter {
    public final UserFinderService userFinderService;
    public final PlaceService placeService;
    public final ScheduleCheckService scheduleCheckService;
    public final ResourceProvider resourceProvider;
    /**
     * Built once in the constructor but only run when subscribed in refreshAlerts; it is true only
     * when the current tier is PREMIUM.
     */
    public final Single<Boolean> premiumState;

    /**
     * Empty until setNewUserId is called. An empty Maybe makes the count lookups fail, and the
     * name-based texts never emit.
     */
    public Maybe<User> users = Maybe.empty();
    public String userId = null;
    /**
     * Stays null until premiumState emits, which keeps onControlClicked from doing anything.
     */
    public Boolean premium = null;
    /**
     * Holds the last known total alert count per user id; a failed fetch stores 0.
     */
    public HashMap<String, Integer> alertCountsByUser = new HashMap<>();


    @Inject
    public LocationAlertsPresenter(UserFinderService userFinderService,
                                   PlaceService placeService,
                                   PremiumService premiumService,
                                   ScheduleCheckService scheduleCheckService,
                                   ResourceProvider resourceProvider) {
        this.userFinderService = userFinderService;
        this.placeService = placeService;
        this.scheduleCheckService = scheduleCheckService;
        this.resourceProvider = resourceProvider;

        premiumState = premiumService.getSubscriptionStateFromOverview()
                .map(subscriptionState -> subscriptionState.getCurrentTier() == SubscriptionState.PricingTier.PREMIUM);
    }


    /**
     * Returns the number of geofenced location alerts for the current user.
     *
     * @return the number of geofenced location alerts for the current user.
     */
    private Single<Integer> getGeofenceAlertsCount() {
        // On an empty users Maybe, flatMapSingle signals NoSuchElementException instead of a
        // count, and refreshAlerts turns that error into 0.
        return users.flatMapSingle(user -> placeService.getNotificationEnabledPlaces(user.getId()))
                .map(List::size);
    }

    /**
     * Returns the number of scheduled alerts for the current user.
     *
     * @return the number of scheduled alerts for the current user.
     */
    private Single<Integer> getScheduledAlertsCount() {
        // Same shape as the geofence count but using schedule checks; both counts run inside one
        // zip.
        return users.flatMapSingle(user -> scheduleCheckService.getAllScheduleChecks(user.getId()))
                .map(List::size);
    }

    public final void updateSubtitle(int numAlerts) {
        if (numAlerts == 0) {
            // The string may contain a placeholder for the user's name, so check if it's there.
            String subtitleWithoutNameFormatting = resourceProvider.getString(R.string.controls_dashboard_location_alert_null);
            // Matches %s or %1$s; for example, a text containing %1$s needs the display name
            // filled in before it is shown.
            boolean requiresNameFormatting = Pattern.compile("%(1\\$)?s").matcher(subtitleWithoutNameFormatting).find();
            if (requiresNameFormatting) {
                // The user is taken from the cached Maybe and the name is formatted in; if users
                // is empty, the card keeps its previous text.
                addDisposable(users.observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(user -> updateCard(resourceProvider.getFormattedString(R.string.controls_dashboard_location_alert_null, new Object[]{user.getDisplayName()}), 0)));
            } else {
                updateCard(subtitleWithoutNameFormatting, 0);
            }
        } else {
            // For a nonzero count, such as 2 places plus 1 schedule check, the alert_subtitle
            // plural for 3 is shown with status 3.
            updateCard(resourceProvider.getQuantityString2(R.plurals.alert_subtitle, numAlerts), numAlerts);
        }
    }

    @Override
    public void onControlClicked() {
        // A click that comes before premiumState has emitted is dropped.
        if (null != premium) {
            if (premium) {
                // Premium users go to the location alerts screen.
                addDisposable(users.subscribe(user -> EventBus.getDefault().post(new RequestLocationAlertsViewEvent(user)),
                        error -> Log.e(error, "Could not get user for location alerts view")));
            } else {
                // Other users go to the location alerts marketing screen.
                addDisposable(users.subscribe(user -> {
                    EventBus.getDefault().post(new RequestLocationMarketingViewEvent(UpsellSource.LOCATION_ALERT, user));
                }, error -> Log.e(error, "Could not get user for location marketing view")));
            }
        }
    }

    @Override
    public void setNewUserId(String newUserId) {
        this.userId = newUserId;
        // cache() lets the several subscriptions below share one user lookup instead of each one
        // repeating it.
        this.users = userFinderService.findUserById(newUserId).cache();
        refreshAlerts(newUserId, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the stored userId and does not blank the card, unlike a change of user.
        refreshAlerts(this.userId, false);
    }

    public final void refreshAlerts(String userId, boolean isNewUser) {
        // Cancels subscriptions from the previous refresh, so a slower answer for an earlier user
        // cannot overwrite this one.
        clearDisposables();
        if(isNewUser) {
            // Blanks the card so a new user's card does not briefly show the previous user's text.
            updateCard("", 0);
        }
        // Runs on every refresh and replaces premium with the latest answer.
        addDisposable(premiumState.subscribe(isPremium -> premium = isPremium));

        // When enabled, the card shows the number of alerts.
        if (ClientFlags.get().locationAlertsCountEnabled) {

            Integer numAlerts = null;
            if (userId != null) {
                // The parameter, not the field, keys the cache; onStart passes the field, and
                // setNewUserId passes the new id.
                numAlerts = alertCountsByUser.get(userId);
            }

            // If we have a cached value, use that here for display
            // while we fetch and update in the background.
            if (numAlerts != null) {
                // Shows the cached count right away; the fetch below replaces it.
                updateSubtitle(numAlerts);
            }

            // Fetch the current counts, cache and display them.
            addDisposable(Single.zip(getGeofenceAlertsCount(), getScheduledAlertsCount(), (geoCount, scheduledCount) -> geoCount + scheduledCount)
                    .onErrorReturnItem(0)
                    .doOnSuccess(count -> {
                        if (userId != null) {
                            alertCountsByUser.put(userId, count);
                        }
                    })
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(this::updateSubtitle));

        } else {
            // Otherwise, our card does not need the number of alerts.
            addDisposable(users.observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(user -> {
                        // This branch always formats the name in, without the placeholder check
                        // that updateSubtitle does.
                        String subtitleWithoutNameFormatting = resourceProvider.getFormattedString(R.string.controls_dashboard_location_alert_null, new Object[]{user.getDisplayName()});
                        getView().setSubtitleWithStatus(subtitleWithoutNameFormatting, 0);
                    }));
        }
    }

    public final void updateCard(String subtitle, int count) {
        // All card text and counts from this presenter's count path pass through here to the view.
        getView().setSubtitleWithStatus(subtitle, count);
    }
}
