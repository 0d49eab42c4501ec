/*
 * Carries a device's push token and VoIP token as two independent nullable strings, with value
 * equality over both and a readable dump.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Device notification and VoIP tokens model
 */
public class DeviceToken
{
    private String push;
    private String voip;

    public String getPush()
    {
        return push;
    }

    public String getVoip()
    {
        return voip;
    }

    public void setPush(String push)
    {
        this.push = push;
    }

    public void setVoip(String voip)
    {
        this.voip = voip;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceToken that = (DeviceToken) o;
        // Both tokens must match; two instances whose tokens are both null count as equal.
        return Objects.equals(push, that.push) && Objects.equals(voip, that.voip);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares.
        return Objects.hash(push, voip);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "DeviceToken{" + "push='" + push + '\'' + ", voip='" + voip + '\'' + '}';
    }
}
