package com.fenlazo.ring.commons.entities.device;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An operating system or client platform by name and version (the gateway's DevicePlatformBoB).
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class DevicePlatform implements RealmModel {

    public String name;

    public String version;
}
