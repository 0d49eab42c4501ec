/*
 * Receives the current group and user service, the me service and the Apptentive data manager
 * through its @Inject constructor. It keeps each in a public final field set once, so a caller
 * that needs different collaborators must build a new instance.
 */
package com.fenlazo.locator.bizlogic.apptentive.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.manager.ApptentiveDataManager;

import javax.inject.Inject;

/**
 * The in-app feedback's data of the signed-in user in the current group.
 */
public class ApptentiveServiceImpl {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final MeService meService;
    public final ApptentiveDataManager apptentiveDataManager;

    @Inject
    public ApptentiveServiceImpl(CurrentGroupAndUserService currentGroupAndUserService, MeService meService, ApptentiveDataManager apptentiveDataManager) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.meService = meService;
        this.apptentiveDataManager = apptentiveDataManager;
    }
}
