/*
 * Contract for device storage and sync: Flowable methods stream devices for a user, a profile or
 * everyone, List methods return results directly, and Completable methods save, delete, clear or
 * refresh.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.List;

public interface DeviceService2 {
    io.reactivex.rxjava3.core.Completable clearAll();

    io.reactivex.rxjava3.core.Flowable findByUserId(Long userId);

    List getListByUserId(Long userId);

    io.reactivex.rxjava3.core.Flowable getAll();

    io.reactivex.rxjava3.core.Completable saveDevice(Device device);

    io.reactivex.rxjava3.core.Flowable getAllDevicesFlowable();

    io.reactivex.rxjava3.core.Flowable getDevicesByProfileFlowable(Long profileId);

    List getDevicesByProfile(Long id);

    io.reactivex.rxjava3.core.Completable refreshAll();

    io.reactivex.rxjava3.core.Completable deleteDevice(Device device);
}
