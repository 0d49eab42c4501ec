/*
 * Sends two binder calls with one payload layout: a wrapper, a string, an int version and a second
 * wrapper. The two calls differ only by transaction code, 3 for O and 2 for N. Each call unwraps
 * the strong binder from the reply with dynamic.b.L and then recycles the reply.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class i extends com.google.android.gms.internal.auth_api.a {

    public final com.google.android.gms.dynamic.a O(com.google.android.gms.dynamic.b wrapper, String str, int version, com.google.android.gms.dynamic.b extraWrapper) throws RemoteException {
        Parcel data = K();
        com.google.android.gms.internal.common.a.c(data, wrapper);
        data.writeString(str);
        data.writeInt(version);
        com.google.android.gms.internal.common.a.c(data, extraWrapper);
        Parcel reply = I(data, 3);
        com.google.android.gms.dynamic.a result = com.google.android.gms.dynamic.b.L(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Identical to O apart from code 2, so swapping the two codes would silently swap the remote
     * operations.
     */
    public final com.google.android.gms.dynamic.a N(com.google.android.gms.dynamic.b wrapper, String str, int version, com.google.android.gms.dynamic.b extraWrapper) throws RemoteException {
        Parcel data = K();
        com.google.android.gms.internal.common.a.c(data, wrapper);
        data.writeString(str);
        data.writeInt(version);
        com.google.android.gms.internal.common.a.c(data, extraWrapper);
        Parcel reply = I(data, 2);
        com.google.android.gms.dynamic.a result = com.google.android.gms.dynamic.b.L(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public i(IBinder binder, String str, int version) {
        super(binder, str, version);
    }
}
