package com.fenlazo.locator.presentation.maintabs.home;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The family members that the map lists: the users of the current group, filtered and sorted for
 * the group.
 */
public class MapFamilyListInteractor {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final FilterSortUserService filterSortUserService;
    public final UserFinderService userFinderService;

    @Inject
    public MapFamilyListInteractor(CurrentGroupAndUserService currentGroupAndUserService,
            FilterSortUserService filterSortUserService, UserFinderService userFinderService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.filterSortUserService = filterSortUserService;
        this.userFinderService = userFinderService;
    }

    /** The listed users; an empty list without a current group. */
    public Single<List<User>> getMapFamilyList() {
        return currentGroupAndUserService.getCurrentGroup()
                .flatMapSingleElement(group -> currentGroupAndUserService.getUsersInGroup(group)
                        .compose(filterSortUserService.filterAndSortUsers(group)))
                .toSingle(Collections.emptyList());
    }
}
