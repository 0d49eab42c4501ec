/*
 * Empty final class with no members and no behaviour.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding;

public final class OffTimeOnboardingModule {
}
