package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class CustomFilterSelectedLambda(
    private val onUiStateChanged: (ContentFiltersUiEvent) -> Unit,
    private val customFilterItem: CustomFilterItem
) : Function1<Void?, kotlin.Unit> {
    /**
     * The Void? argument is ignored. The event carries the blockable id taken from the item
     * captured at construction.
     */
    override fun invoke(it: Void?): Unit =
        onUiStateChanged(WebsiteSelected(customFilterItem.blockable.id))
}
