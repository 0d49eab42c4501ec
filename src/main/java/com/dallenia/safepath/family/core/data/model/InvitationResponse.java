package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The server's answer to a sent invitation: whether it sends the invitation itself by email or by
 * SMS. When it does neither, the app lets the user send the code from the device's SMS composer.
 */
public class InvitationResponse {
    private boolean emailEnabled;
    private boolean smsEnabled;

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    public boolean isSmsEnabled() {
        return smsEnabled;
    }

    public void setSmsEnabled(boolean smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InvitationResponse that = (InvitationResponse) o;
        return emailEnabled == that.emailEnabled && smsEnabled == that.smsEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(emailEnabled, smsEnabled);
    }

    @NonNull
    @Override
    public String toString() {
        return "InvitationResponse{emailEnabled=" + emailEnabled + ", smsEnabled=" + smsEnabled + '}';
    }
}
