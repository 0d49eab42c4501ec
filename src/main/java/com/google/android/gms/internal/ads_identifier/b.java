package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class b implements d, IInterface {
    public final IBinder g;

    public b(IBinder iBinder) {
        this.g = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.g;
    }

    /**
     * Sends parcel with code i and returns the reply with any remote exception rethrown; the
     * caller must recycle the reply.
     */
    public final Parcel c(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.g.transact(i, parcel, reply, 0);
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
