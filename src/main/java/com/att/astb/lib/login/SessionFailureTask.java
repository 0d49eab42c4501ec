/*
 * Runnable that passes error code 201.9 with x.t and x.m of that code to k1.reportSdkError and
 * e.t. It tags the call SESSION_REFRESH_FAILURE and SDK_FAILURE and places the stored message
 * fourth. Both switch branches are identical.
 */
package com.att.astb.lib.login;

import com.android.billingclient.api.x;
import com.google.firebase.crashlytics.internal.model.k1;

public final class SessionFailureTask
    implements Runnable
{

    /**
     * The message is forwarded without a check.
     */
    public SessionFailureTask(String s, int i)
    {
        mode = i;
        message = s;
    }

    @Override
    public final void run()
    {
        switch(mode)
        {
        case 0: // '\0'
            String s = message;
            k1.reportSdkError("201.9", x.t("201.9"));
            com.google.android.material.shape.e.t("", "", "SESSION_REFRESH_FAILURE", s, "201.9", x.m("201.9"), "SDK_FAILURE", "");
            return;

        default:
            String s1 = message;
            k1.reportSdkError("201.9", x.t("201.9"));
            com.google.android.material.shape.e.t("", "", "SESSION_REFRESH_FAILURE", s1, "201.9", x.m("201.9"), "SDK_FAILURE", "");
            return;
        }
    }

    public final int mode;
    public final String message;
}
