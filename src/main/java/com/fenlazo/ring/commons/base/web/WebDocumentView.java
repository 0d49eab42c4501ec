/*
 * Shows a web page inside a toolbar screen, with a progress bar and an optional title. The url,
 * title and title description arrive either as strings or as resource ids, all packed into one
 * Bundle that the Bundle constructor reads back. String values win over resource ids; titles are
 * resolved from resources in createView and a resource url in onViewAttached. onViewCreated
 * configures the WebView and its clients, and loading goes through WebDocumentPresenter, which
 * calls back into loadUrl. webView and progressBar are only set between createView and
 * onViewDestroyed.
 */
package com.fenlazo.ring.commons.base.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.R;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

public class WebDocumentView extends BaseToolbarController<WebDocumentContract.View, WebDocumentContract.Presenter> implements WebDocumentContract.View{

    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Resource ids left at 0 count as not given in every check in this class; the Bundle
     * constructor leaves an id at 0 whenever its string is present.
     */
    public int urlResId = 0;
    public int titleResId = 0;
    public int titleDescResId = 0;
    /**
     * Each string stays null until supplied directly or resolved from its resource id.
     */
    public String url;
    public String title;
    public String titleDesc;


    /**
     * Construct the webdocument view
     * @param url
     * @param title
     */
    public WebDocumentView(String url, String title) {
        this(url, title, null);
    }

    /**
     * Construct the webdocument view
     * @param url
     * @param title
     * @param titleDesc
     */
    public WebDocumentView(String url, String title, String titleDesc) {
        // All three keys are written even when titleDesc is null; getString then returns null and
        // the absent resource key falls back to 0.
        this(new BundleBuilder()
                .putString("stallone.EXTRA_WEB_URL", url)
                .putString("stallone.EXTRA_WEB_TITLE", title)
                .putString("stallone.EXTRA_WEB_TITLE_DESC", titleDesc).build());
    }

    /**
     * Construct the webdocument view
     * @param urlResId
     * @param titleResId
     */
    public WebDocumentView(int urlResId, int titleResId) {
        this(urlResId, titleResId, 0);
    }

    /**
     * Construct the webdocument view
     * @param urlResId to the resource that contains the url string
     * @param titleResId to the resource that contains the title string
     * @param titleDescResId to the resource that contaisn the title desc string
     */
    public WebDocumentView(int urlResId, int titleResId, int titleDescResId) {
        // Passing 0 for titleDescResId, as the two-argument form does, means no description is
        // resolved later.
        this(new BundleBuilder()
                .putInt("stallone.EXTRA_WEB_URL_RES", urlResId)
                .putInt("stallone.EXTRA_WEB_TITLE_RES", titleResId)
                .putInt("stallone.EXTRA_WEB_TITLE_DESC_RES", titleDescResId).build());
    }

