/*
 * Returns true for a history entry only when FamilyEventHelpers finds no location for it and its
 * event is not a Trip, for use as a filter predicate.
 */
package com.dallenia.safepath.family.core.activity.history

import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers

class HistoryItemFilter(private val viewModel: LocationHistoryViewModel) :
    Function1<HistoryItemEntry, Boolean> {
    override fun invoke(historyItem: HistoryItemEntry) =
        with(viewModel) {
            // Both tests must pass, so a Trip entry without a location still yields false.
            FamilyEventHelpers.locationOf(
                historyItem
            ) == null && historyItem.event.type != NotificationType.Trip
        }
}
