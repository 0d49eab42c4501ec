package com.att.securefamilyplus.debug;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The debug drawer's mock sign-in settings, kept in the auth preferences under the keys that the
 * sign-in reads (DebugPreferences reads the same two flags): whether the EAP sign-in is forced to
 * fail, whether the mocked token (the mocked phone number's sign-up) is used, and the mocked phone
 * number itself (PREFS_MOCKED_PHONE_NUMBER_VALUE, written by the module's text watcher).
 */
public final class MockSignInSettings {
    /** The two delegated properties, in the order of the delegates below. */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MockSignInSettings.class, "failEapEnabled", "getFailEapEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MockSignInSettings.class, "mockedTokenEnabled", "getMockedTokenEnabled()Z", 0))
    };

    public final SharedPreferences preferences;
    public final PreferenceBooleanDelegate failEapEnabled;
    public final PreferenceBooleanDelegate mockedTokenEnabled;

    public MockSignInSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.failEapEnabled = new PreferenceBooleanDelegate(preferences, "PREFS_DEBUG_FORCE_EAP_FAILURE");
        this.mockedTokenEnabled = new PreferenceBooleanDelegate(preferences, "PREFS_MOCKED_PHONE_NUMBER_ENABLED");
    }
}
