package com.fenlazo.ring.common.locator.bizlogic.user;

import com.fenlazo.ring.commons.entities.User;

import io.reactivex.b;

/**
 * Each update takes the User to change plus only the new field values.
 */
public interface EditUserService {

    b updateUserInt(User user, int mask);

    b updateUserString(User user, String locale);

    b updateUserStrings(User user, String first, String last);

    b updateUserPhone(User user, String phone);
}
