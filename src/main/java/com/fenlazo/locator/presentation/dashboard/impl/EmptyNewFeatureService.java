package com.fenlazo.locator.presentation.dashboard.impl;

import com.fenlazo.locator.presentation.dashboard.NewFeatureService;

/** The dashboard's new-feature notes of a build that announces none. */
public class EmptyNewFeatureService implements NewFeatureService {
}
