/*
 * Asks the view model's dataManagerProvider for its instance on every call and returns it as Any?.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

class DataManagerProviderLambda(
    private val viewModel: ContentFiltersViewModel
) : () -> Any? {
    override fun invoke(): Any? = viewModel.dataManagerProvider.getInstance()
}
