/*
 * Builds and sends a user service-info request when run. The constructor only stores its
 * arguments. run resolves the request URL, gives the same flags, list, handler and listener to
 * both a UserServiceInfoResponse and an androidx.transition.h, and hands the request to a new
 * RequestSender.
 */
package com.att.astb.lib.services;

import android.os.Handler;

import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.RequestSender;

import java.util.ArrayList;
import java.util.List;

public final class ServiceInfoRunnable implements Runnable {
    public final boolean forceRefresh;
    public final List callbacks;
    public final boolean includeExtras;
    public final Handler handler;
    public final ServiceInfoCallback listener;

    public ServiceInfoRunnable(boolean forceRefresh, ArrayList callbacks, boolean includeExtras, Handler handler, ServiceInfoCallback listener) {
        this.forceRefresh = forceRefresh;
        this.callbacks = callbacks;
        this.includeExtras = includeExtras;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {

        // The fields are final, so these locals always hold the values given to the constructor.
        boolean forceRefresh = this.forceRefresh;
        List list = callbacks;
        boolean includeExtras = this.includeExtras;
        Handler handler = this.handler;
        ServiceInfoCallback serviceInfoEventListener = listener;

        // The client ID is read at run time, so a change to VariableKeeper.currentClientID made
        // after construction is picked up.
        String clientId = VariableKeeper.currentClientID;
        String url = EndpointsManager.getRequestUrlForServiceInfo(com.google.android.material.shape.e.b_2);
        UserServiceInfoRequest userServiceInfoRequest = new UserServiceInfoRequest(
                url,
                new UserServiceInfoResponse(forceRefresh, list, includeExtras, handler, serviceInfoEventListener),

                new androidx.transition.h(handler, serviceInfoEventListener, list, 1),
                HaloXCommonCore.yeslog,
                clientId,
                list,
                forceRefresh,
                includeExtras);

        // A new RequestSender is made on each run; none is shared between runs.
        RequestSender processor = new RequestSender();
        processor.send(userServiceInfoRequest);
    }
}
