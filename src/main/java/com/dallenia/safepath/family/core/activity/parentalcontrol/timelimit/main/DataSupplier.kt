/*
 * Supplier that returns, on each call, the current instance from the view model's
 * dataManagerProvider.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

internal class DataSupplier(private val viewModel: TimeLimitsViewModel) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.dataManagerProvider.getInstance()
    }
}
