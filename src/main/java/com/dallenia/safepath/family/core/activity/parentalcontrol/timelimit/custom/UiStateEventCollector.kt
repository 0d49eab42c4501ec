/*
 * Reacts to the data manager's event flow: a HandleEventNotification event runs its notification
 * with the view model's context, a Logout event calls handleBadRequest, and other events are
 * ignored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

internal class UiStateEventCollector(private val viewModel: CustomTimeLimitsViewModel) {
    suspend fun collect() {
        viewModel.getDataManager().events.collect { event ->
            if (event is UiEvent.HandleEventNotification) {
                event.notification.invoke(viewModel.context)
            } else if (event is UiEvent.Logout) {
                viewModel.getDataManager().handleBadRequest()
            }
        }
    }
}
