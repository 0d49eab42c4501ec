/*
 * Answers whether a user is logged in by mapping the stored access token, wrapped in an Optional,
 * to whether it is present.
 */
package com.fenlazo.locator.bizlogic.loginstate.impl;

import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.common.locator.rx2.Optional;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * A user is logged in while an access token is stored.
 */
public class LoginStateServiceImpl implements LoginStateService {

    public final TokensStore tokensStore;
    public final AdminService adminService;
    public final PendingLogoutService pendingLogoutService;

    @Inject
    public LoginStateServiceImpl(TokensStore tokensStore, AdminService adminService,
                                 PendingLogoutService pendingLogoutService) {
        this.tokensStore = tokensStore;
        this.adminService = adminService;
        this.pendingLogoutService = pendingLogoutService;
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        // Only presence counts: a stored token gives true whatever its value, and an empty
        // Optional gives false. An error from the store passes through map to the subscriber.
        return tokensStore.getAccessToken().map(Optional::isPresent);
    }
}
