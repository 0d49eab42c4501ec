/*
 * Lets the RxJava3 factory pick the call adapter and wraps whatever adapter it returns in a
 * FlowableCallAdapter, which is also given this factory. Return types the RxJava3 factory does not
 * handle get null, so Retrofit tries the next registered factory.
 */
package com.dallenia.safepath.family.core.retrofit.factories;

import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;

import dagger.Lazy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class VpnAwareCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava3CallAdapterFactory rxJava3CallAdapterFactory;
    public final Lazy<ParentalControlVpnManager> vpnManager;

    public VpnAwareCallAdapterFactory(RxJava3CallAdapterFactory rxJava3CallAdapterFactory,
                                      Lazy<ParentalControlVpnManager> vpnManager) {
        this.rxJava3CallAdapterFactory = rxJava3CallAdapterFactory;
        this.vpnManager = vpnManager;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter callAdapter = rxJava3CallAdapterFactory.get(returnType, annotations, retrofit);
        // get already returns a CallAdapter, so this test only turns a null result into null.
        if (!(callAdapter instanceof CallAdapter)) {
            callAdapter = null;
        }
        CallAdapter flowableAdapter = callAdapter;
        if (flowableAdapter == null) return null;

        return new FlowableCallAdapter(flowableAdapter, this);
    }
}
