package com.att.securefamilyplus.activities.settings;

/**
 * Component through which {@link Hilt_OverrideSecuritySettingsActivity} is injected.
 */
public interface OverrideSecuritySettingsActivity_GeneratedInjector {
}
