package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.AdminInfo;

import io.reactivex.Maybe;

/** The stored admin info of a group. */
public interface AdminInfoDataManager {

    Maybe<AdminInfo> getAdminInfo(String groupId);
}
