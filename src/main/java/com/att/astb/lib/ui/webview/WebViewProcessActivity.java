/*
 * Shows a full-screen web page for a WebRequest. The static start method stores the request and
 * launches this activity. onCreate then builds a title bar with a right-aligned Back label above a
 * WebView and loads the request's URL. A request method of 0 loads the URL with the post data
 * added as a query string, and 1 posts the data, encoded with the encoding field, to the URL. If
 * the request, url or post data is missing, a message is shown and the activity finishes. A
 * progress dialog that cannot be cancelled is shown through ProgressRunnable before loading, and
 * onDestroy dismisses it and tears down the WebView.
 */
package com.att.astb.lib.ui.webview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shared.util.text.outline.RxSingleHelper;
import shared.login.sdk.core.data.request.web.WebRequest;
import shared.login.sdk.core.logging.SdkLogger;
import shared.login.sdk.core.ui.base.BaseActivity;
import shared.login.sdk.core.ui.webflow.BackClickListener;
import shared.login.sdk.core.ui.webflow.WebViewKeyListener;
import shared.login.sdk.core.ui.webflow.ProcessWebViewClient;
import shared.login.sdk.core.ui.webflow.ProcessWebChromeClient;
import shared.login.sdk.core.config.ConfigStore;

import org.apache.http.util.EncodingUtils;

/*
*  this activity was used to handle all the web flow
* */
public class WebViewProcessActivity extends BaseActivity {
    public String url;
    public String postData;
    public TextView backButton;
    public ProgressDialog progressDialog;
    public boolean loading;
    public String encoding = "UTF-8";
    public WebView webView;
    /**
     * Static, so start must set it before the activity is created and onCreate reads it then; each
     * later start call replaces it for the next launch.
     */
    public static WebRequest requestData;
    public TextView titleView;

