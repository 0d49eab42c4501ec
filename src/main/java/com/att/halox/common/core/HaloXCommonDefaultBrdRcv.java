/*
 * Default broadcast receiver; it passes each received intent, with its context and the receiver
 * itself, to HaloXCommonBrdRcvAgent.processBroadCastEvent.
 */
package com.att.halox.common.core;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.pluginBoss.HaloXCommonBrdRcvAgent;

public class HaloXCommonDefaultBrdRcv extends HaloXBrdRcv {
    @Override
    public void onReceive(Context context, Intent intent) {
        HaloXCommonBrdRcvAgent.processBroadCastEvent(context, intent,this);
    }
}
