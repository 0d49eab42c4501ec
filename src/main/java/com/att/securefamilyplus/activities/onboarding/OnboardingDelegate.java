/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.att.securefamilyplus.activities.onboarding;

public interface OnboardingDelegate {
}
