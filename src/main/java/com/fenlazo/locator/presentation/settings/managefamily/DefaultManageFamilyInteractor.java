/*
 * Builds the manage-family list from the current group. It reads the group on a new-thread
 * scheduler and fails when there is none. It then loads the group's users, passes them through the
 * shared filter-and-sort transformer and maps each one to a FamilyMemberViewModel. Role labels
 * come from getRoleLabel, which returns null here and which subclasses override to name the roles.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The members of the current group, filtered and sorted as the other member lists are; this
 * flavour gives their roles no label.
 */
public class DefaultManageFamilyInteractor implements FlavoredManageFamilyInteractor {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final UserFinderService userFinderService;
    public final FilterSortUserService filterSortUserService;

    @Inject
    public DefaultManageFamilyInteractor(CurrentGroupAndUserService currentGroupAndUserService,
                                         UserFinderService userFinderService,
                                         FilterSortUserService filterSortUserService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.userFinderService = userFinderService;
        this.filterSortUserService = filterSortUserService;
    }

    @Override
    public Observable<List<FamilyMemberViewModel>> getUsers() {
        // An empty current-group Maybe becomes an IllegalStateException through switchIfEmpty, so
        // subscribers get an error instead of completing with no list. The inner chain is
        // converted with toObservable to match the declared return type.
        return currentGroupAndUserService.getCurrentGroup()
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .switchIfEmpty(Maybe.error(new IllegalStateException("Current group is null, cannot proceed")))
                .flatMapObservable(group -> currentGroupAndUserService.getUsersInGroup(group)
                        .compose(filterSortUserService.filterAndSortUsers(group))
                        .map(users -> toViewModels(group, users))
                        .toObservable());
    }

    public List<FamilyMemberViewModel> toViewModels(Group group, List<User> users) {
        List<FamilyMemberViewModel> viewModels = new ArrayList<>();
        for (User user : users) {
            // When getUserRole gives null, the member gets a null Role and getRoleLabel is never
            // asked; otherwise the Role pairs the role with whatever label the flavour returns.
            UserRole userRole = GroupUtil.getUserRole(group, user.getId());
            viewModels.add(new FamilyMemberViewModel(user, userRole == null ? null : new FamilyMemberViewModel.Role(userRole, getRoleLabel(userRole))));
        }
        return viewModels;
    }

    /**
     * Hook for flavours to override: returning null here means a member with a role gets a Role
     * whose label is null, and the row shows no subtitle.
     */
    public String getRoleLabel(UserRole userRole) {
        return null;
    }
}
