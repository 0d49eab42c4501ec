/*
 * Builds its arguments bundle from the content's enum name and the member's name, and the bundle
 * constructor rebuilds both fields from those arguments alone. createPresenter resolves the title
 * and link strings from the content and passes them to the injector's presenter, which calls
 * loadUrl when it starts, so createView must have set the web view by then. The WebViewClient
 * hides the progress bar once a page finishes, and onViewDestroyed drops both view references.
 */
package com.fenlazo.ring.commons.base.moreinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.R;
import com.fenlazo.ring.commons.base.moreinfo.data.MoreInfoContent;

/**
 * Shows one more-info page: its title in the toolbar, the member's name under it and the page
 * of its link below. The page and the name live in the arguments bundle.
 */
public class MoreInfoView extends BaseToolbarController<MoreInfoContract.View, MoreInfoContract.Presenter> implements MoreInfoContract.View {

    public final MoreInfoContent content;
    public final String name;

    public WebView webView;
    public ProgressBar progressBar;

    /**
     * content must not be null: its name() is stored, and the bundle constructor turns it back
     * with valueOf, e.g. TAMPER becomes "TAMPER" and then TAMPER again.
     */
    public MoreInfoView(MoreInfoContent content, String name) {
        this(new BundleBuilder()
                .putString("MORE_INFO_CONTENT", content.name())
                .putString("MORE_INFO_NAME", name)
                .build());
    }

    public MoreInfoView(Bundle args) {
        super(args);
        // valueOf throws if the stored name is missing or is not a constant of MoreInfoContent.
        this.content = MoreInfoContent.valueOf(args.getString("MORE_INFO_CONTENT"));
        this.name = args.getString("MORE_INFO_NAME");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        progressBar = (ProgressBar) view.findViewById(R.id.web_progress_bar);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Both fields are nulled when the view is destroyed, so a page that finishes
                // afterwards finds no progress bar.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        webView = null;
        progressBar = null;
    }

    @Override
    public MoreInfoContract.Presenter createPresenter() {
        return new DaggerInjector.Builder()
                .setTitle(getString(content.getTitleRes()))
                .setLink(getString(content.getLinkRes()))
                .build()
                .createPresenter();
    }

    @Override
    public void loadUrl(String link) {
        // Valid only while the view exists, as webView is null before createView and after
        // onViewDestroyed.
        webView.loadUrl(link);
    }

    @Override
    public String getTitle() {
        return getString(content.getTitleRes());
    }

    @Override
    public String getSubTitle() {
        return name;
    }

    @Override
    public boolean shouldShowHomeAsUp() {
        return true;
    }
}
