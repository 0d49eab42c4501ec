/*
 * Stores per-user PIN strings, encrypted, in a HaloDataStore opened for the given key, and checks
 * a candidate against the stored value.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.datastore.HaloDataStore;

public class SPHelper {
    private final HaloDataStore haloDataStore;

    public SPHelper(Context context, String keyHaloX) {
        this.haloDataStore = HaloDataStore.getInstance(context, keyHaloX);
    }

    public boolean doesPINMatchForUserKey(String userKey, String value) {
        // Only the text before the first comma is compared; a missing or cleared entry reads as
        // "", so any non-empty value fails, and a null value throws NullPointerException.
        return value.equals(getFNUserPin(userKey).split(",")[0]);
    }

    public void clearFNUserPin(String userKey) {
        haloDataStore.saveAndEncryptStringData(userKey, "");
    }

    public void saveFNUserPin(String userKey, String value) {
        haloDataStore.saveAndEncryptStringData(userKey, value);
    }

    public String getFNUserPin(String userKey) {
        return haloDataStore.getStringData(userKey, "");
    }

}
