/*
 * Intercepts navigation in the parental-consent web view and turns some links into actions on the
 * owning OverrideParentalConsentActivity. Custom-scheme consent links open the more-info screen or
 * the revoke dialog, mailto links open an email app, and the policy URL opens through
 * RxSchedulers.openWebPage. Each handled link then calls setWebViewContent and returns true so the
 * web view does not load it. Anything else goes to the default WebViewClient handling.
 */
package com.att.securefamilyplus.activities.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.att.securefamilyplus.StringResourceIds2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

public final class ConsentWebViewClient extends WebViewClient {
    public final OverrideParentalConsentActivity activity;
    /**
     * Compared for exact equality with each requested URL; only an exact match is routed to the
     * policy page.
     */
    public final String policyUrl;

    public ConsentWebViewClient(OverrideParentalConsentActivity overrideParentalConsentActivity, String str) {
        this.activity = overrideParentalConsentActivity;
        this.policyUrl = str;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        NullChecks.checkNotNull(webView, "view");
        NullChecks.checkNotNull(str, "url");
        // Runs after each page load so the activity can refresh its states and styles for the
        // loaded content.
        this.activity.setStatesAndStyles();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the text "null", which matches neither scheme prefix below.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (kotlin.text.StringsKt.startsWith(url, "attsecurefamily://", false)) {
            if (NullChecks.areEqual(url, "attsecurefamily://consent/moreInfo")) {
                this.activity.startActivityFromResource(StringResourceIds2.ParentalConsentMoreInfoActivity);
                this.activity.getAnalytics().broadcastEvent("ParentalControlDataExplanationBtn");
                this.activity.setWebViewContent();
                return true;
            } else if (NullChecks.areEqual(url, "attsecurefamily://consent/revoke")) {
                this.activity.showRevokeConsentDialog();
                this.activity.setWebViewContent();
                // Handled app links return true; an unmatched app link falls through to the super
                // call at the end.
                return true;
            }
        } else if (kotlin.text.StringsKt.startsWith(url, "mailto:", false)) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // The link's own target is ignored: every mailto link opens a send-to intent for one
            // fixed address.
            intent.setData(Uri.parse("mailto:privacypolicy@mail.example"));
            // If no app can take the intent, nothing starts and the link falls through to the
            // default handling at the end.
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivity(intent);
                this.activity.setWebViewContent();
                return true;
            }
        } else if (NullChecks.areEqual(url, this.policyUrl)) {
            OverrideParentalConsentActivity overrideParentalConsentActivity = this.activity;
            String title = overrideParentalConsentActivity.getString(StringResourceIds2.privacy_policy_request_url_title);
            NullChecks.checkNotNullExpressionValue(title, "getString(...)");
            RxSchedulers.openWebPage(overrideParentalConsentActivity, title, this.policyUrl);
            this.activity.setWebViewContent();
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
