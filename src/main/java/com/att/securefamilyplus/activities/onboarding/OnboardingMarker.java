/*
 * Declares an empty final class with no fields or methods.
 */
package com.att.securefamilyplus.activities.onboarding;

public final class OnboardingMarker {
}