    /**
     * With a null context nothing is launched, but requestData has already been replaced.
     */
    public static void start(Context context, WebRequest data) {
        requestData = data;
        if (context != null) {
            Intent intent = new Intent(context, WebViewProcessActivity.class);
            context.startActivity(intent);
        } else {
            SdkLogger.log("context is null ,could not start web-flow as well ,just stop.............");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkVersion = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        int versionSdk = Build.VERSION.SDK_INT;
        SdkLogger.log("SDK_INT:" + sdkVersion + ",RELEASE:" + release + ",MODEL:" + model + ",VERSION_SDK:" + versionSdk + ",DEVICE:" + device + ",MANUFACTURER:" + manufacturer);
        if (!"".equals(manufacturer) && manufacturer != null) {
            // the result is not used
            manufacturer.contains("Amazon");
        }

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        LinearLayout mainLinearLayout = new LinearLayout(this);
        mainLinearLayout.setOrientation(1);
        RelativeLayout titleFrameLayout = new RelativeLayout(this);
        titleView = new TextView(this);

        backButton = new TextView(this);
        String keyboardText = "Back";
        SpannableString keyboardSpannableString = new SpannableString(keyboardText);
        // Scales the Back label relative to its normal text size: the default 1.0 leaves it
        // unchanged, and 1.5 would draw it half again as large.
        String fontStrSize = ConfigStore.properties.getProperty("com.att.astb.lib.login.ui.native.webview.title.back.font.size", "1.0");
        float fontSize = Float.valueOf(fontStrSize);
        // The span runs from 0 to the label's length, so the whole word is resized.
        keyboardSpannableString.setSpan(new RelativeSizeSpan(fontSize), 0, keyboardSpannableString.length(), 33);
        backButton.setText(keyboardSpannableString);

        backButton.setTextColor(Color.parseColor("#ffffff"));
        titleView.setTextColor(Color.parseColor("#ffffffff"));
        titleFrameLayout.setBackgroundColor(Color.parseColor("#0577b2"));
        titleView.setPadding(0, 3, 0, 3);
        titleView.setText("");

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        // The Back label sits at the right edge, centred vertically and 10 px in from the edge,
        // while the title is centred both ways.
        RelativeLayout.LayoutParams backParams = RxSingleHelper.newRelativeParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE
        );
        backParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backParams.rightMargin = 10;

        titleFrameLayout.addView(titleView, titleParams);
        titleFrameLayout.addView(backButton, backParams);

        backButton.setOnClickListener(new BackClickListener(this));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, -1);
        webView = new WebView(this);
        mainLinearLayout.addView(titleFrameLayout, new LinearLayout.LayoutParams(-1, -2));
        mainLinearLayout.addView(webView, contentParams);
        setContentView(mainLinearLayout, new LinearLayout.LayoutParams(-1, -1));
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(1);
        progressDialog.setMessage("Loading...");
        // Neither back presses nor outside touches dismiss the dialog, so it stays up until code
        // dismisses it, as onDestroy does.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (requestData != null) {
            this.url = requestData.getUrl();
            this.postData = requestData.getPostData();
            // the message is built but not logged
            RxSingleHelper.appendAndBuild(RxSingleHelper.newBuilder("detail for the request url:"), this.url);
            // Comparing with "" first is null-safe, because equals(null) is false. Both url and
            // postData must be non-empty, so even a GET request needs some postData.
            if (!"".equals(this.url) && this.url != null && !"".equals(this.postData) && this.postData != null) {
                // Shown before the settings and the load start.
                this.showProgressDialog();
                WebSettings webSettings = this.webView.getSettings();
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setSaveFormData(false);
                webSettings.setLightTouchEnabled(true);
                webSettings.setSavePassword(false);
                webSettings.setSupportZoom(false);
                webSettings.setCacheMode(0);
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setAllowFileAccess(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                // The same encoding field later turns postData into bytes for a POST.
                webSettings.setDefaultTextEncodingName(this.encoding);
                webSettings.setDomStorageEnabled(true);

                this.webView.setOnKeyListener(new WebViewKeyListener(this));
                this.webView.setWebViewClient(new ProcessWebViewClient(this));
                this.webView.setWebChromeClient(new ProcessWebChromeClient());
                if (requestData != null) {
                    int requestMethod = requestData.getRequestMethod();
                    if (requestMethod == 0) {
                        // postData is non-empty here, so the bare url is used only when postData
                        // is all whitespace. A url of x/login with postData a=1 becomes
                        // x/login?a=1, while postData of one space leaves x/login.
                        String fullUrl = this.postData.trim().length() < 1 ? this.url : this.url + "?" + this.postData;
                        SdkLogger.log("the request was send by get:" + fullUrl);
                        this.webView.loadUrl(fullUrl);
                        // Returning here skips the POST branch.
                        return;
                    }

                    // A method value other than 0 or 1 starts no load.
                    if (requestMethod == 1) {
                        // the message is built but not logged
                        RxSingleHelper.appendAndBuild(
                                RxSingleHelper.newBuilder(
                                "the request was send by post , post data is:")
                                .append(this.postData).append(",url is:"
                                ), this.url);
                        this.webView.postUrl(this.url, EncodingUtils.getBytes(this.postData, this.encoding));
                    }
                }
            } else {
                // Shows the message and then finishes, so the activity closes without loading
                // anything.
                SdkLogger.showMessage(this, "url or postdata is null....");
                this.finish();
            }
        } else {
            SdkLogger.showMessage(this, "no url data to load..");
            this.finish();
        }

    }

    /**
     * Static counterpart of showProgressDialog. runOnUiThread runs the ProgressRunnable at once on
     * the UI thread or posts it from any other thread. Neither method does anything once onDestroy
     * has nulled the dialog.
     */
    public static void showProgressOf(WebViewProcessActivity mainActivity) {
        if (mainActivity.progressDialog != null) {
            mainActivity.runOnUiThread(new ProgressRunnable(mainActivity));
        }
    }

    public final void showProgressDialog() {
        if(this.progressDialog != null){
            this.runOnUiThread(new ProgressRunnable(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the dialog after dismissing it makes the later showProgressDialog and
        // showProgressOf calls skip it.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }

        if (this.webView != null) {
            // Disk cache files and form data are cleared before destroy, because a destroyed
            // WebView must not be used again.
            this.webView.clearCache(true);
            this.webView.clearFormData();
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }

        this.url = null;
        this.postData = null;
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // When the key code is 4 and the WebView has history, it goes back a page and consumes the
        // event; otherwise the default handling runs.
        if (key == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else {
            return super.onKeyDown(key, event);
        }
    }

    @Override
    public void onLowMemory() {
        // Clears the WebView's cache, including disk files, when the system reports low memory.
        this.webView.clearCache(true);
        super.onLowMemory();
    }

}
