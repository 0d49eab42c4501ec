/*
 * Builds the data for the location alerts screen from four services given at construction.
 * getLocationAlertsSummary runs the plan access checks, the safe zone load and the collection of
 * scheduled alerts across profiles, and zips them into one summary. The service fields are typed
 * as interfaces, and each method casts its service to a concrete type before calling it.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.PricePlanDeviceType;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.LocationAlertsSummary;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class LocationAlertsViewModel extends ViewModel {

    /**
     * Holds the geofence service, which getLocationAlertsSummary casts to GeofenceEventManager.
     */
    public final ServiceCallback geofenceService;

    /**
     * Both access checks cast this to DeviceService3.
     */
    public final PricePlanService pricePlanService;

    public final ProfileService profileService;

    public final ScheduledAlertService scheduledAlertService;

    /**
     * Rejects null for every service before storing it.
     */
    public LocationAlertsViewModel(ServiceCallback serviceCallback, ScheduledAlertService scheduledAlertService, PricePlanService pricePlanService, ProfileService profileService) {
        NullChecks.checkNotNullParameter(serviceCallback, "geofenceService");
        NullChecks.checkNotNullParameter(scheduledAlertService, "scheduledAlertService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.geofenceService = serviceCallback;
        this.scheduledAlertService = scheduledAlertService;
        this.pricePlanService = pricePlanService;
        this.profileService = profileService;
    }

    /** Whether the plan gives any device the safe zones (geofence alerts), enabled and allowed. */
    public final Single<Boolean> getUserSubscription() {
        return ((DeviceService3) this.pricePlanService).hasAnyDeviceAlerts();
    }

    /** Whether the plan gives any device the scheduled alerts, enabled and allowed; false on error. */
    public final Single<Boolean> getScheduledAlertsAccess() {
        // any stops at the first device type whose scheduled alerts are both enabled and allowed;
        // no device types at all give false.
        return ((DeviceService3) this.pricePlanService).observeDeviceTypes()
                .any(type -> ((PricePlanDeviceType) type).isScheduledAlertEnabled()
                        && ((PricePlanDeviceType) type).isScheduledAlertAllowed())
                .onErrorReturnItem(Boolean.FALSE);
    }

    /** The scheduled alerts of every profile, one list. */
    public final Single<List<Object>> getAllScheduledAlerts() {
        ScheduledAlertRemote remote = (ScheduledAlertRemote) this.scheduledAlertService;
        // fromCallable reads the profiles anew on each subscription. Profiles are queried one at a
        // time in list order, and their alert lists are joined in that order. No profiles give an
        // empty list, and one failed request fails the whole result.
        return Single.fromCallable(this.profileService::getAll)
                .flatMapObservable(Observable::fromIterable)
                .concatMapSingle(profile -> (Single<List<Object>>) remote.getScheduledAlerts(profile.getId()))
                .concatMapIterable(alerts -> alerts)
                .toList();
    }

    /**
     * The counts and the rows to show: the plan's safe zones access, the safe zones, the plan's
     * scheduled alerts access and the scheduled alerts, combined; an error becomes a repository
     * error.
     */
    public final Single<LocationAlertsSummary> getLocationAlertsSummary() {
        Single<List> safeZones = ((GeofenceEventManager) this.geofenceService).observeGeofences();
        // zip waits for all four and passes them to the combiner in this argument order, which its
        // casts rely on. The scheduled alerts access never fails the zip, because it already falls
        // back to false.
        return Single.zip(getUserSubscription(), safeZones, getScheduledAlertsAccess(), getAllScheduledAlerts(),
                        (io.reactivex.rxjava3.functions.Function4) LocationAlertsSummaryMapper.SUMMARY_COMBINER)
                .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) LocationAlertsSummaryMapper.ERROR_MAPPER);
    }
}
