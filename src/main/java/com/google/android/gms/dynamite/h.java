/*
 * Issues four binder calls, each in the same way. Each call fills the parcel returned by K() with
 * a wrapped object, a string and its own arguments. It sends that parcel through I() under a fixed
 * transaction code (2, 4, 7 or 8). It then turns the strong binder in the reply into a dynamic.a
 * with dynamic.b.L and recycles the reply. Each method's write order is the layout the receiving
 * side reads, so arguments cannot be reordered or added on one side alone.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class h extends com.google.android.gms.internal.auth_api.a {

    public final com.google.android.gms.dynamic.a N(com.google.android.gms.dynamic.b wrapper, String str, int i) throws RemoteException {
        Parcel data = K();
        com.google.android.gms.internal.common.a.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = I(data, 2);
        com.google.android.gms.dynamic.a result = com.google.android.gms.dynamic.b.L(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.a Q(com.google.android.gms.dynamic.b wrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel data = K();
        com.google.android.gms.internal.common.a.c(data, wrapper);
        data.writeString(str);
        // The boolean is written as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = I(data, 7);
        com.google.android.gms.dynamic.a result = com.google.android.gms.dynamic.b.L(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Same payload as N; only transaction code 4 instead of 2 tells the receiver which call this
     * is.
     */
    public final com.google.android.gms.dynamic.a P(com.google.android.gms.dynamic.b wrapper, String str, int i) throws RemoteException {
        Parcel data = K();
        com.google.android.gms.internal.common.a.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = I(data, 4);
        com.google.android.gms.dynamic.a result = com.google.android.gms.dynamic.b.L(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.a O(com.google.android.gms.dynamic.b wrapper, String str, int i, com.google.android.gms.dynamic.b extraWrapper) throws RemoteException {
        Parcel data = K();
        com.google.android.gms.internal.common.a.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // The second wrapper goes after the int, where the receiver reads it.
        com.google.android.gms.internal.common.a.c(data, extraWrapper);
        Parcel reply = I(data, 8);
        com.google.android.gms.dynamic.a result = com.google.android.gms.dynamic.b.L(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public h(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
