/*
 * Checks incoming push, QR and SMS inputs and hands them to PushPayloadHandler, tagging each with
 * its HaloCPushType. Push maps go straight through, while QR and SMS URIs must start with the
 * domain prefix from EndpointsManager; otherwise the listener gets a FAILURE with error code 5003.
 * handlePushMessage and handlePushToken take no listener, so their outcome shows only in the log.
 */
package com.att.astb.lib.push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.att.astb.lib.authentication.AuthDeviceType;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.google.android.gms.iid.b;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.Map;

/**
 * This class provides concrete implementation of different methods regarding push notifications
 */
public class PushNotificationHandler implements PushNotification {

    private String TAG = "HaloCPushAuth: ";

    @Override
    public void handlePushPayload(Context context, Map<String, String> pushKeyAndValue, PushProcessListener pushProcessListener, ShapeSecurity testApiUtil) {
        // A null context, map or listener throws before anything is logged. A null testApiUtil is
        // not checked and is passed on. An empty map is accepted here, and processPushPayload
        // reports it to the listener.
        if(context == null || pushKeyAndValue == null || pushProcessListener == null)
            throw new IllegalArgumentException("Invalid data");

            LogUtil.LogMe(TAG + "SDK received PUSH message: " + pushKeyAndValue.toString());
            PushPayloadHandler.processPushPayload(context, pushKeyAndValue, pushProcessListener, HaloCPushType.PUSH,testApiUtil);
    }

    @Override
    public void handlePushMessage(Map<String, String> pushKeyAndValue, ShapeSecurity testApiUtil) {
        // A null map is ignored without any error or log.
        if (pushKeyAndValue != null) {
            LogUtil.LogMe(TAG + "SDK received push message with keys: " + pushKeyAndValue.keySet());
            String authToken = pushKeyAndValue.get("haloAuthNToken");

            // A missing haloAuthNToken key makes get return null, which TextUtils.isEmpty treats
            // as empty, so nothing further happens.
            if (!TextUtils.isEmpty(authToken)) {
                LogUtil.LogMe(TAG + "invoke device auth with SNAP token");
                // The token is passed on together with the SNAP device type.
                b.g(authToken, AuthDeviceType.SNAP, testApiUtil);
            }
        }
    }

    @Override
    public void handlePushToken(String pushToken) {
            LogUtil.LogMe(TAG + "Received push token in SDK from client app: " + pushToken);
        // Any exception from saving the token is caught and logged, so this method never throws to
        // the client app.
        try {
            k1.v0(pushToken);
            LogUtil.LogMe(TAG + "Push token saved in SDK: " + pushToken);
        } catch (Exception e) {
            LogUtil.LogMe(TAG + "Error while saving Push token in SDK: " + e.getMessage());
        }
    }

    @Override
    public void handleQRPayload(Context context, Uri qrCode, PushProcessListener pushProcessListener, ShapeSecurity testApiUtil) {
        if(context == null || qrCode == null || pushProcessListener == null)
            throw new IllegalArgumentException("Invalid data");

        // This is a plain, case-sensitive prefix test on the whole URI text. A QR URI from another
        // host is answered through the listener, not with an exception.
        if(qrCode.toString().startsWith(EndpointsManager.getQRDomain())) {
            LogUtil.LogMe(TAG + "SDK received QR code: " + qrCode.toString());
            PushPayloadHandler.processQRPayload(context, qrCode, pushProcessListener, HaloCPushType.QR,testApiUtil);
        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.QR,
                    HaloCPushAction.NONE, new SDKError("5003","Not a valid QR code"));
        }
    }

    @Override
    public void handleSMSPayload(Context context, Uri smsData, PushProcessListener pushProcessListener, ShapeSecurity testApiUtil) {
        if(context == null || smsData == null || pushProcessListener == null)
            throw new IllegalArgumentException("Invalid data");

        // This uses the same prefix rule as QR, but against the SMS domain, and a mismatch is also
        // reported through the listener with code 5003.
        if(smsData.toString().startsWith(EndpointsManager.getSMSDomain())) {
            LogUtil.LogMe(TAG + "SDK received SMS message: " + smsData.toString());
            PushPayloadHandler.processSMSPayload(context, smsData, pushProcessListener, HaloCPushType.SMS,testApiUtil);
        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.SMS,
                    HaloCPushAction.NONE, new SDKError("5003","Not a valid SDK SMS message"));
        }
    }
}
