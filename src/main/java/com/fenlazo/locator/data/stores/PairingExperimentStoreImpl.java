package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;

/**
 * The pairing experiment's state, in its preferences file (PreferenceFileModule's pairing
 * experiment store). No caller in the tree reads or writes a value of it yet.
 */
public class PairingExperimentStoreImpl implements PairingExperimentStore {

    public final SharedPreferences preferences;

    public PairingExperimentStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
