/*
 * Hands events to this job intent service. sendEvent logs the event, puts its encoded proto bytes
 * under the "intent.RECORD_EVENT" extra and enqueues the intent as work for this service under a
 * fixed job id.
 */
package com.avast.android.burger.internal;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.AvastSafeJobIntentService;

import shared.toolkit.android.burger.event.BaseEvent;
import shared.toolkit.android.burger.util.log.BurgerLog;

public final class BurgerMessageService extends AvastSafeJobIntentService {

    public static <BurgerEvent extends BaseEvent> void sendEvent(Context context, BurgerEvent event) {
        BurgerLog.log("Added event:\n%s", event.toString());
        Intent intent = new Intent(context, BurgerMessageService.class);
        intent.putExtra("intent.RECORD_EVENT", event.proto.encode());
        enqueueWork(context, BurgerMessageService.class, 1073741838, intent);
    }


}
