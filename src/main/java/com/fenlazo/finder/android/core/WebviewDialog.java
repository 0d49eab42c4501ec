/*
 * Shows one page in a WebView. When the intent's EXTRA_KEY_SHOW_PRIVACY_LINK is true, it loads the
 * configured PRIVACY_POLICY_URL directly. Otherwise it asks AccountManager.getTermsOfService, and
 * termsCallback either loads the returned string as HTML or shows the error's message in a dialog.
 * The loading view is hidden in all three outcomes, and the close button only finishes the
 * activity.
 */
package com.fenlazo.finder.android.core;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.common.base.DialogActivityDelegate;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.java.Conf;

/**
 * Shows the privacy policy (the configured page) or the terms of service (the text the server
 * gives), as the intent's privacy link extra asks, over the screen it was opened from.
 */
public class WebviewDialog extends BaseLocatorActivity {

    private final DialogActivityDelegate dialogs = new DialogActivityDelegate(this);
    private WebView webView;
    private View loadingView;

    private final LocatorCallback<String> termsCallback = new LocatorCallback<String>(this) {
        @Override
        public void handleOnSuccess(String terms) {
            loadingView.setVisibility(View.GONE);
            // A null base URL means relative links and resources in the text resolve against
            // about:blank.
            webView.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null);
        }

        @Override
        public void handleOnFailure(Exception e) {
            loadingView.setVisibility(View.GONE);
            dialogs.showInfoDialog(e.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_dialog);
        webView = (WebView) findViewById(R.id.webview);
        loadingView = findViewById(R.id.webview_loading);
        ((TrackedButton) findViewById(R.id.webview_close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the extra the default false applies, so the terms request is made.
        if (getIntent().getBooleanExtra(Constants.EXTRA_KEY_SHOW_PRIVACY_LINK, false)) {
            // No request of its own is pending on this path, so the loading view is hidden at
            // once.
            loadingView.setVisibility(View.GONE);
            webView.loadUrl(Conf.needStr("PRIVACY_POLICY_URL"));
        } else {
            AccountManager.getTermsOfService(termsCallback);
        }
    }

    @Override
    protected void onDestroy() {
        dialogs.onDestroy();
        super.onDestroy();
    }
}
