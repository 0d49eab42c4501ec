package com.att.securefamilyplus.activities.privacy;

/**
 * Component through which {@link Hilt_OverridePrivacyStatementActivity} is injected.
 */
public interface PrivacyStatementComponent {
}
