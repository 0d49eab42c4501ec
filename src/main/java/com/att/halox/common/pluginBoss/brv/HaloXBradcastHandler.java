/*
 * Singleton broadcast handler. BaseAgent parses the Intent first, then the action's string value
 * picks a LogicHandler from a static map: LOAD_SESSIONS goes to LoadSessionHandler and
 * DELIVERY_SESSIONS_RCVR to ReceiveDeviceSessions.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class HaloXBradcastHandler extends BaseAgent implements BroadcastHandler {
	/**
	 * The private constructor fills the static map, so no handlers are registered until
	 * getHaloXBradcastHandlerInstance has built the instance.
	 */
	private HaloXBradcastHandler(){
		processors.put(BrvAction.LOAD_SESSIONS.getValue(), new LoadSessionHandler());
		processors.put(BrvAction.DELIVERY_SESSIONS_RCVR.getValue(),new ReceiveDeviceSessions());
	}
	private static Map<String, LogicHandler> processors = new HashMap<String, LogicHandler>();
	
	private static BroadcastHandler bradcastHandler;
	
	public static BroadcastHandler getHaloXBradcastHandlerInstance(){
		if(bradcastHandler==null){
			bradcastHandler=new HaloXBradcastHandler();
		}
		return bradcastHandler;
	}

	@Override
	public void onHandle(Context context, Intent intent) {
		BrvCommunicationParameter brcp=super.HandleMe(context, intent);
		if(brcp==null){
			LogUtils.d(getClass().getSimpleName(), "BrcvCommunicationParameter is null in HaloXBradcastHandler...");
			return;
		}
		LogicHandler logicHandler=processors.get(brcp.action.getValue());
		if(logicHandler!=null){
			logicHandler.onLogic(context, intent, brcp);
		}
		
		
	}


	
	
}
