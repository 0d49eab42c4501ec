/*
 * Turns a Single list of users into a Single list that holds only the users who are members of the
 * given group, in sorted order. The transformer that filterAndSortUsers returns is applied with
 * compose on any such chain.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Observable;
import io.reactivex.SingleTransformer;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the users who are members of the group and sorts them in the users' own order.
 */
public class FilterSortUserServiceImpl implements FilterSortUserService {

    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public FilterSortUserServiceImpl(CurrentGroupAndUserService currentGroupAndUserService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
    }

    @Override
    public SingleTransformer<List<User>, List<User>> filterAndSortUsers(Group group) {
        // Each user is emitted on its own and dropped when the group has no member with its id.
        // toSortedList then gathers the rest in the users' natural ordering, e.g. [Bea, Ana, Cy]
        // with Cy outside the group gives [Ana, Bea]. An empty list gives an empty list.
        return upstream -> upstream
                .flattenAsObservable(users -> users)
                .filter(user -> group.getGroupMember(user.getId()) != null)
                .toSortedList();
    }
}
