/*
 * Receives Firebase Cloud Messaging pushes and new push tokens. onCreate fills the four injected
 * fields through the generated injector before any message is handled. For each message, the
 * processing lambda works out the push priority it was delivered with and passes the message to
 * the diagnostic handler. It then tries to turn the message into an Event for the event processor,
 * and when no Event results it packs the message into a local intent. A token change is packed
 * into an intent in the same way, under its own action and extra key.
 */
package com.fenlazo.locator.android.services.fcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.encryption.PubNubCryptoService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.data.converter.GcmMessageConverter;
import com.fenlazo.locator.data.network.pubsub.impl.EventProcessor;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.event.Event;

import d.p.a.a;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class FcmListenerService extends FirebaseMessagingService {
    @Inject
    public LoginStateService loginStateService;
    @Inject
    public PubNubCryptoService pubNubCryptoService;
    @Inject
    public EventProcessor eventProcessor;
    @Inject
    public DiagnosticHandler diagnosticHandler;

    @ActivityScope
    public interface Injector {
        void inject(FcmListenerService fcmListenerService);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, then injection; until this line finishes, all four @Inject
        // fields are null.
        super.onCreate();
        new DaggerFcmListenerService_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Raw gcm message received %s", remoteMessage.a());
        // The first lambda returns the login flag unchanged and the second replaces it with the
        // received message, so the processing lambda below works on remoteMessage rather than on a
        // Boolean.
        this.loginStateService.isLoggedIn().a((Predicate<Boolean>) loggedIn -> loggedIn).h(loggedIn -> remoteMessage).d(receivedMessage -> {
            int processPriorities;
            int priority;
            Log.i("received GCM Push message");
            String originalPriorityValue = receivedMessage.c.getString("google.original_priority");
            if (originalPriorityValue == null) {
                originalPriorityValue = receivedMessage.c.getString("google.priority");
            }
            int originalPriority = RemoteMessage.b(originalPriorityValue);
            // Without google.delivered_priority, a google.priority_reduced value of "1" forces a
            // delivered code of 2 whatever google.priority holds; otherwise google.priority is
            // converted by RemoteMessage.b.
            String deliveredPriorityValue = receivedMessage.c.getString("google.delivered_priority");
            if (deliveredPriorityValue == null) {
                if ("1".equals(receivedMessage.c.getString("google.priority_reduced"))) {
                    priority = 2;
                } else {
                    priority = RemoteMessage.b(receivedMessage.c.getString("google.priority"));
                }
                processPriorities = priority;
            } else {
                processPriorities = RemoteMessage.b(deliveredPriorityValue);
            }
            // Compare the delivered priority with the original one to see how the request arrived
            LocationAnalytics.RequestReceivedVia via = LocationAnalytics.RequestReceivedVia.PUSH_PRIORITY_UNKNOWN;
            // The delivered code 1 maps to PUSH_PRIORITY_HIGH. Code 2 maps to NORMAL when the
            // original code is 0 or 2, and to DOWNGRADED when it is 1; for example, original 1
            // delivered as 2 gives PUSH_PRIORITY_DOWNGRADED. Any other combination keeps
            // PUSH_PRIORITY_UNKNOWN and logs an error.
            if (processPriorities == 0) {
                Log.e("priority was unknown, %d -> %d", Integer.valueOf(originalPriority), Integer.valueOf(processPriorities));
            } else if (processPriorities == 1) {
                via = LocationAnalytics.RequestReceivedVia.PUSH_PRIORITY_HIGH;
            } else if (processPriorities == 2) {
                if (originalPriority == 0) {
                    Log.e("priority was not high, %d -> %d", Integer.valueOf(originalPriority), Integer.valueOf(processPriorities));
                    via = LocationAnalytics.RequestReceivedVia.PUSH_PRIORITY_NORMAL;
                } else if (originalPriority != 1) {
                    if (originalPriority != 2) {
                        Log.e("unexpected priority value(s), %d -> %d", Integer.valueOf(originalPriority), Integer.valueOf(processPriorities));
                    } else {
                        Log.e("priority was not high, %d -> %d", Integer.valueOf(originalPriority), Integer.valueOf(processPriorities));
                        via = LocationAnalytics.RequestReceivedVia.PUSH_PRIORITY_NORMAL;
                    }
                } else {
                    Log.e("priority was downgraded, %d -> %d", Integer.valueOf(originalPriority), Integer.valueOf(processPriorities));
                    via = LocationAnalytics.RequestReceivedVia.PUSH_PRIORITY_DOWNGRADED;
                }
            } else {
                Log.e("unexpected priority value(s), %d -> %d", Integer.valueOf(originalPriority), Integer.valueOf(processPriorities));
            }
            // The diagnostic handler gets every message that reaches this point, before event
            // conversion and whatever its outcome.
            FcmListenerService.this.diagnosticHandler.handleMessage(FcmListenerService.this, receivedMessage);
            Entity event = new GcmMessageConverter(FcmListenerService.this.pubNubCryptoService, receivedMessage.a()).getEvent();
            boolean hasEvent = false;
            // A null result, or an Entity that is not an Event, counts as no event and leaves
            // hasEvent false.
            if (event != null && (event instanceof Event)) {
                Event receivedEvent = (Event) event;
                Log.i("Received %s via Push", receivedEvent.getClass().getSimpleName());
                FcmListenerService.this.eventProcessor.handleEvent(receivedEvent, via);
                hasEvent = true;
            }
            // A message that yields no Event goes into an intent under local_FCM_PUSH_MSG_ACTION,
            // with the RemoteMessage itself under EXTRA_REMOTE_MESSAGE.
            if (!hasEvent) {
                Intent intent = new Intent("local_FCM_PUSH_MSG_ACTION");
                intent.putExtra("EXTRA_REMOTE_MESSAGE", receivedMessage);
                a.a(FcmListenerService.this).b(intent);
            }
        });
    }

    @Override
    public void onNewToken(String str) {
        super.onNewToken(str);
        // Only the fact of the change is logged, not the token; the token goes into the intent
        // under local_KEY_PUSH_TOKEN.
        Log.d("Push token has been changed");
        Intent intent = new Intent("local_ACTION_PUSH_TOKEN_CHANGED");
        intent.putExtra("local_KEY_PUSH_TOKEN", str);
        a.a(this).b(intent);
    }
}
