/*
 * Empty interface that the onboarding activity's component object is cast to in inject().
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding;

public interface OffTimeOnboardingComponent {
}
