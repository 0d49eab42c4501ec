/*
 * Single-record admin settings that hold a contact email and a time zone id string, which
 * getTimezone turns into a TimeZone.
 */
package com.fenlazo.ring.commons.entities;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.TimeZone;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@RealmClass
public class AdminSettings implements Entity, RealmModel {

    public static final String ID = "singleton_id";

    @PrimaryKey
    public String id;

    public String email;

    public String timezone;

    public AdminSettings() {
        id = ID;
    }

    @Override
    public Entity setId(String id) {
        this.id = id;
        return this;
    }

    public TimeZone getTimezone() {
        // A null id falls back to GMT, and TimeZone.getTimeZone also returns GMT for an id it does
        // not recognise, e.g. "Mars/Base".
        return TimeZone.getTimeZone(timezone != null ? timezone : "GMT");
    }
}
