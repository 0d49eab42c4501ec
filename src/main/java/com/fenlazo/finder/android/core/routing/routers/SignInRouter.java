package com.fenlazo.finder.android.core.routing.routers;

import android.support.annotation.NonNull;

/**
 * Responsible for navigation only within the sign in screen or screens flowing from it.
 */
public class SignInRouter extends BaseSignInRouter {

    /**
     * Eager singleton; all behaviour is inherited from BaseSignInRouter.
     */
    private static final SignInRouter instance = new SignInRouter();

    private SignInRouter() {
        //do nothing
    }

    @NonNull
    public static SignInRouter getInstance() {
        return instance;
    }
}
