package com.fenlazo.locator.bizlogic.controls;

import io.reactivex.Single;
import java.util.List;

/**
 * Setting up content filters for a family member: the categories to start with.
 */
public interface OnboardingService {
    void markOnboardingStarted();

    Single<List<String>> getOnboardingCategoryIds(String source);
}
