/*
 * Receives device-admin broadcasts and forwards each lifecycle event to one static handler shared
 * by all instances. The handler is lateinit, so it must be assigned before the first broadcast
 * arrives, or any callback throws UninitializedPropertyAccessException.
 */
package com.dallenia.safepath.family.core.managers

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import com.budiyev.android.codescanner.GoAsyncThread
import com.dallenia.safepath.family.device.admin.api.AdminPermissionsManagerHandler
import timber.log.Timber

class AdminPermissionsManager : DeviceAdminReceiver() {
    companion object {
        @JvmStatic
        lateinit var handler: AdminPermissionsManagerHandler
    }

    override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        return handler.deviceAdminDisableRequestPopupText
    }

    override fun onDisabled(context: Context, intent: Intent) {
        Timber.i("onDisabled")
        // The pending result keeps the broadcast alive while the background thread runs
        GoAsyncThread(goAsync(), 3).start()
    }

    override fun onEnabled(context: Context, intent: Intent) {
        Timber.i("onEnabled")
        // The handler supplies its own ownUdid as the argument.
        handler.onEnabled(context, handler.ownUdid)
    }

    override fun onPasswordChanged(context: Context, intent: Intent, userHandle: UserHandle) {
        Timber.i("onPasswordChanged")
        handler.onPasswordChanged()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This runs before super.onReceive, which dispatches to the specific callbacks above. The
        // handler therefore sees every broadcast before onEnabled or similar callbacks run.
        handler.onReceive(this)
        super.onReceive(context, intent)
    }
}
