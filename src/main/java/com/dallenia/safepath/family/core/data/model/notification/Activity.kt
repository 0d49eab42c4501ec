/*
 * Notification model for an activity record: network id, rule, type, username and perpetrator
 * strings, creation date, a reviewed flag and its Content.
 */
package com.dallenia.safepath.family.core.data.model.notification

import java.util.Date

data class Activity(
    val networkId: String,
    val rule: String,
    val type: String,
    val username: String,
    val perpetrator: String,
    val createdAt: Date,
    val reviewed: Boolean,
    val content: Content
)
