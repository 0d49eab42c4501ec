/*
 * Client side of EapService: each method packs the interface token and its argument into a Parcel,
 * sends it through binder with a fixed transaction code, and reads back the reply that
 * Stub.onTransact writes.
 */
package com.att.csoiam.mobilekey.lib;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EapServiceProxy implements EapService
{
	/**
	 * Must be set before any call; Stub.asInterface assigns it right after construction.
	 */
	public IBinder binder;
	
	@Override
	public final IBinder asBinder()
	{
		return binder;
	}
	
	@Override
	public final String loadChallengeResponse(String str) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel channelID = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.att.csoiam.mobilekey.lib.EapService");
			data.writeString(str);
			// Flags 0 makes this a blocking two-way call, so the reply Parcel is filled by the
			// time transact returns.
			binder.transact(2, data, channelID, 0);
			// readException rethrows any exception the service reported, before the result is
			// read.
			channelID.readException();
			return channelID.readString();
		}
		finally
		{
			// Both Parcels are recycled even when transact or readException throws.
			channelID.recycle();
			data.recycle();
		}
	}
	
	@Override
	public final String loadImsi() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel channelID = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.att.csoiam.mobilekey.lib.EapService");
			binder.transact(1, data, channelID, 0);
			channelID.readException();
			return channelID.readString();
		}
		finally
		{
			channelID.recycle();
			data.recycle();
		}
	}
	
	@Override
	public final void setSIMSubscriptionId(int paramInt) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel channelID = Parcel.obtain();
		try
		{
			data.writeInterfaceToken("com.att.csoiam.mobilekey.lib.EapService");
			data.writeInt(paramInt);
			binder.transact(3, data, channelID, 0);
			channelID.readException();
			return;
		}
		finally
		{
			channelID.recycle();
			data.recycle();
		}
	}
}
