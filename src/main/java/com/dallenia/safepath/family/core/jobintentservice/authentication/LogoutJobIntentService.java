/*
 * Logs the user out in the background. The token from EXTRA_TOKEN is sent to AuthService.logout,
 * and local data is cleared through SessionManager only when the result is null.
 */
package com.dallenia.safepath.family.core.jobintentservice.authentication;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.data.service.AuthService;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseJobIntentService;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

import javax.inject.Inject;

public class LogoutJobIntentService extends BaseJobIntentService {

    public static final int JOB_ID = 0;

    @Inject
    public SessionManager sessionManager;
    @Inject
    public AuthService sessionService;

    @Override
    public final void onHandleWork(@NonNull final Intent intent) {
        if ("LOGOUT".equals(intent.getAction())) {
            final String token = intent.getStringExtra("EXTRA_TOKEN");
            final Throwable t = androidx.work.impl.model.f.u(sessionService.logout(token));
            // When logout returns an error, local data is left untouched and the error is only
            // logged.
            if (t == null) {
                sessionManager.clearLocalData();
            } else {
                timber.log.Timber.e(t);
            }
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
