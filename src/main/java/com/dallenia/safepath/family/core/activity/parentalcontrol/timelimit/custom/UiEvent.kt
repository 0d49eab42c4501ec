package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import android.content.Context

/**
 * One-shot events that the time limits manager hands to the custom limits view model
 * (UiStateEventCollector runs them).
 */
sealed class UiEvent {
    /** A notification's handling, run with the view model's context. */
    class HandleEventNotification(val notification: (Context) -> Unit) : UiEvent()

    /** The server refused the session: the manager's handleBadRequest logs the account out. */
    object Logout : UiEvent()
}
