/*
 * Turns an annotated string into a click handler. A click at an offset opens that annotation's
 * value as a URL when it is valid, and otherwise logs an error.
 */
package com.dallenia.safepath.family.designsystem.common.styledstring

import android.util.Log
import android.webkit.URLUtil
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

private fun LinkClickHandler(annotatedString: AnnotatedString, handler: UriHandler): (Int) -> Unit {
    return { offset ->
        val item = annotatedString.getStringAnnotations(start = offset, end = offset).firstOrNull()
        item?.let { _ ->
            val url = item.item
            if (URLUtil.isValidUrl(url)) {
                handler.openUri(url)
            } else {
                Log.e("DSTextLink", "Invalid URL")
            }
        }
    }
}
