package com.att.securefamilyplus.activities.account;

/**
 * Component through which {@link Hilt_OverrideAccountSettingsActivity} is injected.
 */
public interface OverrideAccountSettingsComponent {
}
