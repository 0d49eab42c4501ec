/*
 * Closes the host screen when a progress dialog is dismissed. It first removes the handler's
 * pending posts of the runnable. It then sets result code 6 on the host's activity and finishes
 * it. Finally it passes the vpn_delay_snackbar text, together with the application rather than the
 * finishing activity, to showOnNextScreen.
 */
package com.dallenia.safepath.family.core.dialog;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProgressDismissListener implements DialogInterface.OnDismissListener {
    public final Application application;
    public final ProfileRewardTimeLimitConfirmDialog host;
    public final Handler handler;
    public final Runnable runnable;

    /**
     * The task is kept as a plain Runnable, the type that removeCallbacks takes.
     */
    public ProgressDismissListener(Handler handler, com.google.android.material.textfield.DeferredTask runnable, ProfileRewardTimeLimitConfirmDialog host, Application application) {
        this.handler = handler;
        this.runnable = runnable;
        this.host = host;
        this.application = application;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Handler handler = this.handler;
        // Each captured value passes through NullChecks before it is used.
        NullChecks.checkNotNullParameter(handler, "$handler");
        Runnable runnable = this.runnable;
        NullChecks.checkNotNullParameter(runnable, "$runnable");
        ProfileRewardTimeLimitConfirmDialog host = this.host;
        NullChecks.checkNotNullParameter(host, "this$0");
        Application application = this.application;
        NullChecks.checkNotNullParameter(application, "$application");
        // Drops any posts of this runnable still queued on the handler, so it cannot fire after
        // the dialog is gone; a post that already ran is not affected.
        handler.removeCallbacks(runnable);
        FragmentActivity activity = host.activity;
        // The caller that started this activity for a result receives 6.
        activity.setResult(6);
        activity.finish();
        // Looking up the string after finish() still works, since finish only schedules the
        // activity's close.
        String message = activity.getString(StringResourceIds.vpn_delay_snackbar);
        NullChecks.checkNotNullExpressionValue(message, "getString(...)");
        com.google.firebase.sessions.k0.showOnNextScreen(application, message);
    }
}
