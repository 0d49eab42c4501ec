/*
 * Base for clients of the remote EAP service: subclasses supply the context and connection.
 * bindService binds by action and package with BIND_AUTO_CREATE and stores in bindStatus whether
 * the bind was accepted.
 */
package com.att.halox.plugin.core;

import android.content.Context;
import android.content.Intent;

import com.att.csoiam.mobilekey.lib.EapService;

public abstract class RemoteBase {
    protected Context mContext;
    protected boolean bindStatus;
    protected EapServiceConnection myServiceConnection;

    public abstract void onConnect(EapService eapService);

    public abstract void disconnect();

    public void bindService() {
        Intent intent = new Intent();
        intent.setAction("com.att.csoiam.eap.service");
        intent.setPackage("com.att.csoiam.mobilekey");
        bindStatus = mContext.bindService(intent, myServiceConnection, Context.BIND_AUTO_CREATE);
    }

}
