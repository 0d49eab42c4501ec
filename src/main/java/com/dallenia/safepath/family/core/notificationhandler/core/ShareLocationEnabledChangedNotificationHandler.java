/*
 * Handles a notification by refreshing the account through the sync service built by the
 * application component. Only when that refresh returns a null exception does it clear the billing
 * refresh-required flag, refresh widgets and then refresh all devices. A failed account refresh is
 * logged and skips the later steps. A failed device refresh is logged after the flag and widgets
 * have already been updated.
 */
package com.dallenia.safepath.family.core.notificationhandler.core;

import android.content.Context;

import androidx.work.impl.model.f;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler;


public class ShareLocationEnabledChangedNotificationHandler extends BaseNotificationHandler {

    public ShareLocationEnabledChangedNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();
        Throwable exception = f.u(((AccountRepository) ((ApplicationComponent) q.K0()).createSyncService()).refreshAccount());
        if (exception == null) {
            // The flag is cleared only after a successful account refresh; on failure it keeps
            // whatever value it had.
            BillingDebugUtils.setRefreshRequired(context, false);
            NullChecks.refreshWidgets(context);
            // Runs last, so a failure here leaves the flag cleared and the widgets already
            // refreshed.
            exception = f.u(deviceService.refreshAll());
            if (exception != null) {
                timber.log.Timber.e(exception);
            }
        } else {
            timber.log.Timber.e(exception);
        }
    }
}
