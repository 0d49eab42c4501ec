/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package com.att.securefamilyplus.activities.onboarding;

public interface OnboardingContract {
}
