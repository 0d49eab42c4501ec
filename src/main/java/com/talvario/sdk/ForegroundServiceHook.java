/*
 * Interface with two methods: one takes an Intent, the other a requester string.
 */
package com.talvario.sdk;

import android.content.Intent;

interface ForegroundServiceHook {
    void handleIntent(Intent intent);


    void unblockStartForegroundService(String requester);

}
