/*
 * Supplies SharedPreferences to Dagger, one provider per named preferences file. Each provider
 * delegates to a shared helper that asks the SharedPreferencesFactory singleton for that file. For
 * example, getCurrentGroupPreferences returns the CurrentGroupStore file, where the current
 * group's id is kept. None of the providers is scoped, so each one runs again every time a
 * dependent is built.
 */
package com.fenlazo.locator.data.stores;

import android.content.SharedPreferences;

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory.PreferenceFile;

import dagger.Module;
import dagger.Provides;

/** Hands each store the preferences file of its own name. */
@Module
public class PreferenceFileModule {

    /**
     * Every provider below goes through this helper, so a change to how files are obtained takes
     * effect in all of them at once.
     */
    private static SharedPreferences preferences(PreferenceFile file) {
        return SharedPreferencesFactory.getInstance().getPreferences(file);
    }

    /**
     * The PreferenceFile constant each provider passes, not the method name, decides which file is
     * returned.
     */
    @Provides
    public SharedPreferences getAbExperimentPreferences() {
        return preferences(PreferenceFile.ABExperimentStore);
    }

    @Provides
    public SharedPreferences getAnalyticsPreferences() {
        return preferences(PreferenceFile.AnalyticsStore);
    }

    @Provides
    public SharedPreferences getPermanentAnalyticsPreferences() {
        return preferences(PreferenceFile.PermanentAnalyticsStore);
    }

    @Provides
    public SharedPreferences getContactSyncPreferences() {
        return preferences(PreferenceFile.ContactSyncStore);
    }

    @Provides
    public SharedPreferences getCurrentGroupPreferences() {
        return preferences(PreferenceFile.CurrentGroupStore);
    }

    @Provides
    public SharedPreferences getDnsCollectionOptionPreferences() {
        return preferences(PreferenceFile.DnsCollectionOption);
    }

    @Provides
    public SharedPreferences getLocationCheckInPreferences() {
        return preferences(PreferenceFile.LocationCheckInPreferences);
    }

    @Provides
    public SharedPreferences getLocationPreferences() {
        return preferences(PreferenceFile.LocationStore);
    }

    @Provides
    public SharedPreferences getPairingExperimentPreferences() {
        return preferences(PreferenceFile.PairingExperiment);
    }

    @Provides
    public SharedPreferences getPickMeUpLocationSharingPreferences() {
        return preferences(PreferenceFile.PickMeUpLocationSharing);
    }

    /** The child dashboard's own preferences. */
    @Provides
    public SharedPreferences provideSharedPreferences() {
        // This method's name names no file; the ChildDashboardPreferencesStore argument is what
        // selects the file.
        return preferences(PreferenceFile.ChildDashboardPreferencesStore);
    }
}
