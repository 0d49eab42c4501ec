/*
 * Adapts WebView callbacks to three screens picked by mode, with target holding the screen object.
 * Mode 0 serves WebViewActivity: it shows a cancellable spinner while a page loads, hides it when
 * loading ends, and shows a no-connection dialog on load or certificate errors. Mode 1 serves
 * ParentalConsentActivity: it records taps on the privacy policy link, sends mailto links to a
 * mail app and restyles the screen after each page. Mode 2 sends every clicked link to a
 * SharedSecretProvisionInfoFragment instead of the WebView; other modes keep the default
 * WebViewClient behaviour.
 */
package com.att.securefamilyplus.helpers.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.dallenia.safepath.family.core.activity.invite.ParentalConsentActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.SharedSecretProvisionInfoFragment;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

/**
 * A WebViewClient whose behaviour depends on the screen it serves, selected by its mode.
 */
public final class ProvisionWebViewClient extends WebViewClient {
    /**
     * Its type must match mode (0 WebViewActivity, 1 ParentalConsentActivity, 2
     * SharedSecretProvisionInfoFragment), because each callback casts it without checking.
     */
    public final Object target;
    public final int mode;

    /**
     * Constructor to initialize the ProvisionWebViewClient with a specific mode and target.
     *
     * @param target The target object that this client will operate on (e.g., WebViewActivity, ParentalConsentActivity).
     * @param mode An integer representing the mode of operation, allowing specific behavior based on context.
     */
    public ProvisionWebViewClient(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Override methods based on the selected mode to modify behavior at various stages of WebView lifecycle.

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // This String-based overload acts only in mode 2; returning true stops the WebView from
        // loading the link itself.
        if (this.mode != 2) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        SharedSecretProvisionInfoFragment sharedSecretProvisionInfoFragment = (SharedSecretProvisionInfoFragment) this.target;
        Uri parsedUrl = Uri.parse(url);
        sharedSecretProvisionInfoFragment.openHelpUrl(parsedUrl);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        Uri uri;
        int currentMode = this.mode;
        // Returning true tells the WebView the app handled the link; false lets the WebView load
        // it.
        boolean handled = true;
        Object currentTarget = this.target;
        switch (currentMode) {
            case 1:
                // A missing request or URL becomes the text "null" through String.valueOf, so
                // requestUrl itself is never null.
                String requestUrl = String.valueOf((webResourceRequest == null || (uri = webResourceRequest.getUrl()) == null) ? null : uri);
                ParentalConsentActivity parentalConsentActivity = (ParentalConsentActivity) currentTarget;
                String privacyPolicyLink = parentalConsentActivity.privacyPolicyLink;
                // Only the analytics event fires here; the privacy policy link still falls through
                // to the mailto check and, if not mailto, loads in the WebView.
                if (NullChecks.areEqual(requestUrl, privacyPolicyLink)) {
                    parentalConsentActivity.getAnalytics().broadcastEvent("ParentalControlConsentPrivacyPolicyBtn");
                }
                url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                String scheme = url != null ? url.getScheme() : null;
                String mailtoScheme = "mailto";
                if (NullChecks.areEqual(scheme, mailtoScheme)) {
                    // ACTION_SENDTO with the mailto URI asks a mail app to compose a message to
                    // that address; the WebView does not navigate.
                    Intent intent = new Intent("android.intent.action.SENDTO", url);
                    parentalConsentActivity.startActivity(intent);
                } else {
                    // Any non-mailto scheme, or a null request, reaches here and is loaded by the
                    // WebView.
                    handled = false;
                }
                return handled;
            case 2:
                ((SharedSecretProvisionInfoFragment) currentTarget).openHelpUrl(webResourceRequest.getUrl());
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(webView, "view");
                timber.log.Timber.d("onPageFinished");
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                // Hides the spinner that onPageStarted may have shown.
                webViewActivity.showProgressDialog(false);
                break;
            case 1:
                NullChecks.checkNotNullParameter(webView, "view");
                NullChecks.checkNotNullParameter(url, "url");
                ((ParentalConsentActivity) this.target).setStatesAndStyles();
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                WebViewActivity webViewActivity;
                NullChecks.checkNotNullParameter(webView, "view");
                timber.log.Timber.d("onPageStarted %s", url);
                webViewActivity = (WebViewActivity) this.target;
                // The spinner appears only when the launching intent sets EXTRA_SHOW_SPINNER to
                // true; a missing extra defaults to false.
                if (webViewActivity.getIntent().getBooleanExtra("EXTRA_SHOW_SPINNER", false)) {
                    // Cancelling this spinner finishes the activity through DialogCancelListener
                    // mode 0.
                    webViewActivity.showProgressDialog(true, new DialogCancelListener(webViewActivity, 0));
                }
                break;
            default:
                super.onPageStarted(webView, url, bitmap);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(webView, "view");
                Integer boxedErrorCode = Integer.valueOf(errorCode);
                timber.log.Timber.d("[WebViewActivity] onReceivedError %s %s %s", boxedErrorCode, description, failingUrl);
                ((WebViewActivity) this.target).showErrorDialog(ErrorType.NO_CONNECTION);
                break;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(webView, "view");
                NullChecks.checkNotNullParameter(sslError, "error");
                timber.log.Timber.d("onReceivedSslError");
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                if (sslErrorHandler != null) {
                    // Cancelling the handler stops the load on a certificate error instead of
                    // proceeding; the null check avoids a crash if no handler is given.
                    sslErrorHandler.cancel();
                }
                webViewActivity.showErrorDialog(ErrorType.NO_CONNECTION);
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }
}
