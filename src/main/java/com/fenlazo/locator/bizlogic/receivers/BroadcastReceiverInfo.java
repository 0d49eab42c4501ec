package com.fenlazo.locator.bizlogic.receivers;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A receiver that the app registers at run time, with the broadcasts it is registered for.
 */
public class BroadcastReceiverInfo {

    private final BroadcastReceiver receiver;
    private final IntentFilter intentFilter;

    public BroadcastReceiverInfo(BroadcastReceiver receiver, IntentFilter intentFilter) {
        this.receiver = receiver;
        this.intentFilter = intentFilter;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public IntentFilter getIntentFilter() {
        return intentFilter;
    }
}
