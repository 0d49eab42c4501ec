package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.UsernameType;

/**
 * The client configuration as the sign-up, sign-in and VPN parts read it; ClientConfigAccessor
 * answers it from the stored configuration.
 */
public interface ClientConfigurationService extends ApptentiveSettingsProvider {

    /** Whether new accounts can be created (registration is on). */
    boolean isEnabled();

    UsernameType getUsernameType();

    int getPasswordMinLength();

    /** Whether accounts have a password. */
    boolean isPasswordEnabled();

    /** Whether a phone-number user name is confirmed before the device is registered. */
    boolean isUsernameConfirmationEnabled();

    /** The tenant's resources URL, whose host the VPN treats as the tenant's. */
    String tenantHostUrl();
}
