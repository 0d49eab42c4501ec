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

import io.reactivex.a0;
import io.reactivex.b;
import io.reactivex.n_2;
import io.reactivex.t;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the current group and user through their data managers. Only refresh writes, and it goes
 * through userDataManager.
 */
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

    @Override
    public a0<Boolean> isAdmin(String userId) {
        // The test is whether userId equals the current user's id. No group admin flag is read
        // here.
        return getCurrentUser()
                .h(user -> user.getId().equals(userId))
                .c(false);
    }

    @Override
    public a0<Boolean> isMember(String userId) {
        // With kidsPlanEnabled off, the group is never read and the answer is false.
        if (ClientFlags.get().kidsPlanEnabled) {
            // A userId missing from the group gives an empty Optional, which fails the isPresent
            // test.
            return currentGroupDataManager.getCurrentGroup()
                    .h(group -> Optional.ofNullable(group.getGroupMember(userId)))
                    .a(Optional::isPresent)
                    .h(optionalGroupMember ->
                            optionalGroupMember.get().getCarrierFeatures() != null &&
                                    optionalGroupMember.get().getCarrierFeatures().getKidsPlanChild())
                    .a(false)
                    .k();

        } else {
            return a0.b(false);
        }
    }

    @Override
    public n_2<Group> getCurrentGroup() {
        return currentGroupDataManager.getCurrentGroup();
    }

    @Override
    public n_2<GroupAndUser> getCurrentGroupAndUser() {
        return n_2.a(getCurrentGroup(), getCurrentUser(), GroupAndUser::new);
    }

    @Override
    public n_2<Group> getCurrentGroupFromCache() {
        return currentGroupDataManager.getCurrentGroupFromCache();
    }

    @Override
    public n_2<User> getCurrentUser() {
        return currentUserDataManager.getCurrentUser();
    }

    @Override
    public n_2<Boolean> hasGroupAccess(final String userId) {
        return getCurrentGroupAndUser()
                .h(groupAndUser -> {
                    // admin is read for the current user, while the sharing setting belongs to the
                    // member named by userId.
                    boolean admin =
                            groupAndUser.getGroup().getGroupMember(groupAndUser.getUser().getId())
                                    .getAdmin();
                    LocationSharingSetting locationSharingSetting =
                            groupAndUser.getGroup().getGroupMember(userId)
                                    .getLocationSharingSetting();
                    // SHARE_WITH_ALL grants access to anyone. SHARE_WITH_ADMINS grants it only
                    // when the current user is an admin. Any other setting denies.
                    return locationSharingSetting == LocationSharingSetting.SHARE_WITH_ALL
                            || (admin && locationSharingSetting == LocationSharingSetting.SHARE_WITH_ADMINS);
                });
    }

    @Override
    public b refresh() {
        // The current user is marked inactive before it is handed to addUser, so what is added
        // carries active set to false.
        return getCurrentUser()
                .h(CurrentGroupAndUserServiceImpl::deactivate)
                .b(userDataManager::addUser);
    }

    /**
     * Mutates and returns the same User instance rather than a copy.
     */
    public static User deactivate(User user) throws Exception {
        user.setActive(false);
        return user;
    }

    @Override
    public a0<List<User>> getUsersInGroup(Group group) {
        // Roles are looked up in the group passed in, not in the current group.
        return t.b(group.getMembers())
                .j(GroupMember::getId)
                // Don't add users with no ID
                .c(id -> !id.isEmpty())
                .p()
                .a(userDataManager::getUsersByIds)
                .g(users -> users)
                // Keep only children
                .c(user -> GroupUtil.getUserRole(group, user.getId()) == UserRole.CHILD)
                .p();
    }
}
