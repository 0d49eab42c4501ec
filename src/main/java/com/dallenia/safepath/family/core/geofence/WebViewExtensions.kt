package com.dallenia.safepath.family.core.geofence

import android.app.Activity
import android.content.Intent
import com.att.securefamilyplus.helpers.webview.WebViewActivity
import com.att.securefamilyplus.helpers.webview.WebViewUrlSource

/** Opens the page of [source] in the app's web view screen, under the toolbar title [title]. */
fun Activity.openWebView(title: String, source: WebViewUrlSource) {
    startActivity(
        Intent(this, WebViewActivity::class.java)
            .putExtra(WebViewActivity.TITLE, title)
            .putExtra("EXTRA_URL", source)
    )
}
