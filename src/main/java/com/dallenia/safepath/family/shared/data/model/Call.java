/*
 * Mutable record of one call: a libphonenumber PhoneNumber, a CallType, a start Date and a Long
 * duration. It provides getters, setters, and equality and hashing over all four fields.
 */
package com.dallenia.safepath.family.shared.data.model;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Date;
import java.util.Objects;

public class Call {

    private Phonenumber.PhoneNumber phoneNumber;
    private CallType type;
    /**
     * The Date is kept by reference as passed to the setter, so later changes to that Date object
     * alter this call and its hash.
     */
    private Date initiatedAt;
    private Long duration;

    public Call() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Call other = (Call) obj;
        // Two calls are equal only when all four fields match; two null values count as equal.
        return Objects.equals(phoneNumber, other.phoneNumber) &&
                Objects.equals(type, other.type) &&
                Objects.equals(initiatedAt, other.initiatedAt) &&
                Objects.equals(duration, other.duration);
    }

    public Long getDuration() {
        return duration;
    }

    public Date getInitiatedAt() {
        return initiatedAt;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public CallType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumber, type, initiatedAt, duration);
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setInitiatedAt(Date initiatedAt) {
        this.initiatedAt = initiatedAt;
    }

    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(CallType type) {
        this.type = type;
    }
}
