package com.att.astb.lib.comm.util.beans;

/**
 * DeviceUserInfo is the class for devices to access to their users from SDK
 * to respects their accessToken and ctn
 */
public class DeviceUserInfo {
    private String ctn;
    private String accessToken;

    /**
     * Holds the ctn and access token for one device user; both values are fixed at construction.
     */
    public DeviceUserInfo(String ctn, String accessToken) {
        this.ctn = ctn;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getCtn() {
        return this.ctn;
    }

}
