/*
 * Holds two Boolean flags, includeInDailyEmail and mobile, which Gson maps to and from JSON keys
 * of the same names. Both start as false, so an instance made with new, or read by Gson from JSON
 * that lacks a key, reports false rather than null for that flag. The getters, the setters and the
 * fluent methods that return this all work on the same public fields. equals, hashCode and
 * toString read both flags.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VzwNotificationDeliveryMethod {
    @SerializedName("includeInDailyEmail")
    public Boolean includeInDailyEmail = false;

    @SerializedName("mobile")
    public Boolean mobile = false;

    public Boolean getIncludeInDailyEmail() {
        return includeInDailyEmail;
    }

    public Boolean getMobile() {
        return mobile;
    }

    /**
     * Compares both flags with Objects.equals, so a null flag equals only another null flag and is
     * not equal to false. The getClass test means an instance of a subclass is never equal to an
     * instance of this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VzwNotificationDeliveryMethod vzwNotificationDeliveryMethod = (VzwNotificationDeliveryMethod) o;
        return Objects.equals(this.includeInDailyEmail, vzwNotificationDeliveryMethod.includeInDailyEmail) &&
                Objects.equals(this.mobile, vzwNotificationDeliveryMethod.mobile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(includeInDailyEmail, mobile);
    }

    /**
     * Assigns the flag the same way setIncludeInDailyEmail does, but returns this so calls chain,
     * e.g. new VzwNotificationDeliveryMethod().includeInDailyEmail(true).mobile(false).
     */
    public VzwNotificationDeliveryMethod includeInDailyEmail(Boolean includeInDailyEmail) {
        this.includeInDailyEmail = includeInDailyEmail;
        return this;
    }

    public VzwNotificationDeliveryMethod mobile(Boolean mobile) {
        this.mobile = mobile;
        return this;
    }

    public void setIncludeInDailyEmail(Boolean includeInDailyEmail) {
        this.includeInDailyEmail = includeInDailyEmail;
    }

    public void setMobile(Boolean mobile) {
        this.mobile = mobile;
    }

    @Override
    public java.lang.String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class VzwNotificationDeliveryMethod {\n");
        
        sb.append("    includeInDailyEmail: ").append(toIndentedString(includeInDailyEmail)).append("\n");
        sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
