package com.att.astb.lib.push;

import android.content.Context;
import android.net.Uri;

import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;

import java.util.Map;

/**
 * This interface is used to provide method declaration for pushHandler to handle Push messages and Push tokens
 */
public interface PushNotification {

    /**
     *
     * This method handles the Push payload from the SDK.
     * @param context : Activity's context
     * @param pushKeyAndValue
     * @param pushProcessListener
     * @param testApiUtil
     */
    void handlePushPayload(Context context, Map<String, String> pushKeyAndValue, PushProcessListener pushProcessListener, ShapeSecurity testApiUtil);

    /**
     *
     * This method is used to initiate device auth when the push message is received.
     * @param pushKeyAndValue
     * @param testApiUtil
     */
    void handlePushMessage(Map<String, String> pushKeyAndValue, ShapeSecurity testApiUtil);

    /**
     *
     * This method is used to pass push token to the SDK.
     * @param pushToken
     */
    void handlePushToken(String pushToken);

    /**
     *
     * This method is used to handle QR code from the SDK.
     * @param context : Activity's context
     * @param qrCode
     * @param pushProcessListener
     * @param testApiUtil
     */
    void handleQRPayload(Context context, Uri qrCode, PushProcessListener pushProcessListener, ShapeSecurity testApiUtil);

    /**
     * This method is used to handle SMS from the SDK.
     * @param context : Activity's context
     * @param smsData
     * @param pushProcessListener
     * @param testApiUtil
     */
    void handleSMSPayload(Context context, Uri smsData, PushProcessListener pushProcessListener, ShapeSecurity testApiUtil);
}
