package com.fenlazo.finder.android.core.sms;

import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.SMSReceiver;
import com.fenlazo.finder.android.core.listeners.SMSReceiverListener;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;

/**
 * Singleton class implementation of listener for SMSReceiver.
 * This allows for handling of the temporary password which arrives via SMS.
 */
public class SmsReceiverListenerImpl implements SMSReceiverListener {

    private static SMSReceiver smsReceiver;
    private static boolean registered;
    /**
     * Built eagerly at class load; the constructor makes a receiver, but it is only registered by
     * registerBackgroundSmsReceiver.
     */
    private static SmsReceiverListenerImpl instance = new SmsReceiverListenerImpl();

    private SmsReceiverListenerImpl() {
        smsReceiver = new SMSReceiver(this);
        registered = false;
    }

    public static SmsReceiverListenerImpl getInstance() {
        return instance;
    }

    /**
     * Registers the SMSReceiver for listening for SMS.
     * A new SMSReceiver is created with this instance as its listener.
     */
    public void registerBackgroundSmsReceiver() {
        // The static flag makes repeated calls register only one receiver.
        if (!registered) {
            IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            // Highest priority so this receiver sees the SMS before other ordered receivers.
            filter.setPriority(Integer.MAX_VALUE);
            smsReceiver = new SMSReceiver(this);
            // Only senders holding BROADCAST_SMS can deliver to this receiver.
            AndroidLocatorApplication.getAppContext().registerReceiver(smsReceiver, filter, "android.permission.BROADCAST_SMS", null);
            registered = true;
        }
    }

    /**
     * Unregisters the SMSReceiver
     */
    public void unregisterBackgroundSmsReceiver() {
        // Both checks are needed: unregistering a receiver that is not registered throws, and
        // smsReceiver is nulled after unregistering.
        if (null != smsReceiver && registered) {
            AndroidLocatorApplication.getAppContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
            registered = false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onTemporaryPasswordReceived(@NonNull String tempPassword) {
        // An empty code is ignored and the receiver stays registered to wait for the next message.
        if (!TextUtils.isEmpty(tempPassword)) {
            LocatorSharedPreferences.putSignupTempCode(AndroidLocatorApplication.getAppContext(), tempPassword);
            // Once a code is stored, listening stops, so later messages do not overwrite it.
            unregisterBackgroundSmsReceiver();
        }
    }
}
