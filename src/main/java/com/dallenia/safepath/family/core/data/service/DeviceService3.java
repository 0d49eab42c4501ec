/*
 * Answers price-plan questions about devices and device types as Rx Singles. Most checks follow
 * one path: observeDevices takes the first snapshot from the device repository, observeDeviceTypes
 * expands it into plan device types, any applies a predicate, and onErrorReturnItem turns every
 * failure into false. The list variants check each device's type in turn, blocking while the
 * method runs, and stop at the first true. Listing and changing plans goes through the remote API.
 * combineDeviceTypeSet zips the snapshot with all profiles from a lazily resolved profile service.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.PricePlanApi;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class DeviceService3 implements PricePlanService {
    /**
     * Read by observeDevices with a null argument. Every device-type check starts from its first
     * emission.
     */
    public final MigrationStep deviceRepository;
    public final MigrationStep profileRepository;
    /**
     * Called by getPricePlans and changePricePlan. No other method here calls it.
     */
    public final PricePlanApi remoteSource;
    /**
     * Resolved in combineDeviceTypeSet, where it is cast to DoubleCheck and its value to
     * ProfileServiceImpl. The lazy lookup puts off creating that service until the first call.
     */
    public final dagger.Lazy serviceProvider;

    public DeviceService3(MigrationStep deviceRepository, MigrationStep profileRepository, PricePlanApi remoteSource, dagger.Lazy serviceProvider) {
        this.deviceRepository = deviceRepository;
        this.profileRepository = profileRepository;
        this.remoteSource = remoteSource;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Folds ProfileDevice into Router so both are looked up as one type. Every other value, null
     * included, comes back unchanged.
     */
    public static DeviceType normalizeDeviceType(DeviceType type) {
        return type == DeviceType.ProfileDevice ? DeviceType.Router : type;
    }

    /**
     * Logs the error through Timber before returning it, so callers just throw or emit it. It
     * carries ErrorType.UNKNOWN_ERROR and no response.
     */
    public static RepositoryException createUnknownError() {
        RepositoryException exception = new RepositoryException(ErrorType.UNKNOWN_ERROR);
        timber.log.Timber.e(exception);
        return exception;
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceAlerts() {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        androidx.compose.ui.graphics.colorspace.e anyPredicate = new androidx.compose.ui.graphics.colorspace.e(2);
        // any answers true at the first plan device type the predicate accepts, and false when
        // there are no types. onErrorReturnItem turns any failure into false, including
        // observeDevices finding no snapshot, so callers can't tell an error from a plain no.
        return deviceTypes.any(anyPredicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType2(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        // The number given to PlanFeaturePredicate selects which check it applies to deviceType.
        // The typed checks below are built the same way and differ in that number.
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 6);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * The per-device lookups happen while this method runs, not when the returned Single is
     * subscribed, and the first true ends the loop. Example: types A, B, C where only B passes
     * makes two lookups and returns true. An empty list gives false.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType3(List devices) {
        for (Device device : (List<Device>) devices) {
            if (((Boolean) this.hasAnyDeviceType2(device.getType()).blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDeviceTypePaired(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 24);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Maps the whole device snapshot instead of scanning types. A mapping failure or a missing
     * snapshot becomes false.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyProfile() {
        io.reactivex.rxjava3.core.Single devices = this.observeDevices();
        ResponseMapper mapDevicesToHasProfile = new ResponseMapper(28);
        return devices.map(mapDevicesToHasProfile).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType6(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 0);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType7(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 25);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDeviceTypeManaged(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 5);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType9() {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        androidx.compose.ui.graphics.colorspace.e anyPredicate = new androidx.compose.ui.graphics.colorspace.e(7);
        return deviceTypes.any(anyPredicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isCheckInAvailable(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 9);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDeviceTypeCharging(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 19);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Each iteration subscribes to observeDeviceTypes again and so reads the repository again,
     * meaning n devices can cause n reads.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType12(List devices) {
        for (Device device : (List<Device>) devices) {
            if (((Boolean) this.isDeviceTypeCharging(device.getType()).blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDriveEnabled(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 20);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Returns true as soon as isDriveEnabled accepts one device's type. Devices after that one are
     * not checked.
     */
    public final io.reactivex.rxjava3.core.Single hasDrivingSupport(List devices) {
        for (Device device : (List<Device>) devices) {
            if (((Boolean) this.isDriveEnabled(device.getType()).blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType15() {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        androidx.compose.ui.graphics.colorspace.e anyPredicate = new androidx.compose.ui.graphics.colorspace.e(11);
        return deviceTypes.any(anyPredicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDeviceTypeMuted(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 21);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Builds the same predicate number as isFamilyMapAllowed but has no null guard, so a null type
     * goes straight to the predicate.
     */
    public final io.reactivex.rxjava3.core.Single isDeviceTypeBlocked(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 18);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType18() {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        androidx.compose.ui.graphics.colorspace.e anyPredicate = new androidx.compose.ui.graphics.colorspace.e(10);
        return deviceTypes.any(anyPredicate).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDeviceTypeFiltered(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 22);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Same blocking loop, with isDeviceTypeFiltered deciding each device.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType20(List devices) {
        for (Device device : (List<Device>) devices) {
            if (((Boolean) this.isDeviceTypeFiltered(device.getType()).blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType21(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 23);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Same blocking loop, with hasAnyDeviceType21 deciding each device.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType22(List devices) {
        for (Device device : (List<Device>) devices) {
            if (((Boolean) this.hasAnyDeviceType21(device.getType()).blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    /** Whether the plan turns parental controls on for some device type (off times, bed times). */
    public final io.reactivex.rxjava3.core.Single<Boolean> hasAnyActiveDevice() {
        io.reactivex.rxjava3.core.Flowable<com.dallenia.safepath.family.core.data.model.PricePlanDeviceType> deviceTypes = this.observeDeviceTypes();
        // Tests a flag on each plan device type itself, with no device type argument to match
        // against.
        return deviceTypes.any(com.dallenia.safepath.family.core.data.model.PricePlanDeviceType::isParentalControlsEnabled).onErrorReturnItem(Boolean.FALSE);
    }

    /** Whether the plan allows parental controls for some device type. */
    public final io.reactivex.rxjava3.core.Single<Boolean> hasAnyDeviceOnline() {
        io.reactivex.rxjava3.core.Flowable<com.dallenia.safepath.family.core.data.model.PricePlanDeviceType> deviceTypes = this.observeDeviceTypes();
        return deviceTypes.any(com.dallenia.safepath.family.core.data.model.PricePlanDeviceType::isParentalControlsAllowed).onErrorReturnItem(Boolean.FALSE);
    }

    /** Whether the plan gives the device type phone security (enabled and allowed). */
    public final io.reactivex.rxjava3.core.Single isDeviceTypeLocked(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 4);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /** Whether the plan gives the device type ring (enabled and allowed). */
    public final io.reactivex.rxjava3.core.Single isDeviceTypeOnline(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 3);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    @Override
    public final io.reactivex.rxjava3.core.Single hasAnyProfileMonitored() {
        // Same snapshot mapping as hasAnyProfile, but through DeviceActionHandler(2). This
        // override implements PricePlanService.
        io.reactivex.rxjava3.core.Single devices = this.observeDevices();
        DeviceActionHandler mapDevicesToHasProfileMonitored = new DeviceActionHandler(2);
        return devices.map(mapDevicesToHasProfileMonitored).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single isDeviceTypeMonitored(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 26);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Zips all profiles with the device snapshot. The combiner built with set runs once both have
     * succeeded, and unlike the checks there is no fallback, so either failure fails the result.
     */
    public final io.reactivex.rxjava3.core.Single combineDeviceTypeSet(Set set) {
        // get on the lazy provider returns the same instance on every call after the first.
        ProfileService profileService = (ProfileService) ((dagger.internal.DoubleCheck) this.serviceProvider).get();
        return io.reactivex.rxjava3.core.Single.zip(((ProfileServiceImpl) profileService).getAllProfilesFlow(), this.observeDevices(), new androidx.core.app.f(set, 0));
    }

    @Override
    public final io.reactivex.rxjava3.core.Single hasAnyProfileActive() {
        io.reactivex.rxjava3.core.Single devices = this.observeDevices();
        DeviceActionHandler mapDevicesToHasLocalProfile = new DeviceActionHandler(0);
        // Uses DeviceActionHandler(0) on the snapshot, and errors again become false.
        return devices.map(mapDevicesToHasLocalProfile).onErrorReturnItem(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType27(DeviceType deviceType) {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 27);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Inlines the per-device check instead of calling a helper, rebuilding the type flow and
     * predicate each time. The loop still blocks and stops at the first true.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType28(List devices) {
        for (Device device : (List<Device>) devices) {
            DeviceType type = device.getType();
            io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
            PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, type, 8);
            io.reactivex.rxjava3.core.Single anyCompletable = deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
            if (((Boolean) anyCompletable.blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType29() {
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        androidx.compose.ui.graphics.colorspace.e anyPredicate = new androidx.compose.ui.graphics.colorspace.e(8);
        return deviceTypes.any(anyPredicate).onErrorReturnItem(Boolean.FALSE);
    }

    /**
     * Same inlined loop as hasAnyDeviceType28, with predicate number 13.
     */
    public final io.reactivex.rxjava3.core.Single hasAnyDeviceType31(List devices) {
        for (Device device : (List<Device>) devices) {
            DeviceType type = device.getType();
            io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
            PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, type, 13);
            io.reactivex.rxjava3.core.Single anyCompletable = deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
            if (((Boolean) anyCompletable.blockingGet()).booleanValue()) {
                return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            }
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    /** Whether the plan offers some device type at all (a maximum above zero); the main screen's feature check. */
    public final io.reactivex.rxjava3.core.Single<Boolean> isFeatureEnabled() {
        io.reactivex.rxjava3.core.Flowable<com.dallenia.safepath.family.core.data.model.PricePlanDeviceType> deviceTypes = this.observeDeviceTypes();
        // Example: types with maximums 0, 0 and 2 answer true on the third. All zeros, or no types
        // at all, answer false.
        return deviceTypes.any(type -> type.getMaximum() > 0).onErrorReturnItem(Boolean.FALSE);
    }

    /** Whether the plan has the content filter survey on, which the content filters screen confirms in a dialog. */
    public final io.reactivex.rxjava3.core.Single<Boolean> isConfirmDialogEnabled() {
        io.reactivex.rxjava3.core.Single<com.dallenia.safepath.family.core.data.model.PricePlan> pricePlan = this.getPricePlan();
        // An exception from getData, or a null flag, fails the map, since RxJava rejects null
        // values, and that failure becomes false.
        return pricePlan.map(plan -> plan.getData().getContentFilterSurveyEnabled()).onErrorReturnItem(Boolean.FALSE);
    }

    /** Whether the plan gives the device type location services (enabled and allowed), which the family map shows; a null type is not. */
    public final io.reactivex.rxjava3.core.Single<Boolean> isFamilyMapAllowed(DeviceType deviceType) {
        // A null type answers false at once, before the repository is read.
        if (deviceType == null) {
            return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
        }
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 18);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /** Whether the plan permits a device of the type (a maximum above zero), for the child dashboard; a null type is not. */
    public final io.reactivex.rxjava3.core.Single<Boolean> isChildDashboardAllowed(DeviceType deviceType) {
        // Same early exit. The predicate number matches the one isDeviceTypePaired uses.
        if (deviceType == null) {
            return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
        }
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        PlanFeaturePredicate predicate = new PlanFeaturePredicate(this, deviceType, 24);
        return deviceTypes.any(predicate).onErrorReturnItem(Boolean.FALSE);
    }

    /** The account's price plan (observeDevices, by the interface's name). */
    @Override
    public final io.reactivex.rxjava3.core.Single getPricePlan() {
        // Delegates with no fallback, so unlike the boolean checks, a repository that fails or
        // completes empty reaches the subscriber as an error.
        return observeDevices();
    }

    /** The price plans the account can have (the server's list); empty when the server has none. */
    public final io.reactivex.rxjava3.core.Maybe<java.util.List<com.dallenia.safepath.family.core.data.model.PricePlan>> getPricePlans() {
        // An unsuccessful response fails the Maybe with the response wrapped in
        // RepositoryException. A success always emits a list, so this Maybe never completes empty.
        return this.remoteSource.get().flatMapMaybe(response -> {
            if (!response.isSuccessful()) {
                return io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(response));
            }
            java.util.List<com.dallenia.safepath.family.core.data.model.PricePlan> plans = new java.util.ArrayList<>();
            // A null body yields an empty list rather than an error, and null entries are dropped.
            if (response.body() != null) {
                for (com.dallenia.safepath.family.core.data.model.PricePlan plan : response.body()) {
                    if (plan != null) {
                        plans.add(plan);
                    }
                }
            }
            return io.reactivex.rxjava3.core.Maybe.just(plans);
        });
    }

    /** Moves the account to the price plan; the answer is the account's new plan. */
    public final io.reactivex.rxjava3.core.Single<com.dallenia.safepath.family.core.data.model.PricePlan> changePricePlan(
            com.dallenia.safepath.family.core.data.model.PricePlan pricePlan) {
        // getId is read straight away, so a null pricePlan throws before any request is made.
        return this.remoteSource.change(pricePlan.getId()).flatMap(response -> {
            com.dallenia.safepath.family.core.data.model.PricePlan changed = response.body();
            // Covers two failures: a non-2xx response wraps the response, and a 2xx response with
            // no body gets UNKNOWN_ERROR. Both are logged at warn level and emitted as errors.
            if (!response.isSuccessful() || changed == null) {
                RepositoryException error = response.isSuccessful()
                        ? new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorType.UNKNOWN_ERROR)
                        : new RepositoryException(response);
                timber.log.Timber.w(error);
                return io.reactivex.rxjava3.core.Single.error(error);
            }
            return io.reactivex.rxjava3.core.Single.just(changed);
        });
    }

    public final io.reactivex.rxjava3.core.Single observeDevices() {
        // Takes only the first emission. firstOrError fails with NoSuchElementException if the
        // source completes without emitting.
        io.reactivex.rxjava3.core.Flowable devices = this.deviceRepository.get(null);
        DeviceActionHandler mapToDeviveList = new DeviceActionHandler(1);
        return devices.map(mapToDeviveList).firstOrError();
    }

    public final io.reactivex.rxjava3.core.Flowable observeDeviceTypes() {
        // Each subscription runs observeDevices again, so every check reads the repository afresh.
        // flatMapPublisher expands the one snapshot into the Flowable the checks scan.
        io.reactivex.rxjava3.core.Single devices = this.observeDevices();
        DeviceActionHandler mapDevicesToDeviceTypes = new DeviceActionHandler(3);
        return devices.flatMapPublisher(mapDevicesToDeviceTypes);
    }

    public final io.reactivex.rxjava3.core.Single collectDeviceTypeResults(List devices, com.fasterxml.jackson.databind.introspect.MappingFunction collector) {
        // Empty input answers false without reading the repository.
        if (devices.isEmpty()) {
            return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
        }
        io.reactivex.rxjava3.core.Flowable deviceTypes = this.observeDeviceTypes();
        // Created once per call and used as reduce's seed for every subscription to the returned
        // Single.
        HashMap result = new HashMap();
        androidx.core.app.f accumulator = new androidx.core.app.f(collector, 1);
        // Folds every plan device type into the map with the collector-based accumulator and emits
        // the map when the types complete. A function built from this service and devices then
        // maps that result.
        io.reactivex.rxjava3.core.Single collectCompletable = deviceTypes.reduce(result, accumulator);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.f mapper = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(13, this, devices);
        return collectCompletable.map(mapper);
    }
}
