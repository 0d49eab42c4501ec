package com.fenlazo.locator.bizlogic.sharedpreference;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.ring.common.locator.bizlogic.WebAppDialogService;

import javax.inject.Inject;

/**
 * Whether the web app dialog was shown, kept for the current group and user.
 */
public class WebAppDialogServiceImpl implements WebAppDialogService {

    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public WebAppDialogServiceImpl(CurrentGroupAndUserService currentGroupAndUserService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
    }
}
