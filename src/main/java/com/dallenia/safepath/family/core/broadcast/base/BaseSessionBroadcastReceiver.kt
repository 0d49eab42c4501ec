/*
 * Gates every broadcast on the session: onReceive looks up the SessionManager, then either
 * forwards the intent to onReceiveLoggedIn or logs a warning and drops it.
 */
package com.dallenia.safepath.family.core.broadcast.base

import android.content.Context
import android.content.Intent
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.managers.session.SessionManager

/**
 * Broadcast receiver for actions that require a session.
 */
abstract class BaseSessionBroadcastReceiver : BaseBroadcastReceiver() {

    /**
     * Called when the broadcast intent has been received AND user is logged in.
     */
    abstract fun onReceiveLoggedIn(
        context: Context,
        intent: Intent
    )

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Resolved on each broadcast rather than injected, so subclasses need no injection for
        // this check.
        val sessionManager: SessionManager = (q.K0() as ApplicationComponent).sessionManager
        val logTag = this.logTag
        if (sessionManager.isLoggedIn) {
            // Timber.tag applies only to the next log call on this thread, so it is set right
            // before each log.
            timber.log.Timber.tag(logTag)
            timber.log.Timber.i("onReceiveLoggedIn: %s", intent)
            onReceiveLoggedIn(context, intent)
        } else {
            timber.log.Timber.tag(logTag)
            timber.log.Timber.w("not logged in. broadcast intent ignored")
        }
    }
}
