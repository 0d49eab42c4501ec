/*
 * Notification model holding an id, an EmergencyCallAction and a udid string, none of which may be
 * null.
 */
package com.dallenia.safepath.family.core.data.model.notification

data class EmergencyCall(
    val id: String,
    val action: EmergencyCallAction,
    val udid: String
)
