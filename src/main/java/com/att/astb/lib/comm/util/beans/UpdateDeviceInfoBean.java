package com.att.astb.lib.comm.util.beans;

/**
 * The device details of a device-info update request: each set value goes into the request body
 * under its name (the token arrays as "eapToken" and "mspToken"), the access token into its
 * Authorization header. Values left null are not sent.
 */
public class UpdateDeviceInfoBean {
    private String accessToken;
    private String deviceIdentifier;
    private String deviceOS;
    private String pushToken;
    private String deviceMake;
    private String deviceModel;
    private String deviceType;
    private String deviceOSVersion;
    private String mkUUID;
    private String mkVersion;
    private String mkSDKVersion;
    private String mkLanguage;
    private org.json.JSONArray eapTokenArray;
    private org.json.JSONArray mspTokenArray;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getMkUUID() {
        return mkUUID;
    }

    public void setMkUUID(String mkUUID) {
        this.mkUUID = mkUUID;
    }

    public String getMkVersion() {
        return mkVersion;
    }

    public void setMkVersion(String mkVersion) {
        this.mkVersion = mkVersion;
    }

    public String getMkSDKVersion() {
        return mkSDKVersion;
    }

    public void setMkSDKVersion(String mkSDKVersion) {
        this.mkSDKVersion = mkSDKVersion;
    }

    public String getMkLanguage() {
        return mkLanguage;
    }

    public void setMkLanguage(String mkLanguage) {
        this.mkLanguage = mkLanguage;
    }

    public org.json.JSONArray getEapTokenArray() {
        return eapTokenArray;
    }

    public void setEapTokenArray(org.json.JSONArray eapTokenArray) {
        this.eapTokenArray = eapTokenArray;
    }

    public org.json.JSONArray getMspTokenArray() {
        return mspTokenArray;
    }

    public void setMspTokenArray(org.json.JSONArray mspTokenArray) {
        this.mspTokenArray = mspTokenArray;
    }
}
