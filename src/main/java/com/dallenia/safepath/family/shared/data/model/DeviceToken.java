/*
 * Holds a push token and a voip token as one mutable value object. Equality, hash and text form
 * all depend on both fields together, and either field may be null.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class DeviceToken {

    private String push;
    private String voip;

    public String getPush() {
        return push;
    }

    public String getVoip() {
        return voip;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public void setVoip(String voip) {
        this.voip = voip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceToken that = (DeviceToken) o;
        // Both fields must match; Objects.equals treats two nulls as equal, so a token with only
        // push set never equals one that also has voip set.
        return Objects.equals(push, that.push) && Objects.equals(voip, that.voip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(push, voip);
    }

    @NonNull
    @Override
    public String toString() {
        return "DeviceToken{" +
                "push='" + push + '\'' +
                ", voip='" + voip + '\'' +
                '}';
    }
}
