/*
 * Shows a web page in a WebView whose URL comes from WebViewUtils.getUrl on the launching intent,
 * and closes at once when no URL is found. onCreate configures the view and loads the page. The
 * WebViewClient drives the progress dialog and the error dialogs. onDestroy releases the WebView,
 * and setToolbar picks a text title or a logo based on the TITLE extra.
 */
package com.dallenia.safepath.family.core.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.databinding.ActivityWebViewBinding
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType
import com.dallenia.safepath.family.core.util.RegistrationPayloadFactory
import com.dallenia.safepath.family.core.util.WebViewUtils
import javax.inject.Inject
import timber.log.Timber

class WebViewActivity : BaseActivity() {
    private val binding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }

    @Inject
    lateinit var webViewUtils: WebViewUtils

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val url = webViewUtils.getUrl(intent, this)
        // finish becomes true only when getUrl returns null; a non-null URL that fails
        // RegistrationPayloadFactory.isValidUrl loads nothing and leaves the activity open on an
        // empty view.
        val finish = when {
            url != null -> binding.webView.run {
                // Cache, history and find matches are cleared before loading, so nothing left from
                // earlier use of the WebView carries over.
                clearCache(true)
                clearHistory()
                clearMatches()
                settings.apply {
                    saveFormData = false
                    setSupportZoom(false)
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        Timber.d("onPageFinished")
                        showProgressDialog(false)
                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        Timber.d("onPageStarted %s", url)
                        // The spinner appears only when the caller set EXTRA_SHOW_SPINNER, and
                        // cancelling it finishes the activity; onPageFinished hides it whether or
                        // not it was shown.
                        if (intent.getBooleanExtra("EXTRA_SHOW_SPINNER", false)) {
                            showProgressDialog(true, DialogInterface.OnCancelListener { finish() })
                        }
                    }

                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                    ) {
                        Timber.d("[WebViewActivity] onReceivedError %s %s %s", errorCode, description, failingUrl)
                        showErrorDialog(ErrorType.NO_CONNECTION)
                    }

                    // Cancelling the handler stops the load on any certificate problem, which the
                    // user sees as the same no-connection error as a network failure.
                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                        Timber.d("onReceivedSslError")
                        handler?.cancel()
                        showErrorDialog(ErrorType.NO_CONNECTION)
                    }
                }
                if (RegistrationPayloadFactory.isValidUrl(url)) loadUrl(url)
                false
            }
            else -> true
        }
        if (finish) finish()
    }

    override fun onDestroy() {
        binding.webView.apply {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Both branches show the home button; only a missing TITLE extra falls back to the logo.
     */
    override fun setToolbar() {
        val toolbarTitle = intent.getStringExtra(TITLE)
        if (toolbarTitle != null) {
            ToolbarBuilder(this).apply {
                title = toolbarTitle
                showHome = true
            }.build()
        } else {
            ToolbarBuilder(this).apply {
                setLogo(R.drawable.ic_logo_w_toolbar)
                showHome = true
            }.build()
        }
    }

    companion object {
        const val TITLE = "TITLE"
    }
}
