/*
 * Holds four independent boolean flags for one contact, compared by value.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class ContactFlags(
    val emergencyNumber: Boolean,
    val systemNumber: Boolean,
    val watchlistContact: Boolean,
    val firstTime: Boolean
)
