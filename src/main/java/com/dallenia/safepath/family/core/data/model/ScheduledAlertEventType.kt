package com.dallenia.safepath.family.core.data.model

/** Event types of a scheduled alert. */
enum class ScheduledAlertEventType {
    /**
     * Names are used as they stand; renaming them changes their string form.
     */
    Available,
    NotAvailable,
    NoLocation
}
