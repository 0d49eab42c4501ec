package com.att.astb.lib.services;

import android.util.Log;

import com.att.astb.lib.authentication.AuthDeviceType;
import com.google.firebase.crashlytics.internal.model.k1;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationTestService extends FirebaseMessagingService {


    /**
     * Called when FCM hands out a new push token; the token is passed on.
     */
    @Override
    public final void onNewToken(String token) {
        // The superclass runs first, then the new token is logged in full and handed on.
        super.onNewToken(token);
        Log.d("Firebase", "Got push token from FCM: " + token);
        k1.v0(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The data payload may carry an auth token, so only its arrival is logged.
        Log.d("Firebase", "Got Message from FCM");
        // A missing haloAuthNToken key yields null instead of throwing.
        String haloAuthN_Token = remoteMessage.getData().getOrDefault("haloAuthNToken", null);

        // Null and empty values both take the else branch and are not handed on.
        if (haloAuthN_Token != null && !haloAuthN_Token.isEmpty()) {
            Log.d("Firebase", "haloAuthNToken received");
            com.google.android.gms.iid.b.g(haloAuthN_Token, AuthDeviceType.SNAP, null);
        } else {
            Log.d("Firebase", "haloAuthNToken is empty");
        }

    }

}
