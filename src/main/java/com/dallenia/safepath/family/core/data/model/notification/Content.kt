/*
 * Notification model for activity content with url, text, image and thumbnail strings, any of
 * which may be null.
 */
package com.dallenia.safepath.family.core.data.model.notification

data class Content(
    val url: String?,
    val text: String?,
    val image: String?,
    val thumbnail: String?
)
