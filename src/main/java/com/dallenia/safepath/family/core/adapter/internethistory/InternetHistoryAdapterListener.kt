package com.dallenia.safepath.family.core.adapter.internethistory

/** Told which domain row of the internet history list was tapped (ViewClickDispatcher kind 8). */
interface InternetHistoryAdapterListener {
    fun onItemClicked(item: InternetHistoryItem)
}
