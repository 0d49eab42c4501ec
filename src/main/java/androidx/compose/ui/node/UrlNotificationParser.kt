package androidx.compose.ui.node

import com.att.securefamilyplus.fcm.UrlNotification
import com.google.gson.Gson

/**
 * The URL notification in a push message's "data" entry, read with the app's Gson; null when the
 * entry is missing or its data holds no URL, so the message goes to the standard handling.
 */
fun parseUrlNotification(data: String?, gson: Gson): UrlNotification? {
    if (data.isNullOrEmpty()) return null
    val notification = gson.fromJson(data, UrlNotification::class.java) ?: return null
    // The data class declares the URL non-null, but Gson leaves it null when the JSON has none.
    val url: String? = notification.data?.url
    return if (url.isNullOrEmpty()) null else notification
}
