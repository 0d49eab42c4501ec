/*
 * Gathers through one @Inject constructor four collaborators: the role service, the current group
 * and user service, the me service, and the app list data manager. Each is kept in a public final
 * field assigned once. The references therefore stay fixed for the object's life and can be read
 * by any code that holds the instance.
 */
package com.fenlazo.locator.bizlogic.applist;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.manager.AppListDataManager;

import javax.inject.Inject;

/**
 * The apps on a member's devices, read for the current group and the signed-in admin.
 */
public class AppListServiceImpl {

    public final AdminService adminService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final MeService meService;
    public final AppListDataManager appListDataManager;

    @Inject
    public AppListServiceImpl(AdminService adminService, CurrentGroupAndUserService currentGroupAndUserService, MeService meService, AppListDataManager appListDataManager) {
        this.adminService = adminService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.meService = meService;
        this.appListDataManager = appListDataManager;
    }
}
