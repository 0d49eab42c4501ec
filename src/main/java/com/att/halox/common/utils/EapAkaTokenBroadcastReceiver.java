/*
 * Routes token broadcasts between SDK instances in different packages. Request broadcasts go to
 * EapSdkRequestManager, which answers over the response action. Response broadcasts become a
 * callback on the listener stored in CheckUtils, or a reported failure. Actions are compared
 * ignoring case, and any other action is ignored.
 */
package com.att.halox.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.core.EapAkaTokenListener;

/**
 * Receives EapAka token requests sent by SDK instances in other packages, and the
 * responses those instances send back to this one.
 *
 * @see android.content.BroadcastReceiver
 */
public class EapAkaTokenBroadcastReceiver extends BroadcastReceiver {

    public static final String SDK_EAP_REQUEST_ACTION = "com.att.csoiam.akatoken.request";
    public static final String SDK_EAP_RESPONSE_ACTION = "com.att.csoiam.akatoken.response";
    //only receivers holding this permission get the broadcasts
    public static final String BROADCAST_PERMISSION = "com.att.csoiam.mobilekey.permission.ICCA";
    /**
     * Equals this class's fully qualified name. Senders use it as the explicit component class in
     * the peer package, and queryInstalledPackagesForEAPReceiver searches for it, so renaming or
     * moving this class breaks both.
     */
    public static final String EAP_BROADCAST_RECEIVER = "com.att.halox.common.utils.EapAkaTokenBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Extras may be null here; the request path passes them on as they are, and
        // receiveSdkEapRequest rejects null or empty extras.
        Bundle extras = intent.getExtras();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equalsIgnoreCase(SDK_EAP_REQUEST_ACTION)) {
            EapSdkRequestManager.receiveSdkEapRequest(context, extras);
        } else if (action.equalsIgnoreCase(SDK_EAP_RESPONSE_ACTION)) {
            if (extras != null && !extras.isEmpty()) {
                String eapAkaStatus = extras.getString(EapSdkRequestManager.extra_status);
                String eapAkaToken = extras.getString((EapSdkRequestManager.extra_token));
                // Success needs a non-empty token and a status equal to success, ignoring case.
                // For example, status SUCCESS with token abc calls onSuccess, while success with
                // no token goes to the failure branch.
                if (!TextUtils.isEmpty(eapAkaStatus) && !TextUtils.isEmpty(eapAkaToken) && eapAkaStatus.equalsIgnoreCase(EapSdkRequestManager.success)) {
                    LogUtils.d(CheckUtils.class.getSimpleName(), "successful response from other SDK instance");
                    // If no listener is registered, the token is dropped without a failure report.
                    EapAkaTokenListener listener = CheckUtils.eapAkaTokenListener;
                    if (listener != null) {
                        listener.onSuccess(new EapAkaToken(eapAkaToken));
                    }
                } else {
                    LogUtils.d(CheckUtils.class.getSimpleName(), "failure response from other SDK instance");
                    CheckUtils.reportFailure("Failed EapAka Token response");
                }
            } else {
                LogUtils.d(CheckUtils.class.getSimpleName(), "empty response from other SDK instance");
                CheckUtils.reportFailure("Invalid EapAka Token response");
            }
        }
    }
}
