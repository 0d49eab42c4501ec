/*
 * Registers the injected set of receivers with the application context. A per-instance set records
 * which entries were already registered, so repeated calls register each one only once.
 */
package com.fenlazo.locator.bizlogic.receivers.impl;

import android.content.Context;

import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;
import com.fenlazo.locator.bizlogic.receivers.ReceiverRegistrar;
import com.fenlazo.ring.common.logging.Log;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Registers the receivers that the receivers module provides, with the application context.
 */
public class ReceiverRegistrarImpl implements ReceiverRegistrar {

    public final Set<BroadcastReceiverInfo> receiverInfos;
    /**
     * BroadcastReceiverInfo does not override equals, so membership is by instance. The injected
     * set's same instances match on every call.
     */
    private final Set<BroadcastReceiverInfo> registered = new HashSet<>();

    @Inject
    public ReceiverRegistrarImpl(Set<BroadcastReceiverInfo> receiverInfos) {
        this.receiverInfos = receiverInfos;
    }

    @Override
    public synchronized void registerReceivers(Context context) {
        for (BroadcastReceiverInfo info : receiverInfos) {
            if (registered.add(info)) {
                Log.d("registering %s", info.getReceiver().getClass().getSimpleName());
                // Registering on the application context ties the registration to the application
                // rather than to the lifetime of the caller's context.
                context.getApplicationContext().registerReceiver(info.getReceiver(), info.getIntentFilter());
            }
        }
    }
}
