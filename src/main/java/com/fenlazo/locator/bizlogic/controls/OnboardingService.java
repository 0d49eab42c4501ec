package com.fenlazo.locator.bizlogic.controls;

/**
 * Setting up content filters for a family member: the categories to start with.
 */
public interface OnboardingService {
}
