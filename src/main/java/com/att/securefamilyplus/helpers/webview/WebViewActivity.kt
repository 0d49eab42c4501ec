/*
 * Shows a URL resolved from the launching intent in a WebView, with the toolbar titled from the
 * TITLE extra. The binding is inflated lazily and first used by setContentView in onCreate, and
 * onDestroy tears the same WebView down. When no URL resolves, the activity finishes at once.
 */
package com.att.securefamilyplus.helpers.webview

import android.os.Bundle
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.databinding.WebViewBinding
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import android.webkit.WebView
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var webViewUtils: WebViewUrlResolver

    /**
     * Inflates without a parent and throws a NullPointerException naming the resource if the
     * layout has no web_view.
     */
    private val binding: WebViewBinding by lazy {
        val view = layoutInflater.inflate(Layout.activity_web_view, null, false)
        val webView = androidx.viewbinding.ViewBindings.findChildViewById(view, Id.web_view) as WebView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(Id.web_view))
        WebViewBinding(view as LinearLayout, webView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A null result skips the setup block and reaches finish(); a non-null URL is returned by
        // also, so finish() is not called.
        WebViewUrlResolver.resolveUrl(this, intent)?.also {
            binding.webView.run {
                // Cleared first so no cache, including disk files, and no history or find-in-page
                // matches carry over.
                clearCache(true)
                clearHistory()
                clearMatches()

                settings.run {
                    saveFormData = false
                    setSupportZoom(false)
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }
                webViewClient = ProvisionWebViewClient(this@WebViewActivity, 0)
                // The WebView is configured either way, but the URL is loaded only when this check
                // accepts it.
                if (com.afollestad.materialdialogs.utils.a.isWebUrl(it)) {
                    loadUrl(it)
                }
            }
        } ?: finish()
    }

    override fun onDestroy() {
        binding.webView.run {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun setToolbar() {
        // Without a TITLE extra the toolbar shows the logo icon instead of a text title; both
        // branches enable the up button.
        val title = intent.getStringExtra(TITLE)
        if (title != null) {
            com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
                this.title = title
                homeAsUpEnabled = true
                setupToolbar()
            }
        } else {
            com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
                icon = RxSchedulers.getDrawable(this.appContext, DrawableIds.ic_logo_w_toolbar)
                homeAsUpEnabled = true
                setupToolbar()
            }
        }
    }

    companion object {
        const val TITLE = "TITLE"
    }
}
