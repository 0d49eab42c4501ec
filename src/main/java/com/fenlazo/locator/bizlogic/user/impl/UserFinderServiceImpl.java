/*
 * Looks users up in the local data store first and falls back to the user data manager, so a
 * stored copy wins over a fetched one. findUserInGroup puts a membership check in front of that
 * lookup. findManagedUsersInGroup fetches all members in one call and keeps the children.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Finds the family's users: a stored user first, else the user as the user data manager reads it.
 */
public class UserFinderServiceImpl implements UserFinderService {

    public final UserDataManager userDataManager;
    public final CurrentGroupDataManager currentGroupDataManager;
    public final IDataStore dataStore;

    @Inject
    public UserFinderServiceImpl(UserDataManager userDataManager, CurrentGroupDataManager currentGroupDataManager,
                                 IDataStore dataStore) {
        this.userDataManager = userDataManager;
        this.currentGroupDataManager = currentGroupDataManager;
        this.dataStore = dataStore;
    }

    @Override
    public Maybe<User> findUserById(String userId) {
        // Only the first stored match is taken. When the store has none, the id is sent as a
        // one-element list and the first user of the answer is used; an empty answer gives an
        // empty Maybe rather than an error.
        return dataStore.findBy(User.class, "id", userId)
                .firstElement()
                .switchIfEmpty(userDataManager.getUsersByIds(Collections.singletonList(userId))
                        .flatMapMaybe(users -> users.isEmpty() ? Maybe.<User>empty() : Maybe.just(users.get(0))));
    }

    /** The user, when the group has the user as a member. */
    @Override
    public Maybe<User> findUserInGroup(Group group, String userId) {
        // A user who is not a member of this group yields an empty result without any store or
        // data manager lookup.
        if (group.getGroupMember(userId) == null) {
            return Maybe.empty();
        }
        return findUserById(userId);
    }

    /** The group's children, the members whose devices the parents manage. */
    @Override
    public Single<List<User>> findManagedUsersInGroup(Group group) {
        // Member ids, minus empty ones, go to the data manager in one batch, and the returned
        // users are kept only when GroupUtil gives them the CHILD role in this group. For members
        // [parent, child, ""] two ids are requested and at most the child comes back.
        return Observable.fromIterable(group.getMembers())
                .map(GroupMember::getId)
                .filter(id -> !id.isEmpty())
                .toList()
                .flatMap(userDataManager::getUsersByIds)
                .flattenAsObservable(users -> users)
                .filter(user -> GroupUtil.getUserRole(group, user.getId()) == UserRole.CHILD)
                .toList();
    }
}
