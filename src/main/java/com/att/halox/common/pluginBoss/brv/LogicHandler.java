/*
 * Per-action step, called with the broadcast and its parsed parameters.
 */
package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

public interface LogicHandler {
	public void onLogic(Context context, Intent intent,BrvCommunicationParameter brc);
}
