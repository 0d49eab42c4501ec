/*
 * Shows the terms of service in a WebView. The page address is fetched from the server on a
 * background task, and the loading view is swapped for the terms view once the page finishes or
 * the fetch yields nothing. An int extra tos_flag equal to 1 marks a view-only visit: Cancel is
 * hidden and Done just closes. Otherwise Done returns RESULT_OK to the caller and Cancel opens
 * SignInActivity in this screen's place.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.cydalix.finder.mobile.SignInActivity;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class TermsOfServiceActivity extends Activity {

	private static final String TAG = TermsOfServiceActivity.class.getSimpleName();
	private static int FLAG_TRUE = 1;
	private static String mDoneText = "Done";
	/**
	 * Static, so one value is shared by every instance. onCreate leaves it unchanged when the
	 * intent has no extras, and onResume then resets it from this instance's intent.
	 */
	private static boolean mSettingFlag = false;
	
	private TermsOfServiceTask mTermsOfServiceTask;
	private WebView mWebView;
	private View mProgressView;
	private View mTermsDialogView;
	private Button mDoneButton;
	private Button mCancelButton;
	
	private final FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
	
	/**
	 * One listener serves both buttons and tells them apart by view id.
	 */
	private OnClickListener mDoneButtonListener = new OnClickListener() {
		public void onClick(View v) {
			logger.debug(TAG, "btnDoneListener::onClick", "Inside");
			
			if (v.getId() == R.id.done_button) {
				if (mSettingFlag) {
					finish();
				} else {
					setResult(RESULT_OK);
					finish();
				}
			} else if (v.getId() == R.id.cancel_button) {
				if (mSettingFlag) {
					finish();
				} else {
					Intent intent = new Intent(TermsOfServiceActivity.this, SignInActivity.class);
					startActivity(intent);
					finish();
				}
			}
		}
	};
	/**
	 * Runs once the terms page has loaded in the WebView.
	 */
	private WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			if (null != mProgressView)
				mProgressView.setVisibility(View.GONE);
			if (null != mTermsDialogView)
				mTermsDialogView.setVisibility(View.VISIBLE);

		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.terms_of_service);
		mTermsDialogView = findViewById(R.id.terms_view);
		mProgressView = findViewById(R.id.loading);

		mWebView = (WebView) findViewById(R.id.web_view);
		mWebView.setWebViewClient(mWebViewClient);

		mTermsOfServiceTask = new TermsOfServiceTask();
		mTermsOfServiceTask.execute();
		
		mDoneButton = (Button)findViewById(R.id.done_button);
		mDoneButton.setOnClickListener(mDoneButtonListener);
		mCancelButton = (Button)findViewById(R.id.cancel_button);
		mCancelButton.setOnClickListener(mDoneButtonListener);
		
		if (getIntent().getExtras() != null) {
			if(getIntent().getIntExtra("tos_flag", 0) == FLAG_TRUE) {
				mCancelButton.setVisibility(View.GONE);
				mDoneButton.setText(mDoneText);
				mSettingFlag = true;
			} else {
				mSettingFlag = false;
			}
		}

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// A missing extra gives the default 0, so the flag becomes false.
		mSettingFlag = getIntent().getIntExtra("tos_flag", 0) == FLAG_TRUE;
		
	}
	
	@Override
	protected void onDestroy() {
		logger.debug(TAG, "onDestroy", "Inside");
		mDoneButton = null;
		if(mWebView != null) {
			mWebView.destroy();
			mWebView = null;
		}
		mWebViewClient = null;
		mProgressView = null;
		mTermsDialogView = null;
		// The null checks in onPostExecute cover a task that finishes after these fields have been
		// cleared.
		if(mTermsOfServiceTask != null) {
			mTermsOfServiceTask.cancel(true);
			mTermsOfServiceTask = null;
		}
		super.onDestroy();

	}

	private final class TermsOfServiceTask extends
			WMAsyncTask<Void, Void, Void> {

		private String mTermsUrl;

		@Override
		protected Void doInBackground(Void... params) {
			try {
				mTermsUrl = FinderAPIUtil
						.getTermsOfService(TermsOfServiceActivity.this);

			} catch (FinderAPIException exception) {
				logger.error(TAG, "Exception", "Failed to get terms of service.");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A fetch that threw leaves mTermsUrl null, so the terms view is shown without a page
			// loaded.
			if (!TextUtils.isEmpty(mTermsUrl)) {
				if (mWebView != null){
					mWebView.loadUrl(mTermsUrl);
				}
			} else {
				if (null != mProgressView)
					mProgressView.setVisibility(View.GONE);
				if (null != mTermsDialogView)
					mTermsDialogView.setVisibility(View.VISIBLE);
			}
		}

	}

}
