package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import com.dallenia.safepath.family.core.data.service.ProfileService

internal class UiStateProviderLambda(private val viewModel: EditCustomTimeLimitsViewModel) : () -> ProfileService {
    /**
     * Fetches a ProfileService from the provider each time it is invoked.
     */
    override fun invoke(): ProfileService {
        return viewModel.dataManagerProvider.get()
    }
}
