package com.fenlazo.locator.presentation.dashboard;

/**
 * The new features that the dashboard tells of.
 */
public interface NewFeatureService {
}
