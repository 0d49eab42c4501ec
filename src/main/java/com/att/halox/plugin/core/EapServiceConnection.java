/*
 * Adapts Android's ServiceConnection to RemoteBase: when the bound service connects, the IBinder
 * is converted with EapService.Stub.asInterface and passed to the owning RemoteBase's onConnect.
 */
package com.att.halox.plugin.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.att.csoiam.mobilekey.lib.EapService;

public final class EapServiceConnection implements ServiceConnection {
    public final RemoteBase remoteBase;

    public EapServiceConnection(RemoteBase remoteBase2) {
        this.remoteBase = remoteBase2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.remoteBase.onConnect(EapService.Stub.asInterface(iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
