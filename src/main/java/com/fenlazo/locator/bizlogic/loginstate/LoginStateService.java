package com.fenlazo.locator.bizlogic.loginstate;

import io.reactivex.Single;

/** Whether a user is signed in on this device. */
public interface LoginStateService {

    Single<Boolean> isLoggedIn();
}
