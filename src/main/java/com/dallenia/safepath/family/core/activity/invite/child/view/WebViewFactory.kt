/*
 * Builds a new WebView for the given context, installs a default WebViewClient so page navigations
 * stay inside the view, and starts loading url.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Lambda

class WebViewFactory(
    private val url: String
) : Lambda<WebView>(1), Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            webViewClient = WebViewClient()
            loadUrl(this@WebViewFactory.url)
        }
    }
}
