/*
 * After the app package is replaced, queues a chain of refresh workers under the unique name
 * "package_changed_worker_tag". ClientConfigurationWorker runs first. For a logged-in session,
 * AccountWorker and ProvisionWorker follow side by side, and LegalDocumentWorker and
 * LocalizationWorker run last. With ExistingWorkPolicy.KEEP, a chain still pending under that name
 * is kept and this new one is dropped.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.workers.AccountWorker
import com.dallenia.safepath.family.core.workers.ClientConfigurationWorker
import com.dallenia.safepath.family.core.workers.LegalDocumentWorker
import com.dallenia.safepath.family.core.workers.LocalizationWorker
import com.dallenia.safepath.family.core.workers.ProvisionWorker
import javax.inject.Inject
import timber.log.Timber

class PackageChangeReceiver : Hilt_PackageChangeReceiver() {

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, ignoreCase = false)) {
            Timber.tag(logTag).i(
                "%s updated",
                context.getString(StringResourceIds.app_name)
            )
            val manager = WorkManager.getInstance(context)
            var workContinuation = manager.beginUniqueWork(
                "package_changed_worker_tag",
                ExistingWorkPolicy.KEEP,
                ClientConfigurationWorker.createWorkRequest()
            )

            // then returns a new continuation, so the result must be reassigned for the account
            // and provision step to join the chain.
            if (sessionManager.isLoggedIn()) {
                workContinuation = workContinuation.then(
                    listOf(AccountWorker.createWorkRequest(), ProvisionWorker.createWorkRequest())
                )
            }

            // Nothing runs until enqueue. The last pair starts only after the earlier steps,
            // including the optional account step, have succeeded.
            workContinuation
                .then(listOf(LegalDocumentWorker.createWorkRequest(), LocalizationWorker.createWorkRequest()))
                .enqueue()
        } else {
            Timber.tag(logTag).w("Action doesn't match current receiver.")
        }
    }
}
