/*
 * Delivers the final string of an EAP-AKA exchange, either a token or a message starting with
 * "aka_error_start", to whoever asked for it. doResponse first disconnects the parameter's EAP
 * service helper if one is held. It then passes the string to the plugin callback's listener, or,
 * when there is none, sends it as a broadcast whose extra key depends on whether the string is an
 * error.
 */
package com.att.halox.plugin.core;

import android.content.ComponentName;
import android.content.Intent;

import com.att.halox.plugin.utils.LogUtil;
import com.google.firebase.crashlytics.internal.common.x;

public final class AkaResponseDispatcher implements EapAkaProcessor.TheResponse {
    /**
     * Supplies the Context used to send the broadcast and, when no package name is set, to address
     * it to this app's own package.
     */
    public final EapAkaProcessor processor;

    public AkaResponseDispatcher(EapAkaProcessor akaProcessor) {
        this.processor = akaProcessor;
    }

    @Override
    public final void doResponse(EapAkaParameter parameter, String str) {
        if (parameter.getEapServiceHelper() != null) {
            parameter.getEapServiceHelper().disconnect();
            LogUtil.LogMe("disconnect iMSIHelper....");
        } else {
            LogUtil.LogMe("iMSIHelper is null , do not need to apply disconnect ");
        }
        LogUtil.LogMe("the responseData is received in EapAkaProcessor...");
        // A missing callback and a callback that returns no listener both take the broadcast path.
        if (parameter.getPluginCallBack() == null || parameter.getPluginCallBack().loadListener() == null) {
            String resultAkaToken = str;
            LogUtil.LogMe("PluginCallBack is null, delivery aka-response by sendBroadcast!");
            Intent intent = new Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN");
            // Lets the broadcast reach packages in the stopped state, which Android otherwise
            // skips.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            LogUtil.LogMe("The app package name is:" + parameter.getAppPackageName());
            if (!x.isBlank(parameter.getAppPackageName())) {
                intent.setComponent(new ComponentName(parameter.getAppPackageName(), "com.att.halox.common.utils.EapAkaTokenBroadcastReceiver"));
            } else {
                intent.setPackage(this.processor.mContext.getPackageName());
            }
            // The failure paths in the requester, the second-request task and the bind callback
            // all use this prefix, so "aka_error_start:timeout" goes under error_msg and any other
            // string goes under aka_token.
            if (resultAkaToken.startsWith("aka_error_start")) {
                intent.putExtra("error_msg", str);
            } else {
                intent.putExtra("aka_token", str);
            }
            this.processor.mContext.sendBroadcast(intent);
            return;
        }
        LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack!");
        parameter.getPluginCallBack().loadListener().onResponse(str);
    }
}
