/*
 * Forwards a received broadcast to the lazily created HaloXBradcastHandler instance, which parses
 * and dispatches it; the receiver argument is not used.
 */
package com.att.halox.common.pluginBoss;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.core.HaloXCommonDefaultBrdRcv;
import com.att.halox.common.pluginBoss.brv.BroadcastHandler;
import com.att.halox.common.pluginBoss.brv.HaloXBradcastHandler;

public class HaloXCommonBrdRcvAgent {
	public static void processBroadCastEvent(Context context, Intent intent,HaloXCommonDefaultBrdRcv broadcastReceiver) {
		BroadcastHandler brvhandler=HaloXBradcastHandler.getHaloXBradcastHandlerInstance();
		 brvhandler.onHandle(context, intent);
	}

}
