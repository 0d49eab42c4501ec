/*
 * Maps values in RxJava chains for the map screen, and the mode fixed at construction picks one of
 * three conversions. Mode 0 turns a device into a Completable that may send a one-shot locate
 * command. Mode 1 empties a safe zone list when no device has alerts. Any other mode turns a
 * profile and device pair into a Boolean. MapViewModel.checkLocateAllowed builds that pair with
 * LocateResultHandler.pairer and applies mode 2, and the blocking price plan calls then run on
 * whatever thread emits the pair.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import com.dallenia.safepath.family.core.data.model.command.LocateCommand;
import com.dallenia.safepath.family.core.data.model.command.Notify;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;


/**
 * Mode 0 requests a single location for a device, mode 1 filters safe zones by price plan,
 * any other mode decides from a profile and device pair.
 */
public final class DeviceLocateMapper implements Function {

    public final MapViewModel viewModel;
    /**
     * Read only in apply; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;

    public DeviceLocateMapper(MapViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        Object result = null;
        switch (mode) {
            case 0: {
                Device device = (Device) value;
                NullChecks.checkNotNullParameter(device, "it");
                // Starts as an already completed Completable, so a device that cannot share
                // location completes at once without sending anything.
                io.reactivex.rxjava3.core.Completable commandComplete = io.reactivex.rxjava3.core.Completable.complete();
                if (viewModel.deviceLocationUtils.canShareLocation(device)) {
                    String name = device.getUdid();
                    timber.log.Timber.d(("Requested Single Location for " + name));
                    LocateCommand command = new LocateCommand();
                    command.setNumUpdates(1);
                    command.setNotify(Notify.Always);
                    // doOnError only logs the failure; the error still reaches the subscriber of
                    // the returned Completable.
                    commandComplete = ((DeviceServiceImpl) viewModel.deviceService).sendCommand(device.getUdid(), command).doOnError(LocateResultHandler.errorLogger);
                }
                result = commandComplete;
                break;
            }
            case 1: {
                List safeZones = (List) value;
                NullChecks.checkNotNullParameter(safeZones, "safeZones");
                // Blocks on the price plan check; without any device alerts the safe zones are
                // replaced by an empty list.
                if (!((Boolean) ((DeviceService3) viewModel.pricePlanService).hasAnyDeviceAlerts().blockingGet()).booleanValue()) {
                    safeZones = java.util.Collections.emptyList();
                }
                result = safeZones;
                break;
            }
            default: {
                kotlin.Pair pair = (kotlin.Pair) value;
                NullChecks.checkNotNullParameter(pair, "pair");
                Profile profile = (Profile) pair.getFirst();
                Device device = (Device) pair.getSecond();
                // Without a location grant the result is false, and a granted device whose profile
                // is hidden gives true. Otherwise the result is false only when the type has a
                // charging, monitored or managed feature and the profile shares location. Example:
                // a granted device with a visible profile, a managed type and sharing on gives
                // false.
                boolean locationValid = viewModel.deviceHelper.isLocationGranted(device);
                if (!locationValid) {
                    locationValid = false;
                } else if (!profile.getVisible()) {
                    locationValid = true;
                } else {
                    DeviceType type = device.getType();
                    DeviceService3 pricePlanService = (DeviceService3) viewModel.pricePlanService;
                    // The || short-circuits, so a true charging answer skips the other two
                    // blocking calls.
                    boolean featureEnabled = ((Boolean) pricePlanService.isDeviceTypeCharging(type).blockingGet()).booleanValue()
                            || ((Boolean) pricePlanService.isDeviceTypeMonitored(type).blockingGet()).booleanValue()
                            || ((Boolean) pricePlanService.isDeviceTypeManaged(type).blockingGet()).booleanValue();
                    locationValid = !featureEnabled || !profile.getData().isShareLocationEnabled();
                }
                result = locationValid;
                break;
            }
        }
        return result;
    }
}
