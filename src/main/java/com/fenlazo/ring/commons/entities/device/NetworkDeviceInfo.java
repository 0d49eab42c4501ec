package com.fenlazo.ring.commons.entities.device;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A device as the home network sees it: its addresses and host name.
 */
@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class NetworkDeviceInfo implements RealmModel {

    public String macAddress;

    public String ipAddress;

    public String hostName;
}
