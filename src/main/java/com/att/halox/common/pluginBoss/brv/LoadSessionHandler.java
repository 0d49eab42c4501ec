/*
 * Answers a LOAD_SESSIONS request by reading stored AuthsvcResponse records through DaoBoss and
 * broadcasting each one back with DELIVERY_SESSIONS_RCVR as its LOGIC_ACTION. Tokens, state, token
 * type, expiry and the sending package travel as string extras. When the request named a requester
 * package, the broadcast is aimed at that package's HaloXCommonDefaultBrdRcv component. Nothing is
 * sent on the PC release, for any other action, or when the query yields no result or no list.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;
import com.google.firebase.crashlytics.internal.common.x;
import com.dorrira.MyDroidLib.orm.dao.DaoBoss;
import com.dorrira.MyDroidLib.orm.dao.MyQueryCondition;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;

import java.util.List;

public class LoadSessionHandler implements LogicHandler {

	private void sendAuthsvcData(Context context,
			AuthsvcResponse authsvcResponse,BrvCommunicationParameter brc) {
		//send this normal java bean to the peer App
		if(context==null||authsvcResponse==null)
				return;
		   Intent intent=new Intent(CUNSUMER_BRC_DELIVERY_SESSION);
		   // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach apps in the stopped state,
		   // which Android otherwise skips.
		   intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.putExtra("access_token", authsvcResponse.getAccess_token());
			intent.putExtra("state",authsvcResponse.getState());
			intent.putExtra("token_type", authsvcResponse.getToken_type());
			intent.putExtra("id_token",authsvcResponse.getId_token());
			intent.putExtra("data_from", context.getPackageName());
			intent.putExtra("refresh_token",authsvcResponse.getRefresh_token());
			// Sent as a string; ReceiveDeviceSessions turns it back into a number with
			// Long.valueOf.
			intent.putExtra("expires_in",""+authsvcResponse.getExpires_in());
			intent.putExtra("LOGIC_ACTION", BrvAction.DELIVERY_SESSIONS_RCVR.getValue());
			// With no requester package the Intent stays implicit and reaches any matching
			// receiver that holds the permission.
			if(!x.isBlank(brc.requesterPackage)){
				ComponentName cn=new ComponentName(brc.requesterPackage, "com.att.halox.common.core.HaloXCommonDefaultBrdRcv");
				intent.setComponent(cn);
			}
			context.sendBroadcast(intent, EAP_AKA_BRC_PERMISSION);
	}

	/**
	 * Receivers must hold this permission to get the broadcasts sent by sendAuthsvcData.
	 */
	private final String EAP_AKA_BRC_PERMISSION = "com.att.csoiam.mobilekey.permission.ICCA";
	private final String CUNSUMER_BRC_DELIVERY_SESSION="com.att.halox.common.DefaultBroadCastReceiver";

	@Override
	public void onLogic(Context context, Intent intent,BrvCommunicationParameter brc) {
		if(ReleaseID.PC.equals(SdkConfiguration.make_Release))
		{
			LogUtils.d(getClass().getSimpleName(), "it is PC platform,give up in LoadSessionHandler...");
			return;
		}
		if (!BrvAction.LOAD_SESSIONS.getValue().equals(brc.action.getValue())) {
			LogUtils.d(getClass().getSimpleName(),
					"invalide BrvAction in LoadSessionHandler...");
			return;
		}
		MyQueryCondition mqc = new MyQueryCondition(-1L, -1, null, "  ", null, null, null);
		ResultHelp resultHelp = (ResultHelp) DaoBoss.getSqliteSession(context).find(
				AuthsvcResponse.class, mqc);
        LogUtils.d(getClass().getSimpleName(), "the resultHelp:"+resultHelp);
		if (resultHelp == null) {
			LogUtils.d(getClass().getSimpleName(), "the resultHelp is null in LoadSessionHandler...");
			return;
		}
		LogUtils.d(getClass().getSimpleName(), "the resultHelp.getTotalrecord:"+resultHelp.getTotalrecord());
		List<?> datas = resultHelp.getResultlist();
		if (datas == null) {
			LogUtils.d(getClass().getSimpleName(), "the resultHelp.datas is null in LoadSessionHandler...");
			return;
		}
		// One broadcast goes out per stored record; entries that are not AuthsvcResponse are
		// logged and skipped.
		for (Object data : datas) {
			LogUtils.d(getClass().getSimpleName(), "the resultHelp.data:"+data);
			if (!(data instanceof AuthsvcResponse)) {
				LogUtils.d(getClass().getSimpleName(),"the authsvcResponse is not AuthsvcResponse.....");
			   continue;
		   }
	      sendAuthsvcData(context, (AuthsvcResponse) data, brc);
		}

	}

}
