/*
 * Sends the VPN manager's current status to the parental-controls service, tagged with the account
 * and device ids of the current session. It runs only for logged-in sessions, injects dependencies
 * on creation, and logs any error returned.
 */
package com.dallenia.safepath.family.core.jobintentservice.status;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.data.service.ParentalControlsService;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;
import com.dallenia.safepath.family.core.managers.session.SessionInfo;
import com.dallenia.safepath.family.core.managers.session.SessionProvider;

/**
 * Reports the VPN manager's current status for this account and device.
 */
public class VpnJobIntentService extends BaseSessionJobIntentService {
    public static final int zeroValue = 0;
    public ParentalControlVpnManager vpnManager;
    public ParentalControlsService remoteService;
    public SessionProvider sessionProvider;

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // SessionInfo wraps the provider's current session to supply the account and device ids.
        // The status is read from the manager's holder when the job runs, not when it was queued.
        SessionInfo session = new SessionInfo(sessionProvider.getSession());
        Throwable throwable = androidx.work.impl.model.f.u(remoteService.sendVpnStatus(session.getAccountId(), session.getDeviceId(), vpnManager.vpnStatusHolder.vpnStatus));
        if (throwable != null) {
            timber.log.Timber.e(throwable);
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
