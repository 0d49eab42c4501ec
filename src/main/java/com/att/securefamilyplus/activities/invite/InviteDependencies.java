/*
 * Bundles a remote service and a device service in final fields; only deviceService goes through
 * NullChecks, while remoteService is stored without any check.
 */
package com.att.securefamilyplus.activities.invite;

import com.att.securefamilyplus.data.remote.RemoteService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class InviteDependencies {
    public final RemoteService remoteService;
    public final DeviceService2 deviceService;
    public InviteDependencies(RemoteService remoteService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.remoteService = remoteService;
        this.deviceService = deviceService;
    }
}
