/*
 * Separate incoming and outgoing flags; the code lets both, or neither, be set.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class CarrierActivityDirection(
    val incoming: Boolean,
    val outgoing: Boolean
)
