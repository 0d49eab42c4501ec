/*
 * Empty marker type for preference storage, implemented by SharedPreferencesStore.
 */
package com.att.securefamilyplus.service;

public interface PreferenceStore {
}
