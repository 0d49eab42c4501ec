/*
 * Builds a device-information update request. The constructor keeps the access token, user agent
 * and IMSI in this class's own fields and hands every other value to setters inherited from
 * BaseRequest, so those values are read back through BaseRequest.
 */
package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;

/**
 * Request bean that updates the device information stored for the signed-in user; each device
 * value is sent only when it is set.
 */
public class UpdateInfoBean extends BaseRequest {

    private String accessToken;
    private String userAgent;
    private String deviceIMSI;

    /**
     * Takes thirteen String parameters followed by one CCLanguage, all positional. Swapping two of
     * the Strings, such as deviceMake and deviceModel, compiles and sends the wrong value, so
     * callers must follow this exact order.
     */
    public UpdateInfoBean(String accessToken, String userAgent, String deviceIMSI, String deviceMake, String deviceModel, String deviceType, String deviceIdentifier, String deviceOS, String deviceOSVersion, String pushToken, String mkUUID, String mkVersion, String mkSDKVersion, CCLanguage mkLanguage) {
        this.accessToken = accessToken;
        this.userAgent = userAgent;
        this.deviceIMSI = deviceIMSI;
        setDeviceMake(deviceMake);
        setDeviceModel(deviceModel);
        setDeviceType(deviceType);
        setDeviceIdentifier(deviceIdentifier);
        setDeviceOS(deviceOS);
        setDeviceOSVersion(deviceOSVersion);
        setPushToken(pushToken);
        setMkUUID(mkUUID);
        setMkVersion(mkVersion);
        setMkSDKVersion(mkSDKVersion);
        setMkLanguage(mkLanguage);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDeviceIMSI() {
        return deviceIMSI;
    }
}
