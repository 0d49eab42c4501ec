package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BaseProxy implements BinderInterface, IInterface {
    public final IBinder remote;

    public BaseProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends the parcel under the transaction code and returns the reply with any remote exception
     * rethrown; the caller must recycle the reply.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On failure the reply is recycled here because the caller never receives it; the
            // input parcel is recycled on every path.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
