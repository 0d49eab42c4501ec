package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

public interface BroadcastHandler {
	 /**
	 * This method is invoked when the broadcast arrives
	 * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
	void onHandle(Context context, Intent intent);
}