    /**
     * Construct the webdocument view
     * @param bundle to a collection of arguments
     */
    public WebDocumentView(Bundle bundle) {
        super(bundle);
        // The resource id is read only when its string is missing, and Bundle.getInt returns 0 for
        // an absent key. Example: a Bundle from the string constructor leaves all three ids at 0,
        // while one from the int constructor leaves all three strings null.
        url = bundle.getString("stallone.EXTRA_WEB_URL");
        if (url == null) {
            urlResId = bundle.getInt("stallone.EXTRA_WEB_URL_RES");
        }
        title = bundle.getString("stallone.EXTRA_WEB_TITLE");
        if (title == null) {
            titleResId = bundle.getInt("stallone.EXTRA_WEB_TITLE_RES");
        }
        titleDesc = bundle.getString("stallone.EXTRA_WEB_TITLE_DESC");
        if (titleDesc == null) {
            titleDescResId = bundle.getInt("stallone.EXTRA_WEB_TITLE_DESC_RES");
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewAttached(View view) {
        // The announcement prefers the description over the title; text may be null if neither was
        // supplied.
        String text = titleDesc != null ? titleDesc : title;
        view.announceForAccessibility(getFormattedString(R.string.content_desc_webdocument, new Object[]{text}));
        setAccessibilityTitleSet(true);

        super.onViewAttached(view);

        // A string url reaches the presenter through createPresenter, but a resource url is only
        // resolved here, so it is pushed with setUrl, which calls back into loadUrl.
        if (urlResId != 0 ) {
            url = getString(urlResId);

            // hand the resolved url to our presenter
            getPresenter().setUrl(url);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedViewState){
        super.onViewCreated(view, savedViewState);
        
        // All WebView setup is skipped if the layout had no web view.
        if(webView != null){
            // Read once, so a later change to this flag does not affect this view's progress bar.
            final boolean disableProgress = ClientFlags.get().disableWebProgress;
            WebSettings settings = webView.getSettings();
            // JavaScript and DOM storage are on for scripted pages; wide viewport with overview
            // mode fits the page to the screen width, and zoom uses the built-in controls.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setDomStorageEnabled(true);
            settings.setBuiltInZoomControls(true);

            // The background stays transparent while loading and turns white once a page finishes,
            // here or at 100 percent progress.
            webView.setBackgroundColor(Color.TRANSPARENT);
            
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Subclass hooks and the white background here apply only while page callbacks
                    // are enabled; otherwise only the progress handler turns the background white.
                    if (ClientFlags.get().webPageCallbacksEnabled) {
                        onWebPageFinished(url);
                        webView.setBackgroundColor(Color.WHITE);                        
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (ClientFlags.get().webPageCallbacksEnabled) {
                        // onWebPageStarted always receives a null favicon from this client.
                        onWebPageStarted(url, null);
                    }
                }
                
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    final int sdkVersion = Build.VERSION.SDK_INT;

                    // Network urls (http or https) return false so the WebView loads them itself.
                    // Every other scheme is consumed: a mailto link opens an email app through
                    // ACTION_SENDTO, and anything else, such as a tel link, is dropped without
                    // loading.
                    String urlString = request.getUrl().toString();
                    if (URLUtil.isNetworkUrl(urlString)) {
                        return false;
                    }
                    else {
                        if (urlString.startsWith("mailto:")) {
                            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setType("message/rfc822");
                            emailIntent.setData(Uri.parse(urlString));
                            try {
                                getActivity().startActivity(emailIntent);
                            } catch (ActivityNotFoundException e) {
                                // No email app is installed; the link is consumed and nothing opens.
                            }
                        }                       
                        return true;
                    }
                }

            });
            
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Nothing happens without a progress bar or when progress display is disabled,
                    // which also covers calls after onViewDestroyed cleared the bar.
                    if(progressBar != null && !disableProgress) {
                        // A new load shows the hidden bar again. Example: progress 30 with the bar
                        // gone shows it at 30; progress 100 then hides it.
                        if(progress < 100 && progressBar.getVisibility() == ProgressBar.GONE){
                            webView.setBackgroundColor(Color.TRANSPARENT);
                            progressBar.setVisibility(ProgressBar.VISIBLE);
                        }
                        progressBar.setProgress(progress);
                        if (progress == 100) {
                            // The page's own title fills the action bar only when no title was
                            // supplied or resolved.
                            if (TextUtils.isEmpty(title)) {
                                getActionBar().setTitle(webView.getTitle());
                            }
                            webView.setBackgroundColor(Color.WHITE);
                            progressBar.setVisibility(ProgressBar.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WebDocumentContract.Presenter createPresenter() {
        // The presenter receives url as it stands now; for a resource url that is null unless
        // onViewAttached already resolved it, and onViewAttached passes it on through setUrl.
        return new WebDocumentPresenter(url);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldShowHomeAsUp() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        progressBar = (ProgressBar) view.findViewById(R.id.web_progress_bar);
        
        // Resource titles are resolved into the string fields that onViewAttached, getTitle and
        // the progress handler read.
        if (titleResId != 0) {
            title = getString(titleResId);
        }

        if (titleDescResId != 0) {
            titleDesc = getString(titleDescResId);
        }
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Dropping the references keeps the destroyed layout from being held; the progress
        // handler's null check relies on this.
        webView = null;
        progressBar = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadUrl(String url) {
        // Needs a live web view, so it must be called between createView and onViewDestroyed.
        webView.loadUrl(url);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle() {
        return title;
    }    

    /**
     * Called when a page finished loading, while page callbacks are enabled.
     */
    public void onWebPageFinished(String url) {
    }

    /**
     * Called when a page starts loading, while page callbacks are enabled.
     */
    public void onWebPageStarted(String url, Bitmap favicon) {
    }
}
