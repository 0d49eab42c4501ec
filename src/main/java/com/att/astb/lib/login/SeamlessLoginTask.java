/*
 * Runnable that starts a seamless sign-in for a saved user. It stores the user id in
 * VariableKeeper.userID, then builds a SeamlessLogin with fixed flow, page and path strings. That
 * SeamlessLogin then requests an access token using the user's refresh token and the current
 * client id, with flag false. Both branches are identical, so the mode does not change the result.
 */
package com.att.astb.lib.login;

import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.util.VariableKeeper;

public final class SeamlessLoginTask
    implements Runnable
{

    /**
     * The userLogonInfo and its token must be non-null when run executes, since getToken() is
     * dereferenced without a check.
     */
    public SeamlessLoginTask(userLogonInfo userloginfo, ShapeSecurity shapesecurity, int i)
    {
        mode = i;
        logonInfo = userloginfo;
        security = shapesecurity;
    }

    @Override
    public final void run()
    {
        int i = mode;
        userLogonInfo userloginfo = logonInfo;
        switch(i)
        {
        case 0: // '\0'
            ShapeSecurity shapesecurity = security;
            // Set before the request starts, so VariableKeeper.userID already names this user
            // during it.
            VariableKeeper.userID = userloginfo.getUserid();
            (new SeamlessLogin(com.google.android.material.shape.e.b_2, "User_SavedPassword", "Sign In", "/virtual/nativeoverview", "/halocsdk/virtual/seamlesslogin", "Common Login Seamless Pg")).requestAccessToken(userloginfo.getUserid(), VariableKeeper.currentClientID, userloginfo.getToken().getRefresh_token(), false, shapesecurity);
            return;

        default:
            ShapeSecurity shapesecurity1 = security;
            VariableKeeper.userID = userloginfo.getUserid();
            (new SeamlessLogin(com.google.android.material.shape.e.b_2, "User_SavedPassword", "Sign In", "/virtual/nativeoverview", "/halocsdk/virtual/seamlesslogin", "Common Login Seamless Pg")).requestAccessToken(userloginfo.getUserid(), VariableKeeper.currentClientID, userloginfo.getToken().getRefresh_token(), false, shapesecurity1);
            return;
        }
    }

    public final int mode;
    public final userLogonInfo logonInfo;
    public final ShapeSecurity security;
}
