/*
 * Sends one config request as a TaskBody. run resolves the config URL from the stored context
 * through EndpointsManager, logs that URL and the client id, and then hands RequestSender a kind 1
 * HaloJsonRequest whose body is {"clientID": clientId}. This task is passed to both the request
 * and its response handler.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;

import androidx.viewpager2.widget.l;

import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.RequestSender;

public final class ConfigUpdateTask implements TaskBody {
    public final String clientId;
    public final Context context;

    public ConfigUpdateTask(Context context, String str) {
        this.context = context;
        this.clientId = str;
    }

    @Override
    public final void run() {
        String requestUrlForConfig = EndpointsManager.getRequestUrlForConfig(this.context);
        HttpResourceProvider.yeslog.info("the url_config in HaloC.ConfigHotUpdate.Plugin:" + requestUrlForConfig);
        HttpResourceProvider.yeslog.info("the clientID in HaloC.ConfigHotUpdate.Plugin:" + this.clientId);
        new RequestSender().send(new HaloJsonRequest(this, requestUrlForConfig, new ApiResponseHandler(this, 1), new l(this, 7), HttpResourceProvider.yeslog));
    }
}
