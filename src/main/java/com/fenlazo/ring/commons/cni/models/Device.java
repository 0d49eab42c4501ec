package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.gateway.model.DeviceStatus;
import com.fenlazo.ring.gateway.model.Platform;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A family member's device as the content filters see it: its enrollment status, platform and
 * reported state.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Device {

    public String id;

    public String name;

    public DeviceStatus status;

    public Platform platform;

    public DeviceState deviceState;
}
