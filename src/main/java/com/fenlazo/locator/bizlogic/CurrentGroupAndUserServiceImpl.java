/*
 * Answers questions about the signed-in user and the current group by combining the current group,
 * current user and user data managers into Rx streams. Most lookups start from the current group
 * or user Maybe, so an absent group or user yields an empty result or false rather than an error.
 * Role checks read group member data, while refresh and getUsersInGroup go through
 * UserDataManager.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CurrentGroupAndUserServiceImpl implements CurrentGroupAndUserService {

    public final CurrentGroupDataManager currentGroupDataManager;
    public final CurrentUserDataManager currentUserDataManager;
    public final UserDataManager userDataManager;

    @Inject
    public CurrentGroupAndUserServiceImpl(CurrentGroupDataManager currentGroupDataManager,
                                          CurrentUserDataManager currentUserDataManager,
                                          UserDataManager userDataManager) {
        this.currentGroupDataManager = currentGroupDataManager;
        this.currentUserDataManager = currentUserDataManager;
        this.userDataManager = userDataManager;
    }

    /**
     * Emits true only when the current user's id equals userId, and false when there is no current
     * user. Example: current user "u1" with userId "u1" gives true; "u2" gives false.
     */
    @Override
    public Single<Boolean> isAdmin(String userId) {
        return getCurrentUser()
                .map(user -> user.getId().equals(userId))
                .toSingle(false);
    }

    /**
     * With the kidsPlanEnabled client flag off the answer is false without reading the group. With
     * it on, a missing group or an unknown userId defaults to false; otherwise the result is
     * whether the member's carrier features mark a kids plan child.
     */
    @Override
    public Single<Boolean> isMember(String userId) {
        if (ClientFlags.get().kidsPlanEnabled) {
            return currentGroupDataManager.getCurrentGroup()
                    .map(group -> Optional.ofNullable(group.getGroupMember(userId)))
                    .filter(Optional::isPresent)
                    .map(optionalGroupMember ->
                            optionalGroupMember.get().getCarrierFeatures() != null &&
                                    optionalGroupMember.get().getCarrierFeatures().getKidsPlanChild())
                    .defaultIfEmpty(false)
                    .toSingle();

        } else {
            return Single.just(false);
        }
    }

    @Override
    public Maybe<Group> getCurrentGroup() {
        return currentGroupDataManager.getCurrentGroup();
    }

    /**
     * Maybe.zip emits only when both the group and the user are present; if either is empty the
     * result completes empty.
     */
    @Override
    public Maybe<GroupAndUser> getCurrentGroupAndUser() {
        return Maybe.zip(getCurrentGroup(), getCurrentUser(), GroupAndUser::new);
    }

    @Override
    public Maybe<Group> getCurrentGroupFromCache() {
        return currentGroupDataManager.getCurrentGroupFromCache();
    }

    @Override
    public Maybe<User> getCurrentUser() {
        return currentUserDataManager.getCurrentUser();
    }

    /**
     * True when the member shares with all, or when the current user is a group admin and the
     * member shares with admins. Example: an admin viewer with SHARE_WITH_ADMINS gives true; a
     * non-admin gives false. Emits nothing when group or user is absent.
     */
    @Override
    public Maybe<Boolean> hasGroupAccess(final String userId) {
        return getCurrentGroupAndUser()
                .map(groupAndUser -> {
                    boolean admin =
                            groupAndUser.getGroup().getGroupMember(groupAndUser.getUser().getId())
                                    .getAdmin();
                    LocationSharingSetting locationSharingSetting =
                            groupAndUser.getGroup().getGroupMember(userId)
                                    .getLocationSharingSetting();
                    return locationSharingSetting == LocationSharingSetting.SHARE_WITH_ALL
                            || (admin && locationSharingSetting == LocationSharingSetting.SHARE_WITH_ADMINS);
                });
    }

    /**
     * Marks the current user inactive and stores it through UserDataManager; with no current user
     * the Completable finishes without writing.
     */
    @Override
    public Completable refresh() {
        return getCurrentUser()
                .map(CurrentGroupAndUserServiceImpl::deactivate)
                .flatMapCompletable(userDataManager::addUser);
    }

    /**
     * Changes the given user in place and returns the same object, so other holders of that
     * reference also see active set to false.
     */
    public static User deactivate(User user) throws Exception {
        user.setActive(false);
        return user;
    }

    /**
     * Fetches all member ids in one getUsersByIds call, then filters by role. Example: ids a,
     * empty and b query [a, b]; if only b is CHILD the result is [b]. A group with no members
     * still calls getUsersByIds with an empty list.
     */
    @Override
    public Single<List<User>> getUsersInGroup(Group group) {
        return Observable.fromIterable(group.getMembers())
                .map(GroupMember::getId)
                // Don't add users with no ID
                .filter(id -> !id.isEmpty())
                .toList()
                .flatMap(userDataManager::getUsersByIds)
                .flattenAsObservable(users -> users)
                // Keep only children
                .filter(user -> GroupUtil.getUserRole(group, user.getId()) == UserRole.CHILD)
                .toList();
    }
}
