package androidx.appcompat.app;

import com.att.halox.common.utils.TimeoutThread;

/**
 * The login SDK's small follow-up tasks (the app's own code, moved into this package by the
 * shrinker): kinds 15 and 16 check the SNAP call's cellular binding again (CellularBindTask
 * schedules them a minute apart), kind 18 stops the certificate sign-in page's loading on the main
 * thread once it has timed out (TimeoutThread).
 */
public final class LoginSdkFollowUpTask implements Runnable {
    public final Object owner;
    public final int kind;

    public LoginSdkFollowUpTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                ((TimeoutThread) owner).webView.stopLoading();
                return;
            default:
                // The cellular binding check (a CellularBindTask) runs again.
                ((Runnable) owner).run();
        }
    }
}
