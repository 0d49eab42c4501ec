/*
 * Mutable holder grouping a CTN with its EAP and MSP tokens, an MCC/MNC string, a subscription ID
 * and SubscriptionInfo, a device authentication type and a trid. Setters store values exactly as
 * given, without checks or copies.
 */
package com.att.astb.lib.comm.util.beans;

import android.telephony.SubscriptionInfo;

import com.att.astb.lib.authentication.AuthDeviceType;

/**
 * DTO for Halo CTN info.
 */
public class HaloCTNInfo {
    private String ctn;
    private String eapToken;
    private String mspToken;
    /**
     * Starts as an empty string, while every other field starts null until its setter runs.
     */
    private String mccmnc = "";
    /**
     * Boxed Integer, so it stays null until a subscription ID is set instead of defaulting to 0.
     */
    private Integer subscriptionId;
    private AuthDeviceType deviceAuthType;
    private String trid;
    private SubscriptionInfo subscriptionInfo;

    public String getCtn() {
        return ctn;
    }

    public AuthDeviceType getDeviceAuthType() {
        return deviceAuthType;
    }

    public String getEapToken() {
        return eapToken;
    }

    public String getMccmnc() {
        return mccmnc;
    }

    public String getMspToken() {
        return mspToken;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public String getTrid() {
        return trid;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setDeviceAuthType(AuthDeviceType deviceAuthType) {
        this.deviceAuthType = deviceAuthType;
    }

    public void setEapToken(String token) {
        this.eapToken = token;
    }

    public void setMccmnc(String mccmnc) {
        this.mccmnc = mccmnc;
    }

    public void setMspToken(String token) {
        this.mspToken = token;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

}
