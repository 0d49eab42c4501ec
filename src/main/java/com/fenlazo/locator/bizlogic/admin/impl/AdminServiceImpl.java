/*
 * Answers role questions about users in the current group. Each check reads the current group, or
 * the group and user together, from CurrentGroupAndUserService as a Maybe. It maps that to a
 * Boolean through GroupUtil or the group's member data, and toSingle(false) turns an empty result
 * into false. Admin info lookups go straight to AdminInfoDataManager.
 */
package com.fenlazo.locator.bizlogic.admin.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.data.manager.AdminInfoDataManager;
import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.AdminInfo;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class AdminServiceImpl implements AdminService {
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final AdminInfoDataManager adminInfoDataManager;

    @Inject
    public AdminServiceImpl(CurrentGroupAndUserService currentGroupAndUserService, AdminInfoDataManager adminInfoDataManager, MeDataManager meDataManager) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.adminInfoDataManager = adminInfoDataManager;
    }

    @Override
    @Deprecated
    public Maybe<AdminInfo> getAdminInfo(String id) {
        return this.adminInfoDataManager.getAdminInfo(id);
    }

    @Override
    public Single<Boolean> isAdmin(final String userId) {
        // With no current group and user the result is false, but errors are not caught and reach
        // the subscriber.
        return this.currentGroupAndUserService.getCurrentGroupAndUser()
                .map(groupAndUser -> GroupUtil.isAdmin(groupAndUser.getGroup(), userId))
                .toSingle(false);
    }

    @Override
    public Single<Boolean> isManaged(final String userId) {
        return this.currentGroupAndUserService.getCurrentGroup()
                .flatMap((Function<Group, MaybeSource<GroupMember>>) group -> Maybe.fromCallable(() -> group.getGroupMember(userId)))
                .map(GroupMember::getManaged)
                .toSingle(false);
    }

    @Override
    public Single<Boolean> isParent(String userId) {
        // Unlike the admin checks, errors here become false through onErrorReturnItem, and an
        // empty group also gives false.
        return this.currentGroupAndUserService.getCurrentGroup().map(group -> {
            UserRole userRole = GroupUtil.getUserRole(group, userId);
            // Only the two parent roles count, so any other role, or a null role, gives false.
            return userRole == UserRole.PRIMARY_PARENT || userRole == UserRole.SECONDARY_PARENT;
        }).onErrorReturnItem(false).toSingle(false);
    }

    @Override
    public Single<Boolean> isCurrentAdmin() {
        return this.currentGroupAndUserService.getCurrentGroupAndUser().map(groupAndUser -> {
            Group group = groupAndUser.getGroup();
            User user = groupAndUser.getUser();
            // Reads both the group and the user from one emitted pair, so the admin check uses the
            // same snapshot for both.
            Log.d("Checking if current admin from userId: " + user.getId());
            return GroupUtil.isAdmin(group, user.getId());
        }).toSingle(false);
    }
}
