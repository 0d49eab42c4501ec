/*
 * Contract for a typed key-value store. Each getter returns the stored value or the given default,
 * each saveAndEncrypt method stores one value under its key, and clearPreferences removes all
 * entries.
 */
package com.att.halox.common.datastore;

public interface HaloEncryptedSharedPrefs {

    String getStringData(String key, String defValue);
    Integer getIntData(String key, Integer defValue);
    Long getLongData(String key, Long defValue);
    Float getFloatData(String key, Float defValue);
    Boolean getBooleanData(String key, Boolean defValue);

    void saveAndEncryptStringData(String key, String secret);
    void saveAndEncryptIntData(String key, Integer secret);
    void saveAndEncryptLongData(String key, Long secret);
    void saveAndEncryptFloatData(String key, Float secret);
    void saveAndEncryptBooleanData(String key, Boolean secret);

    void clearPreferences();

}
