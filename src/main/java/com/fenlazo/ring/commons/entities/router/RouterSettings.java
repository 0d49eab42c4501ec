package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import com.fenlazo.ring.gateway.model.RouterConfigStatusEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The home router's settings and the change asked of them.
 * Each Wi-Fi method takes whether it is about the guest network (true) or the host network (false).
 */
@Getter
@Setter
@Accessors(chain = true)
public class RouterSettings implements Entity {
    public String id;

    /** The state of the change asked of the router as a whole. */
    public RouterConfigStatusEnum mainRouterConfigStatus;

    public RouterWifiConfigV3 hostWifiConfig;

    public RouterWifiConfigV3 guestWifiConfig;

    public RequestedWifiConfigV3 requestedHostWifiConfig;

    public RequestedWifiConfigV3 requestedGuestWifiConfig;

    public RouterWebAdminConfig webAdminConfig;

    public RequestedWebAdminConfig requestedWebAdminConfig;

    public RouterWifiConfigV3 getWifiConfig(boolean guest) {
        return guest ? guestWifiConfig : hostWifiConfig;
    }

    public RequestedWifiConfigV3 getRequestedWifiConfig(boolean guest) {
        return guest ? requestedGuestWifiConfig : requestedHostWifiConfig;
    }

    /** The state of the Wi-Fi change asked of the network, or null when none was asked. */
    public RouterConfigStatusEnum getRequestedWifiRouterConfigStatus(boolean guest) {
        RequestedWifiConfigV3 requested = getRequestedWifiConfig(guest);
        return requested == null ? null : requested.status;
    }

    public boolean isWifiConfigurable(boolean guest) {
        RouterWifiConfigV3 config = getWifiConfig(guest);
        return config != null && config.configurable;
    }

    /** The state of the web admin change asked of the router, or null when none was asked. */
    public RouterConfigStatusEnum getRequestedWebAdminRouterConfigStatus() {
        return requestedWebAdminConfig == null ? null : requestedWebAdminConfig.status;
    }

    public boolean isWebAdminConfigurable() {
        return webAdminConfig != null && webAdminConfig.configurable;
    }
}
