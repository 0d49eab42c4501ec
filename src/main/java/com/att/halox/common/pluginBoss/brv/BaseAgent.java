/*
 * Parses the common extras of a broadcast Intent into a BrvCommunicationParameter. LOGIC_ACTION
 * selects the BrvAction, and REQUESTER_PKGNAME is kept as the requester package. Returns null when
 * LOGIC_ACTION is absent or matches no BrvAction, and HaloXBradcastHandler then stops.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.utils.LogUtils;

public abstract class BaseAgent {
	public  BrvCommunicationParameter HandleMe(Context context, Intent intent) {
		  // intent must be non-null; any absent extra reads as null.
		  String action = intent.getAction();
		  String logic_action=intent.getStringExtra("LOGIC_ACTION");
		  String my_credential=intent.getStringExtra("MY_CREDENTIAL");
		  String requester_pkg=intent.getStringExtra("REQUESTER_PKGNAME");
		  LogUtils.d(getClass().getSimpleName(), "the action in HaloXBroadCastReceiver:"+action+",logic_action:"+logic_action+",my_credential:"+my_credential);
		  BrvAction brvAction=BrvAction.fromValue(logic_action);
		  CredentialType.fromValue(my_credential);
		  if(brvAction==null){
			  LogUtils.d(getClass().getSimpleName(), "invalide logic_action in BaseAgent...");
			  return null;
		  }
		  BrvCommunicationParameter brvCP=new BrvCommunicationParameter();
		  brvCP.action=brvAction;
		  brvCP.requesterPackage=requester_pkg;
		  return brvCP;
	 }

}
