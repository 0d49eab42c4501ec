/*
 * Signs the user in in the background, either with a one-time code or with a username and
 * password, depending on the intent action. Each path builds a credential, calls
 * AuthService.authenticate, and attaches success and error handlers, each constructed with this
 * service. The final Throwable of the chain is only logged. postLoginResult reports a failure to
 * analytics, to the rating engine, and as a sticky event. Dependencies are injected in onCreate
 * before super.onCreate.
 */
package com.dallenia.safepath.family.core.jobintentservice.authentication;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.view.f;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.s;
import com.dallenia.safepath.family.core.activity.ActivityCallbackI;
import com.dallenia.safepath.family.core.activity.auth.ResetPasswordSubscribeAction;
import com.dallenia.safepath.family.core.activity.base.BaseCallback;
import com.dallenia.safepath.family.core.activity.parentalcontrol.filters.FiltersCallback;
import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential;
import com.dallenia.safepath.family.core.data.model.authentication.UsernamePasswordCredential;
import com.dallenia.safepath.family.core.data.remote.RemoteDataSource;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthService;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.event.AccountErrorEvent;
import com.dallenia.safepath.family.core.fcm.FcmListenerService;
import com.dallenia.safepath.family.core.fcm.FcmTokenProvider;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseJobIntentService;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.u;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuthJobIntentService extends BaseJobIntentService {

    public static final int JOB_ID = 0;

    @Inject
    public EventBus eventBus;
    @Inject
    public AuthService sessionService;
    @Inject
    public AccountService accountService;
    @Inject
    public ClientConfigurationService userService;
    @Inject
    public DeviceService deviceService;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public RemoteDataSource remoteService;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public ApptentiveRatingEngine apptentiveTracker;

    @Override
    public final void onHandleWork(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (action != null) {
            switch (action) {
                // The token is fetched and forwarded before it is checked. Only a non-empty token
                // leads to authentication; otherwise FCM_ERROR is reported without calling
                // authenticate.
                case "ACTION_AUTH_OTP":
                    final OtpCredential otpCredential = new OtpCredential();
                    otpCredential.setCode(intent.getStringExtra("EXTRA_OTP_CODE"));
                    final String token = FcmTokenProvider.getToken();

                    FcmListenerService.Companion.updateToken(token);

                    if (token != null && !token.isEmpty()) {
                        final u otpSingle = sessionService.authenticate(otpCredential);
                        final io.reactivex.rxjava3.core.Single otpStep =
                                otpSingle.doOnSuccess(new s(this, 3));
                        final io.reactivex.rxjava3.core.Single otpResult = otpStep.doOnError(new ActivityCallbackI(this, 8));
                        final Throwable t = androidx.work.impl.model.f.u(otpResult.ignoreElement());
                        if (t != null) {
                            // The error has already gone through the error handler at this point;
                            // here it is only logged again.
                            timber.log.Timber.e(t);
                        }
                    } else {
                        postLoginResult(ErrorType.FCM_ERROR);
                    }
                    break;
                // Unlike the OTP path, this path neither checks nor forwards an FCM token.
                case "ACTION_AUTH_USERNAME_PASSWORD":
                    final UsernamePasswordCredential credential = new UsernamePasswordCredential();
                    credential.setUsername(intent.getStringExtra("EXTRA_USERNAME"));
                    credential.setPassword(intent.getStringExtra("EXTRA_PASSWORD"));

                    final u authSingle = sessionService.authenticate(credential);
                    // The authenticated value is first mapped with a handler that holds the
                    // credential. Two success handlers then run in order, followed by the error
                    // handler. A failure in the map or in either success handler goes to the error
                    // handler.
                    final io.reactivex.rxjava3.core.Single mappedStep = authSingle.map(new FiltersCallback(this, credential, 3));
                    final io.reactivex.rxjava3.core.Single firstStep =
                            mappedStep.doOnSuccess(f.c);
                    final io.reactivex.rxjava3.core.Single secondStep =
                            firstStep.doOnSuccess(new BaseCallback(this, 8));
                    final io.reactivex.rxjava3.core.Single authResult = secondStep.doOnError(new ResetPasswordSubscribeAction(this, 7));
                    final Throwable t2 = androidx.work.impl.model.f.u(authResult.ignoreElement());
                    if (t2 != null) {
                        timber.log.Timber.e(t2);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the same SignInError event name to analytics and the rating engine, then posts a
     * sticky AccountErrorEvent tagged LOGGED_IN with the given ErrorType.
     */
    public final void postLoginResult(final ErrorType errorType) {
        analytics.broadcastEvent("SignInError");
        apptentiveTracker.engage("SignInError");
        eventBus.postSticky(new AccountErrorEvent("LOGGED_IN", errorType));
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
