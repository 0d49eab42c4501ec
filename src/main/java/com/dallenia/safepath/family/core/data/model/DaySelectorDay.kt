package com.dallenia.safepath.family.core.data.model

import java.util.Date

/**
 * This class keeps a date of single day element for day selector carousel component.
 *
 * @param date object of [Date].
 */
data class DaySelectorDay constructor(var date: Date) {
    /**
     * This fields determines if day displayed on carousel will be acceptable.
     */
    var isClickable: Boolean = false

    /**
     * This fields determines if day displayed on carousel is selected or not.
     */
    var isPicked: Boolean = false
}
