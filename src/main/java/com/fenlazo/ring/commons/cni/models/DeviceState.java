package com.fenlazo.ring.commons.cni.models;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The state that a device reports, with the upgrade that its app needs, if any.
 */
@Getter
@Setter
@Accessors(chain = true)
public class DeviceState {

    public ClientUpgradeInfo clientUpgradeInfo;
}
