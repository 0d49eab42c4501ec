/*
 * Lets callers work with a member id alone: every public method first resolves the current group,
 * directly or through getAllCategoryRestrictions, then calls ControlsService or PoliciesService
 * with that group's id. Category views are not fetched ready-made; they are built here by joining
 * the category catalogue with the member's restrictions, and a single category is picked out of
 * that joined list.
 */
package com.fenlazo.cni.contentfiltering.screens.websites;

import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.CustomRestriction;
import com.fenlazo.ring.commons.cni.models.Profile;
import com.fenlazo.ring.commons.cni.models.Restriction;
import com.fenlazo.ring.commons.entities.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * A member's content-filter policies in the current group: the restrictions of each category, the
 * websites on the blocked and trusted lists, and saving the restrictions of a profile.
 */
public class PoliciesInteractor {
    public final CurrentGroupDataManager currentGroupDataManager;
    public final PoliciesService policiesService;
    public final ControlsService controlsService;

    @Inject
    public PoliciesInteractor(CurrentGroupDataManager currentGroupDataManager,
                              PoliciesService policiesService,
                              ControlsService controlsService) {
        this.currentGroupDataManager = currentGroupDataManager;
        this.policiesService = policiesService;
        this.controlsService = controlsService;
    }

    /**
     * Saves the profile's restrictions for the member.
     */
    public Completable setRestrictions(String userId, Profile profile) {
        // Both save methods send a whole restriction list for the member; they differ only in
        // whether it comes from a profile or from one category.
        return currentGroup().flatMapCompletable(group ->
                controlsService.updateRestrictions(group.getId(), userId, profile.getRestrictions()));
    }

    /**
     * Saves the restrictions of one category for the member.
     */
    public Completable updateCategoryRestrictions(String userId, CategoryRestrictions categoryRestrictions) {
        return currentGroup().flatMapCompletable(group ->
                controlsService.updateRestrictions(group.getId(), userId, categoryRestrictions.getRestrictions()));
    }

    /**
     * @return every category with the member's restrictions that are shown under it
     */
    public Single<List<CategoryRestrictions>> getAllCategoryRestrictions(String userId) {
        // The catalogue and the member's restrictions are fetched together with zip, so a failure
        // of either fails the whole result.
        return currentGroup().flatMap(group -> Single.zip(
                policiesService.getCategories(),
                controlsService.getRestrictions(group.getId(), userId),
                PoliciesInteractor::byCategory));
    }

    /**
     * Fails with NoSuchElementException when there is no such category.
     */
    public Single<CategoryRestrictions> getCategoryRestrictions(String userId, String categoryId) {
        // Linear search over the joined list, so every category is fetched even when one is
        // wanted; a category with no restrictions is still found, with an empty list.
        return getAllCategoryRestrictions(userId).map(all -> {
            for (CategoryRestrictions categoryRestrictions : all) {
                if (categoryId.equals(categoryRestrictions.getCategory().getId())) {
                    return categoryRestrictions;
                }
            }
            // Thrown inside map, this reaches the subscriber as the Single's error rather than the
            // caller.
            throw new NoSuchElementException("No category " + categoryId);
        });
    }

    /**
     * @return the websites on the member's blocked (BLOCKLIST_URL) or trusted (WHITELIST_URL) list
     */
    public Single<List<CustomRestriction>> getWebsitePolicies(String userId, BlockType blockType) {
        return currentGroup().flatMap(group ->
                controlsService.getCustomRestrictions(group.getId(), userId, blockType));
    }

    private Single<Group> currentGroup() {
        // Turns the current-group lookup into a Single, so each caller's flatMap runs once with
        // the group.
        return currentGroupDataManager.getCurrentGroup().toSingle();
    }

    /**
     * Puts each restriction under every category whose id is among its display categories, keeping
     * catalogue order. A restriction shown under two categories appears in both; one shown under
     * none is dropped. Example: categories A and B with restriction r showing [A, B] give A:[r]
     * and B:[r]. Cost grows with categories times restrictions.
     */
    private static List<CategoryRestrictions> byCategory(List<Category> categories, List<Restriction> restrictions) {
        List<CategoryRestrictions> result = new ArrayList<>(categories.size());
        for (Category category : categories) {
            List<Restriction> ofCategory = new ArrayList<>();
            for (Restriction restriction : restrictions) {
                if (restriction.getDisplayCategories().contains(category.getId())) {
                    ofCategory.add(restriction);
                }
            }
            result.add(new CategoryRestrictions(category, ofCategory));
        }
        return result;
    }
}
