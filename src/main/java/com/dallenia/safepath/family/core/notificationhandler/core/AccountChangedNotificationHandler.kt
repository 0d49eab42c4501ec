/*
 * Refreshes the local account when an account-changed push notification asks for an update, and
 * logs any failure. The base handler's handle runs first, then the payload is read as
 * AccountChanged, and any action other than Update is ignored.
 */
package com.dallenia.safepath.family.core.notificationhandler.core

import android.content.Context
import androidx.work.impl.model.f
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.AccountChangedAction
import com.dallenia.safepath.family.core.data.model.notification.AccountChanged
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler

class AccountChangedNotificationHandler(
    context: Context,
    notification: Notification<*>
) : BaseNotificationHandler(context, notification) {

    override fun handle() {
        super.handle()
        // The untyped notification is rewrapped as Notification<AccountChanged> so its data can be
        // cast; a null or differently typed payload makes this non-null cast throw.
        val notificationData = Notification<AccountChanged>(notification).data as AccountChanged
        if (notificationData.action == AccountChangedAction.Update) {
            val accountRepository = (q.K0() as ApplicationComponent).createSyncService() as AccountRepository
            // Error of the refresh, or null when it succeeded
            val error = f.u(accountRepository.refreshAccount())
            if (error != null) {
                // Failures are only logged, so handle returns normally whether or not the refresh
                // worked.
                timber.log.Timber.e(error)
            }
        }
    }
}
