package com.fenlazo.finder.android.core.listeners;

public interface SMSReceiverListener {
    /**
     * Called when an SMS with the temporary password arrives
     * @param password the temporary password
     */
    void onTemporaryPasswordReceived(String password);
}
