package com.att.securefamilyplus.debug;

import android.content.Context;

import com.dallenia.safepath.family.core.FamilyApplication;

import kotlin.jvm.functions.Function0;

/**
 * Makes the mock sign-in settings over the auth preferences ("shared_configuration", where the
 * sign-in reads the flags; the module's lazy settings).
 */
public final class MockSignInSettingsInitializer implements Function0<MockSignInSettings> {
    public static final MockSignInSettingsInitializer INSTANCE = new MockSignInSettingsInitializer();

    @Override
    public MockSignInSettings invoke() {
        return new MockSignInSettings(FamilyApplication.instance.getSharedPreferences("shared_configuration", Context.MODE_PRIVATE));
    }
}
