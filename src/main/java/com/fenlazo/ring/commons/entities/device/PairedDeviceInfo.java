package com.fenlazo.ring.commons.entities.device;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A device on which the app is installed and paired: its client platform and app version.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class PairedDeviceInfo implements RealmModel {

    public String mobileClientOs;

    public DevicePlatform platform;

    public String appVersion;
}
