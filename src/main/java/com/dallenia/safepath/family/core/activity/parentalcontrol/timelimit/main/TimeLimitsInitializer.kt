/*
 * Starts collection of the manager's pending and enabled flows in the given scope, then records in
 * the view model's state whether any profile is active.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimeLimitsInitializer(private val viewModel: TimeLimitsViewModel) {

    suspend fun initialize(scope: CoroutineScope) {
        scope.launch {
            viewModel.dataManager.pendingStates.collect(TimeLimitsStateCollector(viewModel, 0))
        }
        scope.launch {
            viewModel.dataManager.enabledFlow.collect(TimeLimitsStateCollector(viewModel, 1))
        }
        with(viewModel) {
            // blockingGet holds the calling thread until the price-plan result arrives and
            // rethrows its error; the two collectors launched above are not affected either way.
            setUiState(
                uiState.copy(
                    hasAnyProfileActive =
                        pricePlanService.hasAnyProfileActive().blockingGet()
                )
            )
        }
    }
}
