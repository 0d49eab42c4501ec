/*
 * Records in shared preferences whether this Android user is in the foreground, based on the user
 * foreground and background broadcasts. It also starts PatchDataWorker while a session is logged
 * in.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import com.dallenia.safepath.family.core.managers.PreferencesHolder
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker
import javax.inject.Inject
import timber.log.Timber

class MultiUserReceiver : Hilt_MultiUserReceiver() {
    @Inject
    lateinit var multiUserManager: PreferencesHolder

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        when (intent.action) {
            Intent.ACTION_USER_FOREGROUND -> multiUserManager.preferences.edit().putBoolean(SP_USER_IN_FOREGROUND_KEY, true).apply()
            Intent.ACTION_USER_BACKGROUND -> multiUserManager.preferences.edit().putBoolean(SP_USER_IN_FOREGROUND_KEY, false).apply()
            else -> Timber.d("ignoring action")
        }
        // The worker starts after any broadcast this receiver gets, including ignored actions, as
        // long as the user is logged in.
        if (sessionManager.isLoggedIn()) {
            PatchDataWorker.start(context)
        }
    }

    companion object {
        private const val SP_USER_IN_FOREGROUND_KEY = "SP_USER_IN_FOREGROUND_KEY"
    }
}
