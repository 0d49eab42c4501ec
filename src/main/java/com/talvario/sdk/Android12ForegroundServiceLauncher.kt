package com.talvario.sdk

import android.app.ForegroundServiceStartNotAllowedException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.talvario.sdk.internal.service.ForegroundServiceLauncher
import com.talvario.sdk.internal.service.ForegroundServiceUnblocker
import com.talvario.sdk.types.AppImportance
import com.talvario.sdk.util.BatteryOptimizationUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Only built for Android 12 and up, where ForegroundServiceStartNotAllowedException exists.
 */
@RequiresApi(Build.VERSION_CODES.S)
internal class Android12ForegroundServiceLauncher @VisibleForTesting constructor(
    private val context: Context,
    private val blockedIntents: MutableList<Intent>,
    private val executor: ExecutorService,
    private val unblocker: ForegroundServiceUnblocker,
) : ForegroundServiceLauncher {
    // If an unblocking event has occurred, remember the time of when it occurred and the reason.
    private var lastUnblockTime: Long = 0L
    /**
     * Null means no unblock event has been seen; lastUnblockTime then stays 0, so the window check
     * compares against the epoch.
     */
    private var lastUnblockReason: String? = null
    constructor(context: Context) : this(
        context,
        ArrayList(),
        Executors.newSingleThreadExecutor(),
        Android12ForegroundServiceUnblocker(context, UnblockReceiver())
    )

    /**
     * Start all blocked intents.
     *
     * Has to be called on the executor. Catches the exception if thrown when trying to start an
     * intent and rethrows it.
     */
    private fun startBlockedIntents() {
        // Runs only on the executor, so the list is never touched from two threads at once.
        val iterator = blockedIntents.iterator()
        while (iterator.hasNext()) {
            val intent = iterator.next()
            try {
                CLog.i(TAG, "Start foreground service with blocked intent: $intent")
                context.startForegroundService(intent)
                iterator.remove()
            } catch (e: ForegroundServiceStartNotAllowedException) {
                CLog.e(TAG, "Failed to start foreground service with blocked intent: $intent", e)
                // On failure the list is not cleared, so the failing intent and every later one
                // stay queued for the next attempt.
                throw e
            }
        }
    }

    @get:VisibleForTesting
    val appImportance: AppImportance
        get() = BatteryOptimizationUtils.getAppImportance()

    /**
     * Call startForegroundService using one of the workarounds for Android12.
     *
     * To prevent unneeded calls to startForegroundService, all calls and [ForegroundServiceUnblocker]
     * invocation are done from the executor.
     */
    override fun startForegroundService(intent: Intent) {
        // All starts and unblocker calls are serialized on one thread; an exception thrown here
        // ends that task, not the caller.
        executor.execute { tryStartForegroundService(intent) }
    }

    /**
     * If [ForegroundServiceUnblocker] can unblock [startForegroundService] when
     * Android fails to do so, and if some invoke was blocked, Then this method will be invoked
     * with a reason for unblocking.
     *
     * Save the reason and the time of invocation, then call the actual
     * [startForegroundService] that has failed.
     * @param event if some invoke was blocked, this will describe why it was unblocked.
     */
    override fun unblockStartForegroundService(event: String) {
        // Queued behind any pending starts so the unblock time is recorded in order with them.
        executor.execute { handleUnblockEvent(event) }
    }

    /**
     * Handle invoking [startForegroundService] to attempt to start the foreground service.
     *
     * If app's importance does not allow to start a foreground service and there was no recent
     * unblocking event, then don't invoke
     * [startForegroundService] and record the invocation intent in [blockedIntents].
     *
     * Create unblocker requests to unblock us so we can invoke [startForegroundService].
     *
     * Otherwise -- app's importance allows us to start a foreground service OR there has been
     * a recent unblocking event -- try to start a foreground service catching
     * [ForegroundServiceStartNotAllowedException] in case we made a mistake.
     *
     * Upon successful start, clear all unblocking requests.
     * @param intent intent to start the foreground service with.
     */
    private fun tryStartForegroundService(intent: Intent) {
        // Read once so all checks in this call use the same importance value.
        val appImportance = appImportance
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (
                appImportance == AppImportance.FOREGROUND ||
                appImportance == AppImportance.FOREGROUND_SERVICE ||
                powerManager.isIgnoringBatteryOptimizations(context.packageName) ||
                isWithinUnblockWindow
        ) {
            try {
                // Queued intents go first, so services start in the order they were requested.
                startBlockedIntents() // If there are any blocked foreground received too late.
                CLog.i(TAG, "Start foreground service with: $intent")
                context.startForegroundService(intent)
                // Reached only if every start succeeded; a throw leaves unblock requests active.
                unblocker.cancelUnblockRequests()
            } catch (e: ForegroundServiceStartNotAllowedException) {
                CLog.e(TAG, "Failed to start foreground service with: $intent", e)
                blockedIntents.add(intent)
                unblocker.createUnblockRequests()
                throw e
            }
        } else {
            CLog.w(TAG, "Skipping service start: startForegroundService is not allowed: ${intent.action}")
            // Duplicate intents are not filtered and each one will be started later.
            blockedIntents.add(intent)
            // Repeated calls are harmless because the unblocker ignores requests while one is
            // already active.
            unblocker.createUnblockRequests()
        }
    }
    private fun handleUnblockEvent(reason: String?) {
        CLog.i(TAG, "Unblock foreground service start with reason: $reason")
        lastUnblockReason = reason
        // Starts the 8-second window in which isWithinUnblockWindow lets new starts through.
        lastUnblockTime = Clock.now()

        // Try to start all blocked foreground services
        startBlockedIntents()

        // Called even when nothing was blocked; the unblocker returns early if no request is
        // active.
        unblocker.cancelUnblockRequests()
    }

    private val isWithinUnblockWindow: Boolean
        get() {
            val unblockTimeDiff = Clock.now() - lastUnblockTime
            if (lastUnblockReason == null) {
                CLog.i(TAG, "No unblocking events have been seen")
            } else {
                val secondsSinceUnblockEvent = TimeUnit.MILLISECONDS.toSeconds(unblockTimeDiff)
                CLog.i(
                    TAG,
                    "Last unblocking event $lastUnblockReason was seen $secondsSinceUnblockEvent seconds ago"
                )
            }
            // For example, an event 5000 ms ago gives 5000 < 8000 and starts are allowed; at 9000
            // ms they are blocked again.
            return unblockTimeDiff < TimeUnit.SECONDS.toMillis(8)
        }

    class UnblockReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CLog.i(TAG, "onReceive: " + intent.action)
            // Forwards the broadcast action as the reason; a broadcast without an action throws
            // here.
            ForegroundServiceLauncherProvider.getLauncher(context).unblockStartForegroundService(intent.action!!)
        }
    }

    companion object {
        const val TAG = "Android12FGSLauncher"
    }
}
