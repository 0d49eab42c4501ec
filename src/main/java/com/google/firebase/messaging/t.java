package com.google.firebase.messaging;

import android.content.Context;

import com.airbnb.lottie.network.ServicesDataErrorListener;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.HaloJsonRequest;
import com.att.halox.HaloCHotUpdate.utils.HttpResourceProvider;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.RequestSender;

/**
 * A login SDK request's data (the app's own code, moved into this package by the shrinker). Made
 * by HttpResourceProvider.fetchServicesData it is the services-data task: b_2 the client id, c_2
 * the context, d the ServiceInfoListener told the answer, e_2 the service asked for; run posts
 * the request (body: clientID and clientID:service).
 */
public final class t implements TaskBody {
    public final Object b_2;
    public final Object c_2;
    public final Object d;
    public final Object e_2;
    public final int kind;

    public t(Context context, String clientId, Object listener, String serviceName) {
        this.b_2 = clientId;
        this.c_2 = context;
        this.d = listener;
        this.e_2 = serviceName;
        this.kind = 0;
    }

    @Override
    public final void run() {
        String url = EndpointsManager.getRequestUrlForServiceInfo((Context) c_2);
        HttpResourceProvider.yeslog.info("the url_services in HaloC.ConfigHotUpdate.Plugin:" + url);
        // ApiResponseHandler kind 0 hands the answer to the listener in d; ServicesDataErrorListener tells it a failure.
        new RequestSender().send(new HaloJsonRequest(this, url, new ApiResponseHandler(this, 0), new ServicesDataErrorListener(this), HttpResourceProvider.yeslog));
    }
}
