package com.att.halox.common.beans;

/**
 * Request bean for a device (SIM) authentication: the device's identifier, push token and policy,
 * and the MSP token once the SNAP request has returned one.
 */
public class DeviceAuthsvcRequestBean extends BaseRequest {

    public DeviceAuthsvcRequestBean() {
    }

    public DeviceAuthsvcRequestBean(String policyId, String deviceIdentifier, String pushToken) {
        setPolicyId(policyId);
        setDeviceIdentifier(deviceIdentifier);
        setPushToken(pushToken);
    }

    /** Keeps the MSP token that the SNAP request returned, for the authentication that follows. */
    public DeviceAuthsvcRequestBean buildMspToken(String mspToken) {
        setMspToken(mspToken);
        return this;
    }
}
