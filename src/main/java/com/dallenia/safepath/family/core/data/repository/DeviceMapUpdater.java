/*
 * Applied to the stored map of devices keyed by UDID. Kind 0 inserts or replaces the captured
 * device, resolves the state of every device again, saves the new map and emits the stored copy of
 * the device. Any other kind removes the device from the map and returns a Completable that saves
 * what remains.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;

public final class DeviceMapUpdater implements io.reactivex.rxjava3.functions.Function
{
    public final int kind;
    public final DeviceRepository owner;
    public final Device device;
    
    public DeviceMapUpdater(final DeviceRepository owner, final Device device, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.device = device;
    }
    
    @Override
    public final Object apply(final Object o) {
        final DeviceRepository owner = this.owner;
        final Device device = this.device;
        switch (this.kind) {
            // The removal changes the incoming map in place; the save runs only when the returned
            // Completable is subscribed.
            default: {
                final Map map = (Map)o;
                owner.getClass();
                map.remove(device.getUdid());
                return io.reactivex.rxjava3.core.Completable.fromAction(new androidx.room.rxjava3.ActionRunnable(15, owner, map));
            }
            case 0: {
                final Map devicesByUdid = (Map)o;
                owner.getClass();
                // A device whose UDID is already a key replaces the old entry, so the map never
                // holds two entries for one UDID.
                devicesByUdid.put(device.getUdid(), device);
                final ArrayList list = new ArrayList<>(devicesByUdid.values());
                // The map that is saved is the one rebuilt from the resolved list, not
                // devicesByUdid; Collectors.toMap throws IllegalStateException if two resolved
                // devices produce the same key.
                final Map mappedDevices = (Map)owner.appHelper.resolveDeviceStates(list).stream().collect(Collectors.toMap(new com.fasterxml.jackson.databind.introspect.MappingFunction(3), new com.fasterxml.jackson.databind.introspect.MappingFunction(4)));
                final Throwable error = androidx.work.impl.model.f.u(io.reactivex.rxjava3.core.Completable.fromAction(new androidx.room.rxjava3.ActionRunnable(15, owner, mappedDevices)));
                final Device stored = (Device)mappedDevices.get(device.getUdid());
                // A non-null Throwable from the save ends the chain with Maybe.error before any
                // device is emitted.
                if (error != null) {
                    return io.reactivex.rxjava3.core.Maybe.error(error);
                }
                // Returns the instance held in the mapped map, falling back to the input device.
                if (stored == null) {
                    return io.reactivex.rxjava3.core.Maybe.just(device);
                }
                return io.reactivex.rxjava3.core.Maybe.just(stored);
            }
        }
    }
}
