package com.fenlazo.locator.bizlogic.controls;

import com.fenlazo.ring.commons.cni.models.Category;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * Setting up content filters for a family member: the categories to start with.
 */
public interface OnboardingService {
    void markOnboardingStarted();

    Single<List<String>> getOnboardingCategoryIds(String source);

    /**
     * @return the categories that the member's setup goes through, in their order
     */
    Single<List<Category>> getCategories(String userId);

    Observable<List<Category>> getOnboardingCategories(String source);

    /**
     * @return whether the setup turns the restriction on for the member at the start
     */
    Single<Boolean> isRestrictionEnabled(String source, String restrictionId);
}
