/*
 * Holds app-wide settings as one persisted Realm object that starts with the fixed primary key
 * "settings_blob". It carries a debug-build flag and a list of per-place notification settings,
 * and toString renders the whole object as JSON.
 */
package com.fenlazo.ring.commons.entities;

import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;

/**
 * Settings stored under a single fixed id.
 */
@RealmClass
public class SettingsBlob implements Entity {

    @Getter
    @PrimaryKey
    public String id;

    /**
     * This keeps track if we are on a debug build.
     */
    public boolean debugBuild;

    @Getter
    public RealmList<PlaceNotificationSetting> placeNotificationSettings;

    public SettingsBlob() {
        // Every new instance starts with this same key; only setId changes it.
        this.id = "settings_blob";
        // The list starts empty, not null.
        this.placeNotificationSettings = new RealmList<>();
    }

    public boolean getDebugBuild() {
        return debugBuild;
    }

    public SettingsBlob setDebugBuild(boolean onDebugBuild) {
        debugBuild = onDebugBuild;
        return this;
    }

    @Override
    public Entity setId(String onId) {
        id = onId;
        return this;
    }

    public SettingsBlob setPlaceNotificationSettings(RealmList<PlaceNotificationSetting> onPlaceNotificationSettings) {
        placeNotificationSettings = onPlaceNotificationSettings;
        return this;
    }

    @Override
    public String toString() {
        // Gson writes every field, the notification list included; a new Gson is built on each
        // call.
        return new Gson().toJson(this);
    }
}
