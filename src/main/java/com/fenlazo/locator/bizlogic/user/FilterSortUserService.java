package com.fenlazo.locator.bizlogic.user;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.SingleTransformer;

import java.util.List;

/** Orders the group's users for the lists that show them, leaving out those not to be shown. */
public interface FilterSortUserService {

    SingleTransformer<List<User>, List<User>> filterAndSortUsers(Group group);
}
