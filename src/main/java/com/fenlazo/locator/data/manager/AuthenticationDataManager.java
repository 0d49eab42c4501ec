package com.fenlazo.locator.data.manager;

import io.reactivex.Completable;
import io.reactivex.Single;

/** Signs the user in and out and keeps the session. */
public interface AuthenticationDataManager {

    Completable logOut();

    Completable refreshSession();

    Single<Boolean> authenticate(String email, String passwordHash, boolean checkForPrompt);
}
