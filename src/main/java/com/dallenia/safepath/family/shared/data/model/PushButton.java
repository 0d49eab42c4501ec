/*
 * Mutable bean for a push button's enabled flag, switch count and application type string. The
 * boxed Boolean and Integer let each field be null as well as hold a value. Equality, hash and
 * text form cover all three fields.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class PushButton {
    private Boolean enabled;
    private Integer timesSwitched;
    private String applicationType;

    /**
     * Returns the boxed value, so a caller that unboxes it directly gets a NullPointerException
     * when the flag is unset.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getTimesSwitched() {
        return timesSwitched;
    }

    public void setTimesSwitched(Integer timesSwitched) {
        this.timesSwitched = timesSwitched;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PushButton that = (PushButton) o;
        // Boxed values are compared by value, so two distinct Integer objects both holding 200 are
        // equal.
        return Objects.equals(enabled, that.enabled) &&
                Objects.equals(timesSwitched, that.timesSwitched) &&
                Objects.equals(applicationType, that.applicationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, timesSwitched, applicationType);
    }

    @NonNull
    @Override
    public String toString() {
        return "PushButton{" +
                "enabled=" + enabled +
                ", timesSwitched=" + timesSwitched +
                ", applicationType='" + applicationType + '\'' +
                '}';
    }
}
