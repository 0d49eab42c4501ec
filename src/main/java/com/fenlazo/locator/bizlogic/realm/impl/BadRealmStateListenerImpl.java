/*
 * Reacts to a bad-Realm event by logging the user out and, once logout completes, sending a
 * broadcast that asks for the splash screen to be opened. The constructor registers the instance
 * on the event bus, so it starts receiving events as soon as it is built. The authentication
 * service is resolved lazily, on the first event.
 */
package com.fenlazo.locator.bizlogic.realm.impl;

import android.app.Application;
import android.content.Intent;

import com.fenlazo.locator.app.listeners.AppBackgroundDetector;
import com.fenlazo.locator.bizlogic.auth.AuthenticationService;
import com.fenlazo.locator.bizlogic.realm.BadRealmStateListener;
import com.fenlazo.locator.events.BadRealmStateEvent;
import com.fenlazo.locator.presentation.notification.ActivityLaunchingReceiver;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.extensions.ContextExt;
import com.fenlazo.ring.common.logging.Log;

import dagger.Lazy;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles the BadRealmStateEvent
 */
public class BadRealmStateListenerImpl implements BadRealmStateListener {

    public Application application;
    public Lazy<AuthenticationService> authenticationService;

    @Inject
    public BadRealmStateListenerImpl(Application application, Lazy<AuthenticationService> authenticationService) {
        this.application = application;
        this.authenticationService = authenticationService;
        // Registration comes last so both fields are already assigned when an event can first
        // reach the handler.
        EventBus.getDefault().register(this);
    }

    /**
     * BACKGROUND delivery keeps the logout call off the main thread when the event is posted from
     * it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBadRealmStateEvent(BadRealmStateEvent event) {
        Log.d("Clearing access on user has bad Realm event");
        // The splash step runs only if logout completes; on error the throwable is logged and no
        // broadcast is sent.
        authenticationService.get()
                .logout()
                .doOnComplete(this::sendSplashIntent)
                .subscribe(() -> { }, throwable -> Log.d("Logout failed on bad Realm event: " + throwable));
    }

    public final void sendSplashIntent() {
        // While the app is in the background nothing is broadcast, so no activity is launched from
        // there.
        if (AppBackgroundDetector.instance.isInBackground()) {
            return;
        }
        Log.d("Realm crash Creating SplashActivity Intent");
        Intent intent = ContextExt.createSplashIntent(application);
        Intent broadcast = ActivityLaunchingReceiver.Companion.createBroadcastIntent(application, intent);
        application.sendBroadcast(broadcast);
    }
}
