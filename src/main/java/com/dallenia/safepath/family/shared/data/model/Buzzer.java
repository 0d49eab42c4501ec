/*
 * Mutable settings record with an enabled flag, a dimmer integer, two float timings and an
 * application type string. All are boxed, so each can be null when it has not been set. It
 * provides getters, setters, field-wise equality and hashing, and a toString that lists every
 * field.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Buzzer {

    private Boolean enabled;
    private Integer dimmer;
    private Float delayDuration;
    private Float minimumOffTime;
    private String applicationType;

    public Buzzer() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check keeps equals symmetric between Buzzer and any subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Buzzer other = (Buzzer) obj;
        // Float fields compare through Float.equals, so NaN equals NaN while 0.0f and -0.0f are
        // unequal, unlike the == operator.
        return Objects.equals(enabled, other.enabled) &&
                Objects.equals(dimmer, other.dimmer) &&
                Objects.equals(delayDuration, other.delayDuration) &&
                Objects.equals(minimumOffTime, other.minimumOffTime) &&
                Objects.equals(applicationType, other.applicationType);
    }

    public String getApplicationType() {
        return applicationType;
    }

    public Float getDelayDuration() {
        return delayDuration;
    }

    public Integer getDimmer() {
        return dimmer;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Float getMinimumOffTime() {
        return minimumOffTime;
    }

    @Override
    public int hashCode() {
        // The hash covers the same fields as equals. A Buzzer with all five fields null hashes to
        // 31^5 = 28629151, since each null adds 0 after multiplying by 31.
        return Objects.hash(enabled, dimmer, delayDuration, minimumOffTime, applicationType);
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setDelayDuration(Float delayDuration) {
        this.delayDuration = delayDuration;
    }

    public void setDimmer(Integer dimmer) {
        this.dimmer = dimmer;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setMinimumOffTime(Float minimumOffTime) {
        this.minimumOffTime = minimumOffTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Only applicationType is quoted, so a null value prints as 'null' there but as bare null
        // for the other fields.
        return "Buzzer{" +
                "enabled=" + enabled +
                ", dimmer=" + dimmer +
                ", delayDuration=" + delayDuration +
                ", minimumOffTime=" + minimumOffTime +
                ", applicationType='" + applicationType + '\'' +
                '}';
    }
}
