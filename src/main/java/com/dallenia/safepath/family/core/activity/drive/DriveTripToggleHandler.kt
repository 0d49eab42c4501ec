/*
 * Toggles a date header in the view model's pending list in place, then resubmits the list's Row
 * entries to the fragment's adapter. The new expanded flag is stored in the view model's
 * geocodeCache under the header's date.
 */
package com.dallenia.safepath.family.core.activity.drive

import com.dallenia.safepath.family.core.activity.drive.adapter.Header
import com.dallenia.safepath.family.core.activity.drive.adapter.Item
import com.dallenia.safepath.family.core.activity.drive.adapter.Row

// Expands or collapses the trips listed under the date header at the given position.
class DriveTripToggleHandler(private val receiver: DriveScoreFragment) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val viewModel = receiver.viewModel
        val items = viewModel.pendingEvents
        // An out-of-range index or a non-header entry skips the toggle, but the list is still
        // resubmitted below.
        if (index < items.size) {
            val entry = items[index]
            if (entry is Header) {
                val header = entry
                val isExpanded = header.isExpanded
                val trips = header.trips
                if (isExpanded) {
                    val next = index + 1
                    // Removes only the run of Item entries right after the header, stopping at the
                    // next non-Item entry or the list's end.
                    while (items.size > next && items[next] is Item) {
                        items.removeAt(next)
                    }
                } else {
                    // The header's trips go right after it. For example, a header at 2 with three
                    // trips puts them at 3, 4 and 5.
                    items.addAll(index + 1, trips)
                }
                // The header is replaced, not mutated, at the same index, so the trips below it
                // stay in place.
                items.removeAt(index)
                val expanded = !header.isExpanded
                val date = header.date
                items.add(index, Header(date, trips, expanded))
                viewModel.geocodeCache.put(date, expanded)
            }
        }
        val list = receiver.viewModel.pendingEvents.filterIsInstance<Row>()
        receiver.adapter.submitList(list)
    }
}
