package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * The account's settings that the finder service returns: its e-mail address and time zone.
 */
public class TAccountData implements Serializable {
    private String email;
    private String timezone;
    private String zipcode;

    public TAccountData() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getZipcode() {
        return zipcode;
    }
}
