/*
 * Hands out the ProfileService from the view model's dataManagerProvider each time it is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import com.dallenia.safepath.family.core.data.service.ProfileService

internal class ViewModelServiceLambda(private val viewModel: CustomTimeLimitsViewModel) : () -> ProfileService {
    override fun invoke(): ProfileService {
        return viewModel.dataManagerProvider.get()
    }
}
