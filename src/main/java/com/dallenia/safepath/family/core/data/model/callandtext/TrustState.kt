/*
 * Two independent trust flags for a contact, both false by default.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class TrustState(val isRegular: Boolean = false, val isWatchList: Boolean = false)
