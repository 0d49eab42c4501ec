/*
 * RxJava Function with two modes picked by kind. SORT_LIST (0) sorts a list of trip events.
 * TRIP_EVENT (any other kind) turns one FamilyEvent into a Single holding a Trip-typed copy, or an
 * error.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.shared.exception.RepositoryException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class TripEventMapper(@JvmField val kind: Int) : Function<Any, Any> {

    companion object {
        @JvmField
        val SORT_LIST  = TripEventMapper(0)
        @JvmField
        val TRIP_EVENT = TripEventMapper(1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        return when (kind) {
            // A value that is not a list, or not a FamilyEvent, fails here with
            // ClassCastException.
            0 -> invoke(value as MutableList<FamilyEvent<Trip>>)
            else -> invoke(value as FamilyEvent<*>)
        }
    }

    operator fun invoke(src: MutableList<FamilyEvent<Trip>>) : List<FamilyEvent<Trip>> {
        // Sorts the caller's own list in place with TripEventStartedAtComparator, skipping lists
        // of zero or one item, then returns a new copy.
        if (src.size > 1) {
            src.sortWith(TripEventStartedAtComparator())
        }
        return src.toMutableList()
    }

    operator fun invoke(src: FamilyEvent<*>) : Single<FamilyEvent<Trip>> {
        if ( src.type == NotificationType.Trip ) {
            // Copies every field but casts data to Trip, so a Trip-typed event whose data is not a
            // Trip throws here instead of producing an error Single.
            val event = FamilyEvent(
                src.id,
                src.type,
                src.date,
                src.eventId,
                src.data as Trip,
                src.account,
                src.device,
                src.profile,
                src.udid
            )
            return Single.just( event )
        } else {
            // Any non-trip type becomes an error Single carrying a RepositoryException that wraps
            // a ClassCastException.
            return Single.error(RepositoryException(ClassCastException("Not a trip")))
        }
    }
}
