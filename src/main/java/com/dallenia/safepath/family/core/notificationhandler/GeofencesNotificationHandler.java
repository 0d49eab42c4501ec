/*
 * Reacts to a geofences notification by reloading the account through the sync service rather than
 * reloading any device. On success it clears the refresh-required flag through BillingDebugUtils
 * and refreshes the widgets. On failure it only logs, so the flag keeps its previous value.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import androidx.work.impl.model.f;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;


public final class GeofencesNotificationHandler extends BaseNotificationHandler {

    public GeofencesNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // The component's sync service is cast to AccountRepository, so any other type throws
        // ClassCastException here.
        Throwable exception = f.u(((AccountRepository) ((ApplicationComponent) q.K0()).createSyncService()).refreshAccount());
        if(exception != null)
            timber.log.Timber.e(exception);
        else {
            BillingDebugUtils.setRefreshRequired(context, false);
            NullChecks.refreshWidgets(context);
        }
    }
}
