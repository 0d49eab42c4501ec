/*
 * Carries the URL string delivered with a notification.
 */
package com.att.securefamilyplus.data.model

data class UrlNotificationData(
	val url: String
)
