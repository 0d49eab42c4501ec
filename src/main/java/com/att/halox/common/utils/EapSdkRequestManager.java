/*
 * Carries an EapAka token request from one SDK instance to another installed package and carries
 * the answer back, all by explicit broadcasts. On the requesting side,
 * queryInstalledPackagesForEAPReceiver finds a peer and sendBroadcastRequestToOtherSdkInstance
 * sends it the caller's package, environment and subscription. On the answering side, the receiver
 * calls receiveSdkEapRequest, which checks the inputs and stores the requester package,
 * environment and subId in static fields. It then invokes EapAkaHotPlugin when carrier privileges
 * allow, or sends a failure back. Responses always go to the stored package, so each accepted
 * request replaces the previous requester.
 */
package com.att.halox.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;

public class EapSdkRequestManager {

    public static final String success = "success";
    public static final String failure = "failure";
    /**
     * Package of the last accepted requester, and the only target for responses. While it is
     * empty, sendBroadcastResponseBackToRequestingSdkInstance sends nothing.
     */
    private static String packageReceivedFromBroadcastRequest = "";
    static int subId;
    /**
     * Token environment, PROD until an accepted request replaces it; passed to the plugin and
     * echoed in every response.
     */
    private static String env_sim = "PROD";
    static final String extra_status = "status";
    static final String extra_token = "token";
    private static final String extra_description = "description";
    private static final String extra_action = "action";
    private static final String extra_token_type = "token_type";
    private static final String extra_token_env = "token_env";
    private static final String extra_package_name = "package_name";
    private static final String extra_sub_id = "sub_id";
    private static final String token_request = "token_request";
    private static final String EAP_AKA_TOKEN = "EAP_AKA_TOKEN";

    private static void callMkxEapPlugin(Context context) {
        LogUtils.d("EapSdkRequestManager", "invoking MkxEap plugin with carrier privileges");
        PluginCallback myRemoteHookCallback = new PluginCallback(context, 1);
        PluginManagerImpl.getInstance(context).invokePlugin(context, "EapAkaHotPlugin",
                env_sim, myRemoteHookCallback);
    }

    private static void getEapAkaTokenViaCarrierPrivileges(Context context, int subIdArg) {
        if (context != null) {
            LogUtils.d("EapSdkRequestManager", "checking for carrier privileges");
            // Both carrier privileges for the subscription and an installed EapAkaHotPlugin are
            // needed. If either is missing, the requester gets a failure response instead.
            boolean hasCP = CheckUtils.hasCarrierPrivileges(subIdArg, context);
            boolean isPluginPresent = PluginManagerImpl.getInstance(context).isPluginAvaiable("EapAkaHotPlugin");
            if (hasCP && isPluginPresent) {
                callMkxEapPlugin(context);
            } else {
                sendBroadcastResponseBackToRequestingSdkInstance(context, "", "no carrier privileges available");
            }
        } else {
            sendBroadcastResponseBackToRequestingSdkInstance(context, "", "Could not invoke EAP");
        }
    }

    /**
     * Returns the first of the given packages, other than the requesting one, that declares
     * the EAP broadcast receiver, or an empty string if none does.
     */
    public static String queryInstalledPackagesForEAPReceiver(Context context, String[] packages, String currentPackageName) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                // The calling package is skipped, compared ignoring case, so an app never picks
                // itself.
                if (!packageName.equalsIgnoreCase(currentPackageName)) {
                    PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_RECEIVERS);
                    ActivityInfo[] receivers = info.receivers;
                    // Matching is by substring on the text form of the receivers array, which
                    // includes each receiver's class name. A package with no receivers yields the
                    // text null and never matches.
                    String r = Arrays.toString(receivers);
                    if (r.contains(EapAkaTokenBroadcastReceiver.EAP_BROADCAST_RECEIVER)) {
                        return packageName;
                    }
                }
            } catch (Exception ignored) {} //ignore package Name not found exception
        }
        return "";
    }

    public static void receiveSdkEapRequest(Context context, Bundle extras) {
        String tokenEnv;
        String packageName;
        // Null or empty extras get a failure response before any stored request fields change.
        if (extras == null || extras.isEmpty()) {
            sendBroadcastResponseBackToRequestingSdkInstance(context, "", "missing required inputs");
            return;
        }
        tokenEnv = extras.getString(extra_token_env);
        packageName = extras.getString(extra_package_name);
        // Read before the inputs are checked, so the shared subId changes even on a rejected
        // request; an absent extra gives 0.
        subId = extras.getInt(extra_sub_id, 0);
        if (TextUtils.isEmpty(tokenEnv) || TextUtils.isEmpty(packageName)) {
            sendBroadcastResponseBackToRequestingSdkInstance(context, "", "missing required inputs");
            return;
        }
        packageReceivedFromBroadcastRequest = packageName;
        env_sim = tokenEnv;
        getEapAkaTokenViaCarrierPrivileges(context, subId);
    }

    public static void sendBroadcastRequestToOtherSdkInstance(Context currentContext, String packageName, String tokenEnv, int subId) {
        LogUtils.d("EapSdkRequestManager", "other SDK instance available, sending broadcast");
        Intent intent = new Intent(EapAkaTokenBroadcastReceiver.SDK_EAP_REQUEST_ACTION);
        intent.putExtra(extra_action, token_request);
        // The sender's own package is what the answering side stores and replies to.
        intent.putExtra(extra_package_name, currentContext.getPackageName());
        intent.putExtra(extra_token_type, EAP_AKA_TOKEN);
        intent.putExtra(extra_token_env, tokenEnv);
        intent.putExtra(extra_sub_id, subId);
        // Explicit component in the peer package, so only that package's
        // EapAkaTokenBroadcastReceiver is targeted.
        ComponentName cm = new ComponentName(packageName, EapAkaTokenBroadcastReceiver.EAP_BROADCAST_RECEIVER);
        intent.setComponent(cm);
        currentContext.sendBroadcast(intent, EapAkaTokenBroadcastReceiver.BROADCAST_PERMISSION);
    }

    public static void sendBroadcastResponseBackToRequestingSdkInstance(Context currentContext, String accessToken, String error) {
        if (TextUtils.isEmpty(packageReceivedFromBroadcastRequest))
            return;

        Intent intent = new Intent(EapAkaTokenBroadcastReceiver.SDK_EAP_RESPONSE_ACTION);
        // An empty token means status failure with the error text as description. Otherwise status
        // success carries the token, the pair the receiver checks.
        if (TextUtils.isEmpty(accessToken)) {
            intent.putExtra(extra_status, failure);
            intent.putExtra(extra_description, error);
        } else {
            intent.putExtra(extra_status, success);
            intent.putExtra(extra_token, accessToken);
        }
        intent.putExtra(extra_token_env, env_sim);
        ComponentName cm = new ComponentName(packageReceivedFromBroadcastRequest, EapAkaTokenBroadcastReceiver.EAP_BROADCAST_RECEIVER);
        intent.setComponent(cm);
        currentContext.sendBroadcast(intent, EapAkaTokenBroadcastReceiver.BROADCAST_PERMISSION); // only receivers holding this permission get the broadcast
    }
}
