/*
 * Binds to the remote EapService using the connection and flags inherited from RemoteBase. It
 * hands the bound service to a single EapServiceListener and unbinds on request. Set the listener
 * through bindEapService before onConnect runs, or the service is dropped.
 */
package com.att.halox.plugin.core;

import android.content.Context;
import android.util.Log;

import com.att.csoiam.mobilekey.lib.EapService;

public class EapServiceHelper extends RemoteBase {



    private EapServiceListener eapServiceListener;

    private EapService service;


    public EapServiceHelper(Context context) {

        this.mContext = context;

        this.myServiceConnection = new EapServiceConnection(this);
    }

    /**
     * The listener is stored before binding, because onConnect drops the service when no listener
     * is set.
     */
    public void bindEapService(EapServiceListener listener) {
        this.eapServiceListener = listener;
        bindService();
    }

    /**
     * Unbinds only when bindStatus is set and then clears the flag, so a second call only logs;
     * exceptions are swallowed.
     */
    @Override
    public void disconnect() {
        try {

            if (bindStatus) {

                mContext.unbindService(myServiceConnection);


                bindStatus = false;

            } else {

                Log.e(this.getClass().getSimpleName(), "bindStatus is :" + bindStatus + ",ignore unbindService API call!");
            }

        } catch (Exception error) {
        }
    }

    /**
     * Null until onConnect receives a non-null service while a listener is set.
     */
    public EapService getEapService() {
        return service;
    }

    @Override
    public void onConnect(EapService eapService) {
        if (eapServiceListener == null) {
            Log.e(this.getClass().getSimpleName(), "imsiListener is null in EapServiceHelper");
            return;

        }

        if (eapService == null) {
            Log.e(this.getClass().getSimpleName(), "eapService is null in EapServiceHelper");

            return;
        }


        this.service = eapService;
        eapServiceListener.onEapServiceBound(eapService);
    }
}
