package com.fenlazo.ring.commons.entities.device;

import com.fenlazo.ring.commons.entities.Entity;

import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * What is known of a device's make: vendor, model and operating system.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DeviceInfo implements Entity {
    public String id;

    public String vendor;

    public String modelName;

    public DevicePlatform os;
}
