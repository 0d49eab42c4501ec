/*
 * Runs an Activity that shows one page in a WebView, using a listener that the static startMe
 * stores before it launches the Activity. onCreate builds a header and the WebView in code, then
 * reads the URL, parameters, HTTP method and headers from that listener. It form-encodes the
 * parameters and either GETs them as a query string or POSTs them as the body. A WebViewClient
 * shows a progress dialog while pages load, hands tel: and .apk links to other apps, and ends the
 * Activity by calling the listener's onWebViewProcess once a page starts whose URL begins with the
 * listener's return URL. A WebChromeClient puts HTML5 full-screen views in an overlay on the
 * window decor, which the back key closes before it walks history.
 */
package com.dorrira.MyDroidLib.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * To provide the method to process url 
 * attention :the invoker should make sure the basic network status is ok!
 * because do not do the network detect in here. 
 *
 */
public class WebViewProcesser extends Activity {
	
	// for debug
	private final static String TAG = "WebViewProcesser";
	
	/**
	 * Charset for URL-encoding each parameter key and value, for turning the POST body into bytes,
	 * and for the WebView's default text encoding.
	 */
	private static final String CHARSET = "UTF-8";
    // protocol
	private static WebViewProcessListener processListener = null;
	
	// default layoutParams for fullScreenContainer
	public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

	
	// as the parent of full-screen player
	public static final class FullscreenContainer extends FrameLayout {
        /**
         * Builds the overlay that holds a full-screen view on top of the whole window.
         */
        public FullscreenContainer(Context ctx) {
            super(ctx);
            // Black background, so any area the full-screen view does not cover shows black.
            setBackgroundColor(ctx.getResources().getColor(
                    android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that reaches the container, so touches on the overlay never
            // fall through to the header or WebView beneath it in the decor view.
            return true;
        }
    }
    
	 /** webView 标题 */
    private TextView app_webViewTitle;
    /** 返回数等待的标题 */
    private TextView goBackTitle;
    
	
	//webview
	private WebView commWebView = null;
	
	//the full screen container for full screen player
	private FullscreenContainer fullscreenContainer = null;
	
	 // custom view for fullscreen player 
    private View customView = null;
    
    /**
     * Set in showCustomView together with customView; hideCustomView calls it to tell the WebView
     * that the full-screen view has been removed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    // the url to load
	private String loadingUrl;
	
	//data need to send by post
	private String httpRequestData;
	
	// progress
	private ProgressDialog progress;
	
	/**
	 * the method to start me
	 * @param context
	 * the context to start me
	 * @param webViewProcessListener
	 * the listener to get some of the data 
	 */
	public static void startMe(Context context,
			WebViewProcessListener webViewProcessListener){
		
		//check if the listener is null
		if (webViewProcessListener == null) {
			// onCreate reads the URL and every other request detail from the listener, so nothing
			// is started without one.
			UniversalLogHolder.e(TAG,
					"webViewProcessListener is null ,could not start web-flow as well ,just stop.............");
			return;
		}
		
		// will need the get the parameter from this activity
		processListener = webViewProcessListener;
				
		//check if the startContext is null
		if(context != null){
			// The Intent carries no extras, so the new instance reads all its data from the static
			// processListener; that is why the field is assigned before this call.
			context.startActivity(new Intent(context, WebViewProcesser.class));
		}else{
			// The listener has already been stored at this point, so it stays set even though no
			// Activity is started.
			UniversalLogHolder.d(TAG, "context is null ,could not start web-flow as well ,just stop.............");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, which happens inside
		// initAndAddView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Builds the UI and then either finishes at once or starts the request.
		initAndAddView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//drop the dialog
		if (progress != null) {
			// Dismisses the dialog before the Activity goes away, so it does not outlive its
			// window.
			progress.dismiss();
			progress = null;
		}
		
		//release the resource
		if(commWebView != null){
			// Cache, form data and child views are cleared before destroy, because the WebView
			// cannot be used after destroy; nulling the field lets later null checks skip it.
			commWebView.clearCache(true);
			commWebView.clearFormData();
			commWebView.removeAllViews();
			commWebView.destroy();
			commWebView = null;
		}
		loadingUrl = null;
		httpRequestData = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press is consumed while history exists; the navigation itself happens on key
		// release in onKeyUp.
		if (keyCode == KeyEvent.KEYCODE_BACK && commWebView.canGoBack()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// On back release the steps run in order: close full-screen video first, else step back in
		// history, else finish. Every branch returns true, so super never handles back.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (customView != null) {
				hideCustomView();
			} else if (commWebView.canGoBack()) {
				commWebView.goBack();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onLowMemory() {
		// Passing true also removes the disk cache files, not only the memory cache.
		commWebView.clearCache(true);
		super.onLowMemory();
	}


	/**
	 * to initial the view and add content view into the screen
	 */
	@SuppressWarnings("deprecation")
	private void initAndAddView() {
		// Lays out a vertical column with a header bar on top and the WebView below it, then reads
		// the request data from the listener.
		LinearLayout ll = new LinearLayout(WebViewProcesser.this);
		LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		//set orientation
		ll.setOrientation(LinearLayout.VERTICAL);
		
		RelativeLayout webView_header = new RelativeLayout(WebViewProcesser.this);
		app_webViewTitle = new TextView(WebViewProcesser.this);
		goBackTitle = new TextView(WebViewProcesser.this);
		// The header label comes from the listener's getBrowserTitle. It falls back to "Back" when
		// there is no listener or the method returns null.
		String goBackText = processListener != null ? processListener.getBrowserTitle() : null;
		if(goBackText == null){
			goBackText = "Back";
		}
		SpannableString spanString = new SpannableString(goBackText);
		// Scales the label to 88% of its normal text size across its full length.
		spanString.setSpan(new RelativeSizeSpan(0.88f), 0, spanString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		goBackTitle.setText(spanString);
		goBackTitle.setTextColor(Color.parseColor("#ffffff"));
		app_webViewTitle.setTextColor(Color.parseColor("#ffffffff"));
		webView_header.setBackgroundColor(Color
				.parseColor("#0577b2"));

		app_webViewTitle.setPadding(0, 3, 0, 3);
		app_webViewTitle.setText("");

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		params1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The title sits in the center of the header; the back label is right-aligned with a 10 px
		// right margin and centered vertically.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params2.rightMargin = 10;
		webView_header.addView(app_webViewTitle, params1);

		webView_header.addView(goBackTitle, params2);

		// Tapping the label finishes the Activity directly, unlike the back key, which walks
		// WebView history first.
		goBackTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		commWebView = new WebView(WebViewProcesser.this);
		ll.addView(webView_header, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The header takes its content height, and the MATCH_PARENT WebView fills the rest of the
		// column.
		ll.addView(commWebView, contentLayoutParams);
		WebViewProcesser.this.setContentView(ll, llParams);
		
		//init dialog
		progress = new ProgressDialog(this);
		progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progress.setMessage("Loading...");
		// With both cancel routes turned off, only hideDialog and onDestroy dismiss the dialog.
		progress.setCancelable(false);
		progress.setCanceledOnTouchOutside(false);
		
		// Without a listener there is nothing to load, so the Activity closes right after showing
		// its layout.
		if(processListener == null){
			Toast.makeText(WebViewProcesser.this, "url or postdata is null....", Toast.LENGTH_LONG).show();
			WebViewProcesser.this.finish();
			return;
		}
		
		//set url
		loadingUrl = processListener.getUrl();
		
		StringBuilder httpRequestDataBuilder = null;
		
		// Builds "key=value" pairs joined by "&", with both sides URL-encoded in UTF-8, in the
		// map's key iteration order. For example, {"a" → "x y"} becomes "a=x+y&", and then "a=x+y"
		// once the last character is removed.
		Map<String , String> wrapParamerters = processListener.getParameters();
		
		//init the post data
		if(wrapParamerters != null && !wrapParamerters.isEmpty()){
			
			Set<String> keys = wrapParamerters.keySet();
			Iterator<String> iterator = keys.iterator();
			httpRequestDataBuilder = new StringBuilder();
			
			String key = null;
			
			while(iterator.hasNext()){
				key = iterator.next();
				
				try {
					httpRequestDataBuilder.append(URLEncoder.encode(key, CHARSET));
					httpRequestDataBuilder.append("=");
					httpRequestDataBuilder.append(URLEncoder.encode(wrapParamerters.get(key), CHARSET));
					httpRequestDataBuilder.append("&");
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is a charset every Java platform must support, so this branch is not
					// expected to run.
					UniversalLogHolder.d(TAG, "the post data in  UnsupportedEncodingException:"+ e.getMessage());
				}
			}
			
			// Removes the "&" appended after the final pair.
			httpRequestDataBuilder.deleteCharAt(httpRequestDataBuilder.length()-1);
			
			UniversalLogHolder.d(TAG, "the post data in  StringRequest is:"+httpRequestDataBuilder.toString());
		}
		
		
		if(httpRequestDataBuilder != null){
			// httpRequestData stays null when there are no parameters; the GET and POST branches
			// in setUpWebView check for that.
			httpRequestData = httpRequestDataBuilder.toString().trim();
		}
				
		//check basic data
		UniversalLogHolder.d(TAG, "detail for the request url:"+loadingUrl);
		// An empty or null URL closes the Activity. Otherwise the dialog is shown before
		// setUpWebView starts the request.
		if("".equals(loadingUrl) || loadingUrl == null){
			Toast.makeText(WebViewProcesser.this, "url "+" is null....", Toast.LENGTH_LONG).show();
			WebViewProcesser.this.finish();
			return;
		}else{
			// visit
			showDialog();
			//set up webview stuff
			setUpWebView();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setUpWebView() {
		
		// config webview
		WebSettings webSettings = commWebView.getSettings();
		webSettings.setLoadsImagesAutomatically(true);
		// Form data and passwords are not stored by the WebView.
		webSettings.setSaveFormData(false);
		webSettings.setLightTouchEnabled(true);
		webSettings.setSavePassword(false);
		webSettings.setSupportZoom(false);    
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); 
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // JavaScript and DOM storage are on, and scripts may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName(CHARSET);
        webSettings.setDomStorageEnabled(true);
        
        // Consumes back key-down events while history exists, so only the Activity's onKeyUp acts
        // on back.
        commWebView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if ((keyCode == KeyEvent.KEYCODE_BACK)
							&& commWebView.canGoBack()) {
						UniversalLogHolder.d(TAG, "webview goback");
						return true;
					}
				}
				return false;
			}
		});
        
        commWebView.setWebViewClient(new WebViewClient(){
        	
        	@Override
        	public void onLoadResource(WebView view, String url) {
        		super.onLoadResource(view, url);
        		UniversalLogHolder.d(TAG, "-test onLoadResource url is:" + url);
        	}
        	
        	@Override
        	public void onPageFinished(WebView view, String url) {
        		UniversalLogHolder.d(TAG, "-test onPageFinished:");
        		super.onPageFinished(view, url);
        		hideDialog();
        	}
        	
        	@Override
        	public void onPageStarted(WebView view, String url, Bitmap favicon) {
        		
        		UniversalLogHolder.d(TAG, "-test onPageStarted url is:" + url);
        		UniversalLogHolder.d(TAG, "url length:"+url.length());
        		
        		// special process for "about:blank"
        		if("about:blank".equals(url)){
        			Toast.makeText( WebViewProcesser.this, "unrecognized url destination:"+url,
    						Toast.LENGTH_LONG).show();
        			
    				//finish me
    				WebViewProcesser.this.finish();
    				return;
        		}
        		
        		super.onPageStarted(view, url, favicon);
        		showDialog();
        		
        		// The check is a prefix match, so the return URL followed by a query string or
        		// path still matches. On a match loading stops, the Activity finishes, and the
        		// listener receives this Activity and the full URL.
        		String returnUrl = processListener.getReturnUrl();
        		
        		if (returnUrl != null) {
					if (url.startsWith(returnUrl)) {
						view.stopLoading();
						if (processListener != null) {
							WebViewProcesser.this.finish();
							//the listener processes the return url by itself. 
							processListener.onWebViewProcess(WebViewProcesser.this,
									url);
						}
						return;
					}
				}
        	}
        	
            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {
            	// Stops loading and closes the dialog so it does not stay over the error page.
            	UniversalLogHolder.d(TAG, "webview error,errorCode:"+errorCode+",description:"+description+",failingUrl:"+failingUrl);
            	view.stopLoading();
            	hideDialog();
            	super.onReceivedError(view, errorCode, description, failingUrl);
            }
            
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
            		String url) {
            	// Base behaviour only: the base class returns null, so the WebView fetches every
            	// resource itself.
            	return super.shouldInterceptRequest(view, url);
            }
            
            @Override
            public void onReceivedSslError(WebView view,
            		final SslErrorHandler handler, SslError error) {
                // The load waits on this dialog. Continue calls proceed; Cancel finishes the
                // Activity and then cancels the load.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewProcesser.this);
                builder.setMessage("Invalid SSLCert From Server!");
                builder.setPositiveButton("Continue",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        handler.proceed();
                                    }
                                });
                builder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    	WebViewProcesser.this.finish();
                                        handler.cancel();
                                    }
                                });
                final AlertDialog dialog = builder.create();
                dialog.show();
                
                UniversalLogHolder.d(TAG, "-test onReceivedSslError:" + error);
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	
            	// opening the calling function if the call is to dial
				if (url.startsWith("tel:")) {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);
					WebViewProcesser.this.startActivity(intent);
				}

