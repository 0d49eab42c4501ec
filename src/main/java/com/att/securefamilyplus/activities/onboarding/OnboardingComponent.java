/*
 * Declares an empty interface with no members; it carries no behavior.
 */
package com.att.securefamilyplus.activities.onboarding;

public interface OnboardingComponent {}
