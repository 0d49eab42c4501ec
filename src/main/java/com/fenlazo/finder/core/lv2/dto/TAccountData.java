package com.fenlazo.finder.core.lv2.dto;

/**
 * The account's data as the lv2 API sends it: its e-mail and time zone.
 */
public class TAccountData {
    private String email;
    private String timezone;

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
}
