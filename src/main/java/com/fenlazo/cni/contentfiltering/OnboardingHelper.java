/*
 * Keeps per-user onboarding profiles and their content restrictions while filtering is being set
 * up. Profiles are written to the data store and cached in memory by user id, and getProfile
 * checks the cache before loading the first stored profile that is still onboarding. Category
 * restrictions edited during onboarding are held twice per user, once as the live objects and once
 * as copies, so a category can later be reverted. The merge methods fold new restrictions into a
 * profile: any id in the new list replaces the old entry, and only enabled new entries are kept.
 */
package com.fenlazo.cni.contentfiltering;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Profile;
import com.fenlazo.ring.commons.cni.models.Restriction;

import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnboardingHelper {

    // Map of userId -> Profile
    public final Map<String, Profile> profileCache = new HashMap<>();
    // Map<userId, Map<categoryId, CategoryRestrictions>>
    public final Map<String, Map<String, CategoryRestrictions>> modifiedRestrictionsCache = new ConcurrentHashMap<>();
    // Map<userId, Map<categoryId, CategoryRestrictions>>
    public final Map<String, Map<String, CategoryRestrictions>> initialRestrictionsCache = new ConcurrentHashMap<>();

    public final IDataStore dataStore;

    @Inject
    public OnboardingHelper(IDataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * A null age marks the profile as having no filters selected; the profile starts with an empty
     * restriction list and is saved only when the returned Completable is subscribed.
     */
    public Completable createProfile(final String userId, String profileName, Integer age) {
        Profile profile = new Profile();
        profile.setAssetId(userId);
        profile.setName(profileName);
        profile.setAge(age);
        profile.setRestrictions(new ArrayList<>());
        boolean noFiltersSelected = (age == null ? true : false);
        profile.setNoFiltersSelected(noFiltersSelected);
        return Single.just(profile)
                     .flatMapCompletable(this::saveProfile);
    }

    /**
     * The cache is updated before the store write, so if dataStore.put throws, the Completable
     * errors but the cached entry remains.
     */
    public final Completable saveProfile(Profile profile) {
        return Completable.fromAction(() -> {
            profileCache.put(profile.getAssetId(), profile);
            dataStore.put(profile);
        });
    }

    /**
     * Runs synchronously on the caller's thread; enroll in the presenter wraps it in a Completable
     * on the io scheduler.
     */
    public void deleteProfile(String userId) {
        dataStore.delete("assetId", userId, Profile.class);
        profileCache.remove(userId);
    }

    /**
     * Drops every restriction whose display categories include categoryId, stores the result on a
     * new thread and emits it; with no onboarding profile, toSingle fails with
     * NoSuchElementException. Example: A{cat1}, B{cat1,cat2}, C{cat3} with categoryId cat1 leave
     * only C.
     */
    public Single<Profile> excludeCategory(final String userId, final String categoryId) {
        return getProfile(userId).toSingle().map(profile -> {
            List<Restriction> restrictions = profile.getRestrictions();
            List<Restriction> restrictionsWithoutExclusion = new ArrayList<>();
            if (restrictions != null) {
                for (Restriction restriction : restrictions) {
                    if (!restriction.getDisplayCategories().contains(categoryId)) {
                        restrictionsWithoutExclusion.add(restriction);
                    }
                }
            }
            return profile.restrictions(restrictionsWithoutExclusion);
        }).observeOn(Rx2Schedulers.getNewThreadScheduler())
          .doOnSuccess(dataStore::put);
    }

    /**
     * Emits false both when no onboarding profile exists and when the lookup fails, because the
     * NoSuchElementException from toSingle is mapped to false as well.
     */
    public Single<Boolean> isOnboarding(String userId) {
        return getProfile(userId).toSingle().map(Profile::isOnboarding).onErrorReturnItem(false);
    }

    /**
     * Returns null when the user has a cached map without this category; it throws only when
     * nothing has been cached for the user at all.
     */
    public CategoryRestrictions getModifiedCategoryRestrictions(String userId, String categoryId) {
        Map<String, CategoryRestrictions> cachedRestrictions = modifiedRestrictionsCache.get(userId);
        if (cachedRestrictions != null) {
            return cachedRestrictions.get(categoryId);
        } else {
            throw new IllegalStateException("OnboardingHelper have not cached modified category restriction yet");
        }
    }

    /**
     * revertRestrictions calls this inside fromCallable, so a missing per-user cache arrives as an
     * error in that Single rather than being thrown to its caller.
     */
    public CategoryRestrictions getInitialCategoryRestrictions(String userId, String categoryId) {
        Map<String, CategoryRestrictions> cachedRestrictions = initialRestrictionsCache.get(userId);
        if (cachedRestrictions != null) {
            return cachedRestrictions.get(categoryId);
        } else {
            throw new IllegalStateException("OnboardingHelper have not cached initial category restriction yet");
        }
    }

    /**
     * A store result that is not onboarding is filtered out and the Maybe completes empty; only
     * onboarding results are cached, and a cache hit is returned as it is.
     */
    public Maybe<Profile> getProfile(final String userId) {
        if (profileCache.containsKey(userId)) {
            return Maybe.just(profileCache.get(userId));
        } else {
            return dataStore
                .query(Profile.class, "assetId", userId)
                .firstElement()
                .filter(Profile::isOnboarding)
                .doOnSuccess(p -> profileCache.put(userId, p))
                .doOnError(throwable -> {
                    Log.info("The profile for userId=%s is not in onboarding state.", userId);
                });
        }
    }

    public Single<Profile> updateRestrictions(String userId, List<Restriction> newRestrictions) {
        // Merges through merge2 and emits the updated profile without storing it; if getProfile is
        // empty, toSingle fails with NoSuchElementException.
        return getProfile(userId)
            .map(profile -> {
                if (profile == null) {
                    throw new IllegalStateException("No profile found for userId " + userId);
                }
                List<Restriction> oldRestrictions = profile.getRestrictions() != null
                                                        ? profile.getRestrictions()
                                                        : new ArrayList<>();
                return profile.restrictions(merge2(oldRestrictions, newRestrictions));
            })
            .toSingle();
    }

    /**
     * Save the updated category restrictions in onboarding stage.
     */
    public void cacheCategoryRestrictions(String userId, List<CategoryRestrictions> categoryRestrictions) {
        // Both maps are keyed by category id, so when a category id appears twice in the list, the
        // last entry wins.
        Map<String, CategoryRestrictions> modifiedRestrictionsMap = new HashMap<>(categoryRestrictions.size());
        Map<String, CategoryRestrictions> duplicatedRestrictionsMap = new HashMap<>(categoryRestrictions.size());
        for (CategoryRestrictions categoryRestriction : categoryRestrictions) {
            modifiedRestrictionsMap.put(categoryRestriction.getCategory().getId(), categoryRestriction);
            // The copy goes to the initial map, so it is a different object from the one placed in
            // the modified map.
            duplicatedRestrictionsMap.put(categoryRestriction.getCategory().getId(), categoryRestriction.copy());
        }
        // An existing per-user map is merged into with putAll: categories cached earlier stay, and
        // entries for the same category are overwritten.
        if (modifiedRestrictionsCache.containsKey(userId)) {
            Map<String, CategoryRestrictions> map = modifiedRestrictionsCache.get(userId);
            if (map != null) {
                map.putAll(modifiedRestrictionsMap);
            }
        } else {
            modifiedRestrictionsCache.put(userId, modifiedRestrictionsMap);
        }
        if (initialRestrictionsCache.containsKey(userId)) {
            Map<String, CategoryRestrictions> map = initialRestrictionsCache.get(userId);
            if (map != null) {
                map.putAll(duplicatedRestrictionsMap);
            }
        } else {
            initialRestrictionsCache.put(userId, duplicatedRestrictionsMap);
        }
    }

    /**
     * Takes the category's initial restrictions, merges them into the current profile with
     * mergeRestrictions, stores the result on a new thread and emits it; it errors if nothing was
     * cached for the user or no onboarding profile exists.
     */
    public Single<Profile> revertRestrictions(final String userId, final String categoryId) {
        return Single
            .fromCallable(() -> getInitialCategoryRestrictions(userId, categoryId))
            .map(CategoryRestrictions::getRestrictions)
            .zipWith(getProfile(userId).toSingle(), this::mergeRestrictions)
            .observeOn(Rx2Schedulers.getNewThreadScheduler())
            .doOnSuccess(dataStore::put);
    }

    /**
     * Every id in newRestrictions, enabled or not, removes the old entry with that id, and then
     * only the enabled new entries are appended, so a disabled one ends up removed. Example: old
     * [a,b,c] with new [b enabled, c disabled, d enabled] give [a, new b, d].
     */
    public Profile mergeRestrictions(List<Restriction> newRestrictions, Profile oldProfile) throws Exception {
        Set<String> removable = new HashSet<>();
        Set<String> addable = new HashSet<>();
        for (Restriction restriction : newRestrictions) {
            if (restriction.getEnabled()) {
                addable.add(restriction.getId());
            } else {
                removable.add(restriction.getId());
            }
        }
        List<Restriction> oldRestrictions = oldProfile.getRestrictions() != null
                                                ? oldProfile.getRestrictions()
                                                : new ArrayList<>();
        List<Restriction> mergedRestrictions = new ArrayList<>();
        for (Restriction restriction : oldRestrictions) {
            if (!(removable.contains(restriction.getId()) || addable.contains(restriction.getId()))) {
                mergedRestrictions.add(restriction);
            }
        }
        for (Restriction restriction : newRestrictions) {
            if (restriction.getEnabled()) {
                mergedRestrictions.add(restriction);
            }
        }
        return oldProfile.restrictions(mergedRestrictions);
    }

    // Keeps the old restrictions not present in the new state, then appends the enabled new ones.
    private List<Restriction> merge2(List<Restriction> oldRestrictions, List<Restriction> newRestrictions) {
        // collectionSizeOrDefault only sets the starting capacity: the list's size here, and 10
        // when the size is unknown.
        Collection<String> newRestrictionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newRestrictions, 10));
        for (Restriction restriction : newRestrictions) {
            newRestrictionIds.add(restriction.getId());
        }
        Set<String> removable = CollectionsKt.toSet(newRestrictionIds);
        Collection<Restriction> oldRestrictionsWithoutNewRestrictions = new ArrayList<>();
        for (Restriction oldRestriction : oldRestrictions) {
            if (!removable.contains(oldRestriction.getId())) {
                oldRestrictionsWithoutNewRestrictions.add(oldRestriction);
            }
        }
        Collection<Restriction> list = new ArrayList<>();
        for (Restriction restriction : newRestrictions) {

            if (restriction.getEnabled()) {
                list.add(restriction);
            }
        }

        // plus returns a new list with the kept old entries first, followed by the enabled new
        // entries in their given order, the same result that mergeRestrictions gives.
        return CollectionsKt.plus(oldRestrictionsWithoutNewRestrictions, (Iterable<Restriction>) CollectionsKt.toList(list));
    }
}
