/*
 * Rebuilds a HaloXSession from the token extras of a delivered-sessions broadcast and passes it to
 * the listener set through setGlobalSessionListener. Without a listener, the session is dropped.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.beans.HaloXSession;
import com.att.halox.common.conf.GlobalSessionListener;

public class ReceiveDeviceSessions implements LogicHandler {

	/**
	 * Static, so one listener serves every instance, and setting a new one replaces the old.
	 */
	private static GlobalSessionListener globalSessionListener;

	public static void setGlobalSessionListener(
			GlobalSessionListener globalSessionListener) {
		ReceiveDeviceSessions.globalSessionListener = globalSessionListener;
	}

	@Override
	public void onLogic(Context context, Intent intent,BrvCommunicationParameter brc) {
		String access_token = intent.getStringExtra("access_token");
		intent.getStringExtra("state");
		String token_type  = intent.getStringExtra("token_type");
		String id_token  = intent.getStringExtra("id_token");
		intent.getStringExtra("data_from");
		String refresh_token  = intent.getStringExtra("refresh_token");
		String expires_in  = intent.getStringExtra("expires_in");
		// Long.valueOf throws NumberFormatException when expires_in is missing or not a number, so
		// the listener is not called in that case.
		HaloXSession session=new HaloXSession(access_token, refresh_token, id_token, token_type, Long.valueOf(expires_in));
		if(globalSessionListener!=null){
			globalSessionListener.onSessionComes(session);
		}
	}

}
