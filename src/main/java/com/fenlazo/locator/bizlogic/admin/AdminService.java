package com.fenlazo.locator.bizlogic.admin;

import com.fenlazo.ring.commons.entities.AdminInfo;

import io.reactivex.Maybe;
import io.reactivex.Single;

/** Tells the roles that the members of the current group hold. */
public interface AdminService {

    /** @deprecated reads the admin info by id without looking at the current group. */
    @Deprecated
    Maybe<AdminInfo> getAdminInfo(String id);

    Single<Boolean> isAdmin(String userId);

    Single<Boolean> isManaged(String userId);

    Single<Boolean> isParent(String userId);

    Single<Boolean> isCurrentAdmin();
}
