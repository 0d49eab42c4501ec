/*
 * Holds a push button's enabled flag, switch count and application type as a mutable bean;
 * equality, hashing and toString all use the same three fields.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class PushButton {

    /**
     * Boxed types let each field stay null when unset, and two null fields count as equal in
     * equals.
     */
    private Boolean enabled;

    private Integer timesSwitched;

    private String applicationType;


    /**
     * Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
     * PushButton even with the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushButton that = (PushButton) o;
        return Objects.equals(enabled, that.enabled) && Objects.equals(timesSwitched, that.timesSwitched) && Objects.equals(applicationType, that.applicationType);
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

    public String getApplicationType() {
        return applicationType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getTimesSwitched() {
        return timesSwitched;
    }

    /**
     * Hashes the same fields equals compares, so equal buttons always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(enabled, timesSwitched, applicationType);
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimesSwitched(Integer timesSwitched) {
        this.timesSwitched = timesSwitched;
    }
}