				// the request is for download an apk
				else if (url.contains(".apk")) {
					// hand the apk url to a viewer
					Uri uri = Uri.parse(url);
					// Any URL containing ".apk" anywhere is sent to another app through a VIEW
					// intent and is not loaded here.
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					WebViewProcesser.this.startActivity(intent);
					return true;
				}

            	UniversalLogHolder.d(TAG, "shouldOverrideUrlLoading url:" + url);
            	// the url should not be about:blank
            	if (!url.contains("about:blank") && url.contains("http")) {
            		// URLs containing "http" (which also matches https) are loaded in this
            		// WebView; that load runs through onPageStarted again, so the return-URL check
            		// still applies.
            		view.loadUrl(url);
            		//already loaded in this webview
            		return true;
            	}
            	return false;
            }  
        });
         
        // used for receive message from js
        commWebView.setWebChromeClient(new WebChromeClient(){
        	
        	// Overrides the base method: while a video loads, an empty frame the size of the
        	// parent is shown.
        	public View getVideoLoadingProgressView(){
        		FrameLayout loadingView = new FrameLayout(WebViewProcesser.this);
        		loadingView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
        				LayoutParams.MATCH_PARENT));
        		return loadingView;
        	}
        	
        	@Override
            public void onReceivedIcon(WebView view, Bitmap icon) {           
                super.onReceivedIcon(view, icon);
            }

            // Only logs progress; the dialog depends on page start, finish and error.
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                UniversalLogHolder.d(TAG, "in MyChromeClient and newProgress is:"+newProgress);
            }
            
            public void onReceivedTitle(WebView view, String title) {
            	super.onReceivedTitle(view, title);
            	if(!"".equals(title)){
            	}
            }
            
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            	// Full-screen requests from the page go to showCustomView, and exits go to
            	// hideCustomView.
            	showCustomView(view, callback);
            }
            
            @Override
            public void onHideCustomView() {
            	hideCustomView();
            }
            
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            	UniversalLogHolder.d(TAG, "javascript console message by tguard sdk:"+consoleMessage.message()+" -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
            	// Returning true marks the console message as handled.
            	return true;
            }
        });
        
        // The listener's setUpWebview runs after settings and both clients are in place, so it can
        // change any of them before the first load.
        if(processListener != null){
        	//something need to tuning before loading
        	processListener.setUpWebview(commWebView);
        	
        	//judge the request is which method , then process 
        	HttpRequestMethodType requestMethod = processListener.getRequestMethod();
        	
        	// GET appends the data after "?". For example, URL "base" with data "a=1&b=2" loads
        	// "base?a=1&b=2". Headers from getHttpHeaders are sent only in this branch. For any
        	// method other than GET or POST, nothing is loaded.
        	if(requestMethod == HttpRequestMethodType.HTTP_GET){//get
        		
        		String goUrl = loadingUrl;
        		if(httpRequestData != null){
        			goUrl = loadingUrl+"?"+httpRequestData;
        		}
        		
        		//check parameter
        		UniversalLogHolder.d(TAG, "the request was send by get:"+goUrl);
        		
        		//check if need to take the  httpheader 
        		Map<String, String> httpheaders = processListener.getHttpHeaders();
        		UniversalLogHolder.d(TAG, "the header in webview:"+httpheaders);
                if(httpheaders == null){
                	commWebView.loadUrl(goUrl);//get request
                }else{
                	UniversalLogHolder.d(TAG, "apply the header in webview request!");
                	commWebView.loadUrl(goUrl,httpheaders);
                }
        	}else if(requestMethod == HttpRequestMethodType.HTTP_POST){//post
        		UniversalLogHolder.d(TAG, "the request was send by post , post data is:"+httpRequestData+",url is:"+loadingUrl);
        		try {
        			//post 
					commWebView.postUrl(loadingUrl, httpRequestData != null ? httpRequestData.getBytes(CHARSET) : new byte[0]);
				} catch (UnsupportedEncodingException e) {
					UniversalLogHolder.d(TAG, e.getMessage());
				}
        	}
        	
        }
	}

	/**
	 * to show me 
	 * @param freshView
	 * view to shown
	 * @param callback
	 * callback 
	 */
	private void showCustomView(View freshView, WebChromeClient.CustomViewCallback callback){

		// A second request while a view is already shown is declined at once through its own
		// callback.
		if (customView != null) {
			callback.onCustomViewHidden();
            return;
        }
		
		// The overlay goes into the window's decor view, so it covers the header as well as the
		// WebView.
		FrameLayout decor = (FrameLayout) this.getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(this);
        fullscreenContainer.addView(freshView, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = freshView;
        
	    // hide the status bar
		setStatusBarVisibility(false);
        
        //set callback
        customViewCallback = callback;
	}
	
	/**
	 * to hidden me
	 */
	private void hideCustomView(){
		
		if(customView == null){
			return;
		}
		
		// show the status bar
		setStatusBarVisibility(true);
		
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		// Removing the container detaches the full-screen view. The fields are then cleared, so a
		// new request will be accepted.
		decor.removeView(fullscreenContainer);
		
		//release ...
		fullscreenContainer = null;
		customView = null;
		// Tells the WebView that full-screen mode ended; customViewCallback was set in the same
		// showCustomView call that set customView.
		customViewCallback.onCustomViewHidden();
		
		// show the webview
		commWebView.setVisibility(View.VISIBLE);
	}
	
	private void setStatusBarVisibility(boolean visible){
		// setFlags only changes the FLAG_FULLSCREEN bit given as the mask. A value of 0 clears it
		// and shows the status bar; FLAG_FULLSCREEN sets it and hides the bar.
		int flag = visible? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag , WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	private void showDialog(){
		if (progress != null) {
			// Posts the work to the UI thread because WebViewClient callbacks call this method.
			// progress is checked again inside, since onDestroy may null it before the runnable
			// runs; isShowing avoids a second show.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (progress != null && !progress.isShowing()) {
						progress.show();
					}
				}
			});
		}
	}
	
	private void hideDialog() {
		if (progress != null) {
			// Runs on the UI thread like showDialog and checks progress again for the same reason.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (progress != null) {
						progress.dismiss();
					}
				}
			});

		}
	}
}
