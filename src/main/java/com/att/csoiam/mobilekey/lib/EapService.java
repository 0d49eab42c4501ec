/*
 * Declares a Binder interface with three calls, loadImsi, loadChallengeResponse and
 * setSIMSubscriptionId, and the Stub that a service subclasses to receive them. A client turns an
 * IBinder into an EapService with Stub.asInterface, which returns the Stub itself when it is in
 * the same process and an EapServiceProxy otherwise. The proxy writes the interface token and
 * arguments into a Parcel, and onTransact reads them back in the same order, choosing the method
 * by transaction code.
 */
package com.att.csoiam.mobilekey.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EapService extends IInterface
{
	public static abstract class Stub extends Binder implements EapService
	{
		private static final String DESCRIPTOR = "com.att.csoiam.mobilekey.lib.EapService";
		/**
		 * These codes must equal the literal codes that EapServiceProxy passes to transact (1, 2,
		 * 3); a mismatch would send a call to the wrong method.
		 */
		static final int TRANSACTION_loadChallengeResponse = 2;
		static final int TRANSACTION_loadImsi = 1;
		static final int TRANSACTION_setSIMSubscriptionId = 3;
		
		public Stub()
		{
			attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * Cast an IBinder object into an com.att.csoiam.mobilekey.lib.EapService interface,
		 * generating a proxy if needed.
		 */
		public static com.att.csoiam.mobilekey.lib.EapService asInterface(IBinder obj)
		{
			if ((obj==null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A local object is returned directly, so in-process calls skip Parcel marshalling.
			if (((iin!=null)&&(iin instanceof com.att.csoiam.mobilekey.lib.EapService))) {
				return ((com.att.csoiam.mobilekey.lib.EapService)iin);
			}
			EapServiceProxy proxy = new EapServiceProxy();
			proxy.binder = obj;
			return proxy;
		}
		
		@Override
		public IBinder asBinder()
		{
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_loadImsi:
				{
					// enforceInterface rejects a Parcel whose leading token is not DESCRIPTOR,
					// which pairs with writeInterfaceToken on the proxy side.
					data.enforceInterface(DESCRIPTOR);
					String _result = this.loadImsi();
					// writeNoException must come before the result, because the proxy calls
					// readException before readString.
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_loadChallengeResponse:
				{
					data.enforceInterface(DESCRIPTOR);
					String _arg0;
					_arg0 = data.readString();
					String _result = this.loadChallengeResponse(_arg0);
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_setSIMSubscriptionId:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();
					this.setSIMSubscriptionId(_arg0);
					reply.writeNoException();
					return true;
				}
			}
			// Unknown codes go to Binder.onTransact, which returns false for them.
			return super.onTransact(code, data, reply, flags);
		}
	}
	
	/**
	 * @throws RemoteException
	 */
	String loadImsi() throws RemoteException;
	
	/**
	 * @throws RemoteException
	 */
	String loadChallengeResponse(String eapChallenge) throws RemoteException;
	
	/**
	 * @throws RemoteException
	 */
	void setSIMSubscriptionId(int id) throws RemoteException;
}
