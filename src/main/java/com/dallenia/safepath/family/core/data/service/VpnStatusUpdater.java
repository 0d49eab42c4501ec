/*
 * Reports a VPN status for one profile. Given a device, it pings the device monitor API with the
 * profile id, the protocol upper-cased (e.g. tcp becomes TCP), the device name and the status
 * enum's name.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.data.remote.DeviceMonitorApi;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class VpnStatusUpdater implements io.reactivex.rxjava3.functions.Function {
    public final CircleAccountService owner;
    public final String profileId;
    public final String protocol;
    public final VpnStatus status;

    public VpnStatusUpdater(CircleAccountService owner, String profileId, String protocol, VpnStatus status) {
        this.owner = owner;
        this.profileId = profileId;
        this.protocol = protocol;
        this.status = status;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Device device = (Device) obj;
        // The API comes from the owner's dagger DoubleCheck, created once and then reused;
        // protocol must not be null, since it is upper-cased before the call.
        return ((DeviceMonitorApi) ((dagger.internal.DoubleCheck) this.owner.apiProvider).get()).ping(this.profileId, this.protocol.toUpperCase(), device.getName(), this.status.name()).e(new ParentalControlsFunction(this.owner, 10));
    }
}
