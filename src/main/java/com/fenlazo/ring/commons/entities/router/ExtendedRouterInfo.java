package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The home router's details: model, firmware and connection, as the gateway reports them.
 * The Wi-Fi screens read whether its firmware is out of date.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ExtendedRouterInfo implements Entity {
    public String id;

    /** Whether the router's firmware is older than the app can configure. */
    public boolean outdatedVersion;

    public String firmwareVersion;
}
