package com.fenlazo.ring.commons.cni.models;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * That a device's app must be upgraded, and the message that says so.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ClientUpgradeInfo {

    public String message;

    public String minimumVersion;
}
