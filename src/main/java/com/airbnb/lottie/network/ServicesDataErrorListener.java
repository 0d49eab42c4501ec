package com.airbnb.lottie.network;

import com.att.halox.HaloCHotUpdate.utils.HttpResourceProvider;
import com.att.halox.HaloCHotUpdate.utils.ServiceInfoListener;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.google.firebase.messaging.t;

/**
 * The app's own code moved into this package by the shrinker: the error listener of the login
 * SDK's services-data request, which tells the task's ServiceInfoListener that it failed.
 */
public final class ServicesDataErrorListener implements ErrorListener {
    public final t task;

    public ServicesDataErrorListener(t task) {
        this.task = task;
    }

    @Override
    public void onError(YesHttpError error) {
        HttpResourceProvider.yeslog.e("the ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin:" + error.getMessage());
        if (task.d != null) {
            ((ServiceInfoListener) task.d).onFailure();
        }
    }
}
