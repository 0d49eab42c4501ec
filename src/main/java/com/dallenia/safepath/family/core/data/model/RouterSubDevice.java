/*
 * Extends SubDevice with a router's local token and SSID, adding both to the inherited equality
 * and hash.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class RouterSubDevice extends SubDevice {

    private String localToken;

    private String ssid;

    /**
     * Requires the same exact class and super.equals to pass before comparing the two router
     * fields, so routers with equal token and SSID but different SubDevice state are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o))
            return false;
        RouterSubDevice that = (RouterSubDevice) o;
        return Objects.equals(localToken, that.localToken) && Objects.equals(ssid, that.ssid);
    }

    /**
     * Lists only the two router fields, not inherited ones.
     */
    @NonNull
    @Override
    public String toString() {
        return "RouterSubDevice{" +
                "localToken='" + localToken + '\'' +
                ", ssid='" + ssid + '\'' +
                '}';
    }

    public String getLocalToken() {
        return localToken;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), localToken, ssid);
    }

    public void setLocalToken(String token) {
        this.localToken = token;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
