/*
 * Wraps a udid string, so two instances are equal exactly when their udids match.
 */
package com.dallenia.safepath.family.core.data.model.notification

data class SosClear(
    val udid: String
)
