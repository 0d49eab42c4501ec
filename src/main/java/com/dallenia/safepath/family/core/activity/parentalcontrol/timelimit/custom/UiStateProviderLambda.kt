package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager

internal class UiStateProviderLambda(private val viewModel: CustomTimeLimitsViewModel) : () -> CategoryTimeLimitsManager {
    /**
     * Takes the time limits manager from the view model's provider, which builds it once.
     */
    override fun invoke(): CategoryTimeLimitsManager {
        return viewModel.dataManagerProvider.getInstance()
    }
}
