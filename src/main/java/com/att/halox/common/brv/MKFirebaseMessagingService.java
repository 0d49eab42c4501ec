/*
 * Forwards Firebase Cloud Messaging data and new registration tokens to the listener in
 * HaloXCommonCore.fireBaseNotificationListener. When no listener is set, the latest message data
 * or token is kept in a static field instead. processReceivedData and processRefreshedToken later
 * hand that cached value to the listener and clear it once it is delivered. Each new token is also
 * saved to the private "coreSdk" shared preferences under "coreSdkDeviceToken". A new message or
 * token overwrites the cached one, so only the most recent of each is held.
 */
package com.att.halox.common.brv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.l;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.att.halox.common.utils.HeavyTaskRunner;
import com.att.halox.common.utils.LogUtils;
import com.google.android.gms.internal.measurement.s4;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MKFirebaseMessagingService extends FirebaseMessagingService {

     /**
      * Key added to each received data map; its value is the message's sent time from
      * RemoteMessage.getSentTime, in milliseconds, as a decimal string.
      */
     public static final String TIME_SENT = "FIREBASE_SENT_TIME";
    /**
     * Last token from onNewToken that no listener has taken yet; null means nothing is pending.
     */
    private static String cachedRefreshedToken;
    /**
     * Last message data that no listener has taken yet, including the TIME_SENT entry. It is
     * public and static, so every instance shares it and code outside the class can read it.
     */
    public static Map<String, String> cachedData;

    /**
     * Delivers a message that arrived before any listener existed. If the listener is still null,
     * the cache is kept so that a later call can try again.
     */
    public static void processReceivedData(){
        if(cachedData == null){
            return;
        }
        FireBaseNotificationListener ln2 = HaloXCommonCore.fireBaseNotificationListener;
        if(ln2 != null){
            ln2.onMessageReceived(cachedData);
            cachedData = null;
        }
    }

    /**
     * Same pattern as processReceivedData, applied to a token cached by onNewToken.
     */
    public static void processRefreshedToken(){
        if(cachedRefreshedToken == null){
            return;
        }
        FireBaseNotificationListener ln2 = HaloXCommonCore.fireBaseNotificationListener;
        if(ln2 != null){
            ln2.onTokenRefresh(cachedRefreshedToken);
            cachedRefreshedToken = null;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // No listener yet: keep the data, stamped with its sent time, for processReceivedData to
        // deliver later.
        if(HaloXCommonCore.fireBaseNotificationListener==null){
            cachedData =  remoteMessage.getData();
            cachedData.put(TIME_SENT, String.valueOf(remoteMessage.getSentTime()));
        }else{
            // Only IllegalArgumentException is caught and logged; any other exception from the
            // task runner or the listener propagates.
            try {
                cachedData =  remoteMessage.getData();
                cachedData.put(TIME_SENT, String.valueOf(remoteMessage.getSentTime()));

                // cachedData is cleared once the listener has taken it, so a later
                // processReceivedData call does not deliver the same map again.
                HeavyTaskRunner.runTask(new l(this, 8));

                HaloXCommonCore.fireBaseNotificationListener.onMessageReceived(cachedData);
                cachedData = null;
            } catch (IllegalArgumentException e) {
                LogUtils.e(getClass().getName(), e.getMessage());
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        // Cached until a listener takes it; cleared below once delivered directly, so
        // processRefreshedToken does not report this token a second time.
        cachedRefreshedToken = s;
        // The token is saved before any listener call, so it is stored even when no listener is
        // registered.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("coreSdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("coreSdkDeviceToken", s);
        editor.apply();

        HeavyTaskRunner.runTask(new s4(this, s, 7));

        FireBaseNotificationListener ln2 = HaloXCommonCore.fireBaseNotificationListener;
        // Without a listener the token stays in cachedRefreshedToken for processRefreshedToken to
        // deliver.
        if (ln2 == null) return;
        ln2.onTokenRefresh(s);
        cachedRefreshedToken = null;
    }
}
