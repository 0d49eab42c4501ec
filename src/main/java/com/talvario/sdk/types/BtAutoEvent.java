package com.talvario.sdk.types;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The phone connected to or disconnected from a car's Bluetooth (mac is the car's address). It
 * travels in the ACTION_BT_AUTO local broadcast.
 */
public class BtAutoEvent {
    static final String EXTRA_CONNECTED = "com.talvario.extra.BT_AUTO_CONNECTED";
    static final String EXTRA_MAC = "com.talvario.extra.BT_AUTO_MAC";

    public final boolean isConnected;
    @NonNull
    public final String mac;

    public BtAutoEvent(boolean isConnected, @NonNull String mac) {
        this.isConnected = isConnected;
        this.mac = mac;
    }

    public Intent toIntent(String action) {
        return new Intent(action).putExtra(EXTRA_CONNECTED, isConnected).putExtra(EXTRA_MAC, mac);
    }

    /**
     * The event that the intent carries, or null when it carries none.
     */
    @Nullable
    public static BtAutoEvent fromIntent(@Nullable Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_CONNECTED) || intent.getStringExtra(EXTRA_MAC) == null) {
            return null;
        }
        return new BtAutoEvent(intent.getBooleanExtra(EXTRA_CONNECTED, false), intent.getStringExtra(EXTRA_MAC));
    }

    @Override
    public String toString() {
        return "BtAutoEvent [" + (isConnected ? "connected " : "disconnected ") + mac + "]";
    }
}
