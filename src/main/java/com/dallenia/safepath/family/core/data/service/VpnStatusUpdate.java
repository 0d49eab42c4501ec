/*
 * Captures an id, a status string and a VpnStatus at construction. For each Device it receives, it
 * sends a ping through the DeviceMonitorApi held lazily by the repository, then maps the response
 * with ParentalControlsFunction tag 10, which stores the ping time on success or yields
 * UNKNOWN_ERROR.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.data.remote.DeviceMonitorApi;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Function;

public final class VpnStatusUpdate implements Function {

    public final ParentalControlRepository repository;
    public final String id;
    public final String status;
    public final VpnStatus vpnStatus;

    public VpnStatusUpdate(ParentalControlRepository parentalControlRepository, String str, String str2, VpnStatus vpnStatus) {
        this.repository = parentalControlRepository;
        this.id = str;
        this.status = str2;
        this.vpnStatus = vpnStatus;
    }

    @Override
    public final Object apply(Object obj) {
        ParentalControlRepository parentalControlRepository = this.repository;
        String str = this.id;
        // The status is uppercased using the default locale, and the VpnStatus is sent as its
        // name() value.
        String str2 = this.status;
        VpnStatus vpnStatus = this.vpnStatus;
        Device device = (Device) obj;
        String str3 = device.getName();
        return ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) parentalControlRepository.mApiProvider).get()).ping(str, str2.toUpperCase(), str3, vpnStatus.name()).flatMapCompletable(new ParentalControlsFunction(parentalControlRepository, 10));
    }
}
