package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.List;

/**
 * Gives access to the devices, either as streams or as a one-time list lookup.
 */
public interface DeviceService2 {

    io.reactivex.rxjava3.internal.operators.flowable.o2 getAllDevicesFlowable();

    io.reactivex.rxjava3.internal.operators.flowable.o2 getDevicesByProfileFlowable(Long profileId);

    List getDevicesByProfile(Long id);

    io.reactivex.rxjava3.internal.operators.completable.b refreshAll();

    io.reactivex.rxjava3.core.b deleteDevice(Device device);
}
