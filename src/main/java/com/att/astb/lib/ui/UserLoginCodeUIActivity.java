/*
 * Runs the login screen as an Android activity. onCreate reads an intent flag and config, records
 * screen metrics in the static VariableKeeper, and builds one of several login views chosen by a
 * stored flag inside a ScrollView. Its click listener checks the credentials, requests a token,
 * saves a good one to SsoTokenStore and hands it to each token listener. onCreate also starts a
 * SAML SSO flow whose callbacks drive the progress dialog or fall back to runSsoFlow. The activity
 * registers itself in VariableKeeper.loginActivity for its lifetime, and onDestroy clears that and
 * other globals.
 */
package com.att.astb.lib.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import com.att.astb.lib.sso.SsoException;

import sdk.shared.auth.core.client.api.LoginHost;
import sdk.shared.auth.core.client.api.ResultHost;
import sdk.shared.auth.core.client.api.SsoHost;
import sdk.shared.auth.core.client.api.TokenHost;
import sdk.shared.auth.core.client.api.ViewHost;
import sdk.shared.auth.core.client.api.listener.FocusListener;
import sdk.shared.auth.core.client.api.listener.LoginClickListener;
import sdk.shared.auth.core.client.api.listener.TokenListener;
import sdk.shared.auth.core.client.api.listener.defaults.PrimaryTokenListener;
import sdk.shared.auth.core.client.api.listener.defaults.SecondaryTokenListener;
import sdk.shared.auth.core.client.api.request.TokenRequestCallback;
import sdk.shared.auth.core.client.api.request.TokenRequester;
import sdk.shared.auth.core.client.api.request.task.RequestManager;
import sdk.shared.auth.core.client.api.request.task.TokenRequest;
import sdk.shared.auth.core.client.api.response.JsonResponse;
import sdk.shared.auth.core.client.api.response.Response;
import sdk.shared.auth.core.client.api.token.AuthMethod;
import sdk.shared.auth.core.client.api.token.AuthToken;
import sdk.shared.auth.core.client.api.token.ResultDto;
import sdk.shared.auth.core.client.api.token.TokenType;
import sdk.shared.auth.core.config.ConfigUpdateService;
import sdk.shared.auth.core.config.VariableKeeper;
import sdk.shared.auth.core.sso.saml.flow.SamlSsoFlow;
import sdk.shared.auth.core.store.SsoTokenStore;
import sdk.shared.auth.core.store.model.BusinessChallenge;
import sdk.shared.auth.core.store.model.type.EnumSSOTokenInstance;
import sdk.shared.auth.core.ui.AlternateLayoutListener;
import sdk.shared.auth.core.ui.DefaultLayoutListener;
import sdk.shared.auth.core.ui.DefaultLoginView;
import sdk.shared.auth.core.ui.HideProgressTask;
import sdk.shared.auth.core.ui.LoginView;
import sdk.shared.auth.core.ui.LoginViewListener;
import sdk.shared.auth.core.ui.LoginViewTypeFive;
import sdk.shared.auth.core.ui.LoginViewTypeFour;
import sdk.shared.auth.core.ui.LoginViewTypeOne;
import sdk.shared.auth.core.ui.LoginViewTypeSeven;
import sdk.shared.auth.core.ui.LoginViewTypeSix;
import sdk.shared.auth.core.ui.LoginViewTypeThree;
import sdk.shared.auth.core.ui.LoginViewTypeTwo;
import sdk.shared.auth.core.ui.ShowProgressTask;
import sdk.shared.auth.core.ui.base.BaseActivity;
import sdk.shared.auth.core.util.Language;
import sdk.shared.auth.core.util.Messages;
import sdk.shared.auth.core.util.SdkUtils;

import java.util.Properties;

/**
 * Implements the SDK host and listener interfaces so SamlSsoFlow, SdkUtils.sendResult and the
 * login view can call back into this activity.
 */
public class UserLoginCodeUIActivity extends BaseActivity
	implements FocusListener, ResultHost, LoginHost, SsoHost, TokenHost, ViewHost {

	/**
	 * Built in onCreate from VariableKeeper.loginViewFlag and set to null in onDestroy.
	 */
	public LoginView loginView;
	/**
	 * Holds a primary listener, then a secondary one; the same array is published to
	 * VariableKeeper.tokenListeners and notified in that order.
	 */
	public TokenListener[] tokenListeners;
	/**
	 * Created in onCreate and not cancelable, so only hideProgress or onDestroy closes it;
	 * showProgress and hideProgress do nothing while it is null.
	 */
	public ProgressDialog progressDialog;
	public ScrollView scrollView;
	/**
	 * Resolved on the first login click, cached, and falling back to Language.EN when SdkUtils
	 * returns null.
	 */
	public Language language = null;
	public int screenHeight = 0;
	/**
	 * Read from a config property, defaulting to "sensor" when null or empty, then trimmed.
	 */
	public String loginDisplayMode;
	/**
	 * Taken from the launching intent; it stays false when the extra is absent.
	 */
	public boolean isNetworkAuthN = false;
	@Override
	public void inFocus() {
		SdkUtils.log("i am inFocus");
	}

	@Override
	public void onFocus() {
		SdkUtils.log("i am onFocus");
		if (scrollView == null) {
			SdkUtils.log("UserLoginCodeUIActivity - onFocus -> rootView is null");
		}
		// Scrolls so that 54% of the scroll view's height is above the top edge; for example, a
		// height of 1000 gives y = 540.
		scrollView.scrollTo(0,
				(int) (scrollView.getHeight() * 0.54));
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked: a press outside the focused EditText hides the soft
		// keyboard.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			boolean isKeyboardUp = false;
			View v = null;
			if ((v = this.getCurrentFocus()) != null && v instanceof EditText) {
				int loc[] = {0, 0};
				// The field's top-left corner in window coordinates becomes its bounding box. The
				// comparisons are strict, so with X = 100 and width 200, a touch at x = 100 or x =
				// 300 counts as outside.
				v.getLocationInWindow(loc);
				int X = loc[0], Y = loc[1];
				int bottom = Y + v.getHeight();
				int right = X + v.getWidth();
				// Touches outside the focused text field close the keyboard
				if (!((ev.getX() > X && ev.getX() < right) &&
					(ev.getY() > Y && ev.getY() < bottom))) {
					isKeyboardUp = true;
				}
			}
			if (isKeyboardUp) {
				IBinder iBinder = null;
				// The keyboard is hidden only while the field is still attached to a window, which
				// gives it a non-null token.
				if ((iBinder = v.getWindowToken()) != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}
			}
		}
		// The event is always passed on, so the tap that closes the keyboard still reaches the
		// view under it.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		// Default back handling runs first; the type-seven view then gets its own back handling as
		// well.
		super.onBackPressed();
		SdkUtils.log("UserLoginCodeUI Back button pressed");
		if(loginView instanceof LoginViewTypeSeven){
			((LoginViewTypeSeven)loginView).handleBackPressed();
		}
	}

	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if("sensor".equals(loginDisplayMode)){
		}
				
		// Orientation comes from the current resources and is only logged; newConfig goes to super
		// unchanged.
		String getScreenMode="" ;
		if (this.getResources().getConfiguration().orientation
		        == Configuration.ORIENTATION_LANDSCAPE) {
			getScreenMode="landscape";
			SdkUtils.log(getScreenMode);
		}else if (this.getResources().getConfiguration().orientation
		        == Configuration.ORIENTATION_PORTRAIT) {
			getScreenMode="portrait";
			SdkUtils.log(getScreenMode);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			 // getBooleanExtra returns false when the key is absent; exceptions are logged and
			 // creation continues.
			 this.isNetworkAuthN =  getIntent().getBooleanExtra("isNetwrokAuthN", false);
			 SdkUtils.log("the authN type is isNetwrokAuthN=>"+this.isNetworkAuthN);
		}catch(NullPointerException nullPointerException){
			SdkUtils.logError("checkNetworkAuthN:  Failed to get the Network authN",nullPointerException);
		}catch(Exception e){
			SdkUtils.logError("checkNetworkAuthN:  Failed to get the Network authN",e);
		}
		
		try{
			Properties properties = VariableKeeper.properties;
			// A ConfigUpdateService is built with the application context; any failure is logged
			// and does not stop the screen from loading.
			new ConfigUpdateService(getApplicationContext());
		}catch(Exception e){
			SdkUtils.logError("Update config service failed.", e);
		}
		// Registers this instance globally; onDestroy sets it back to null.
		VariableKeeper.loginActivity = this;
		this.loginDisplayMode = SdkUtils.getProperty("com.att.astb.lib.logindisplay.mode", "com.att.astb.lib.logindisplay.mode");
		if (this.loginDisplayMode == null || this.loginDisplayMode.equals("")) {
			this.loginDisplayMode = "sensor";
		}
		this.loginDisplayMode = this.loginDisplayMode.trim();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		VariableKeeper.density = dm.density;
		// Stores the pixel count, for example 1080 × 1920 = 2073600.
		VariableKeeper.screenResolution = dm.widthPixels * dm.heightPixels;
		// The shorter side is always stored as the width, so the values read as portrait in either
		// rotation: a 1920×1080 landscape display stores width 1080 and height 1920.
		if (dm.widthPixels > dm.heightPixels) {
			VariableKeeper.screenWidthPixel = dm.heightPixels;
			VariableKeeper.screenHeightPixel = dm.widthPixels;
		} else {
			VariableKeeper.screenWidthPixel = dm.widthPixels;
			VariableKeeper.screenHeightPixel = dm.heightPixels;
		}
		VariableKeeper.screenWidthDip = SdkUtils.pxToDip(getApplicationContext(), VariableKeeper.screenWidthPixel);
		VariableKeeper.screenHeightDip = SdkUtils.pxToDip(getApplicationContext(), VariableKeeper.screenHeightPixel);
		SdkUtils.log("screenResolution:" + VariableKeeper.screenResolution + ",density:" + VariableKeeper.density
				+ ",screenWidthPixel:" + VariableKeeper.screenWidthPixel +
				",screenHeightPixel:" + VariableKeeper.screenHeightPixel +
				",screenWidthDip:" + VariableKeeper.screenWidthDip + ",screenHeightDip:" + VariableKeeper.screenHeightDip
				+ ",xdpi:" + dm.xdpi + ",ydpi:" + dm.ydpi);
            scrollView = new ScrollView(this);
    		progressDialog = new ProgressDialog(this);
    		progressDialog.setCancelable(false);
    		progressDialog.setCanceledOnTouchOutside(false);
    		progressDialog.setMessage("Loading...");
    		// The login layout is picked by the flag stored in preferences
    		VariableKeeper.loginViewFlag = getSharedPreferences("attsdk_default",0).getInt("LoginViewFlag",0);

    		// Flags 0 to 7 each pick a view class, and any other value falls back to
    		// DefaultLoginView. The flag comes from the "attsdk_default" preferences and defaults
    		// to 0.
    		if(VariableKeeper.loginViewFlag == 0){
    			loginView = new DefaultLoginView(this);
    		}else if(VariableKeeper.loginViewFlag == 1){
    			loginView = new LoginViewTypeOne(this);
    		}else if(VariableKeeper.loginViewFlag == 2){
    			loginView = new LoginViewTypeTwo(this);
    		}else if(VariableKeeper.loginViewFlag == 3){
    			loginView = new LoginViewTypeThree(this);
    		}else if(VariableKeeper.loginViewFlag == 4){
    			loginView = new LoginViewTypeFour(this);
    		}else if(VariableKeeper.loginViewFlag == 5){
    			loginView = new LoginViewTypeFive(this);
    		}else if(VariableKeeper.loginViewFlag == 6){
    			loginView = new LoginViewTypeSix(this);
    		}else if(VariableKeeper.loginViewFlag == 7){
    			// Only the type-seven view takes VariableKeeper.loginViewConfig.
    			loginView = new LoginViewTypeSeven(this,VariableKeeper.loginViewConfig);
    		}else{
    			loginView = new DefaultLoginView(this);
    		}
    		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    		
    		LoginView loginviews = loginView;
    		
    		int flag = VariableKeeper.loginViewFlag;
    		// Flags 0 and 5 get DefaultLayoutListener and flags 1 to 4 get
    		// AlternateLayoutListener; 6, 7 and any other value get null.
    		if (flag == 0 || flag == 5) {
    			loginviews.setLayoutListener(new DefaultLayoutListener(this));
    		} else if (flag == 1 || flag == 4
    				|| flag == 3 || flag == 2) {
    			loginviews.setLayoutListener(new AlternateLayoutListener(this));
    		} else {
    			loginviews.setLayoutListener(null);
    		}
    		tokenListeners = new TokenListener[]{new PrimaryTokenListener(), new SecondaryTokenListener()};
    		VariableKeeper.tokenListeners = tokenListeners;
    		
    		// The view is attached to this activity before its action and click listeners are set.
    		loginView.attach(this);
    		if(loginView != null){
    			loginView.setActionListener(new LoginViewListener(this));
    			
    		}
    		// The checks run in order (user id, password, network), and the first failure shows a
    		// localized message and returns before any request.
    		loginView.setLoginClickListener(new LoginClickListener() {
    			
    			@Override
    			public void onLoginClick(EditText userNameEditText, EditText passwordEditText, boolean isChecked) {
    				// Only the user name is trimmed; the password is used exactly as typed.
    				final String userName = userNameEditText.getText().toString().trim();
    				String password = passwordEditText.getText().toString();
    				if(language==null){
    					language= SdkUtils.getLanguage(UserLoginCodeUIActivity.this);
    					if(language==null){
    						language=Language.EN;
    					}
    				}
    				// A user id needs at least 5 characters after trimming and must pass
    				// isValidUserId, so "abcd" is rejected by length alone.
    				if (userName == null || "".equals(userName) || userName.length() < 5 
    						|| !SdkUtils.isValidUserId(userName)) {
    					// The message is English for EN, Spanish for SP, and
    					// Messages.userIdErrorDefault for any other language.
    					String msg;
    					if(language.name().equals(Language.EN.name())){
    						msg = Messages.userIdErrorEn;
    					}else if(language.name().equals(Language.SP.name())){
    						msg=Messages.userIdErrorSp;
    					}else{
    						msg = Messages.userIdErrorDefault;
    					}
    					SdkUtils.showMessage(UserLoginCodeUIActivity.this, msg);
    					return;
    				}
    				
    				// A password needs at least 6 characters. Languages other than EN and SP get
    				// the English message.
    				if (password == null || "".equals(password) || password.length() < 6) {
    					String msg;
    					if(language.name().equals(Language.EN.name())){
    						msg = Messages.passwordErrorEn;
    					}else if(language.name().equals(Language.SP.name())){
    						msg=Messages.passwordErrorSp;
    					}else{
    						msg = Messages.passwordErrorEn;
    					}
    					SdkUtils.showMessage(UserLoginCodeUIActivity.this, msg);
    					return;
    				}if(!SdkUtils.isNetworkAvailable(UserLoginCodeUIActivity.this))
    				{
    					String msg;
    					if(language.name().equals(Language.EN.name())){
    						msg = "No Internet connectivity!";
    					}else if(language.name().equals(Language.SP.name())){
    						msg="No hay conectividad a Internet!";
    					}else{
    						msg = "No Internet connectivity!";
    					}
    					SdkUtils.showMessage(UserLoginCodeUIActivity.this, msg);
    					return;
    				}
    				
    			
    				
    				// The credentials are stored globally before the request so that other SDK
    				// code can read them through VariableKeeper.
    				VariableKeeper.userName=userName;
    				VariableKeeper.password=password;
    				showProgress(UserLoginCodeUIActivity.this, "Loading...");
    				
    				// Only JsonResponse results are handled. The progress dialog is hidden and
    				// atsWebToken is stored before checkResponse runs, so both happen even when
    				// the check fails.
    				TokenRequester.requestToken(new TokenRequestCallback(){
    	                @Override
    	                public void onResponse(TokenRequest tokenGenRequester, Response responseHandler) {
    	                    if (responseHandler instanceof JsonResponse) {
    	                        JsonResponse response = (JsonResponse) responseHandler;
    	                        hideProgress(UserLoginCodeUIActivity.this);
    	                        VariableKeeper.atsWebToken = response.getString("atsWebToken");
    	                        // On a passing check, atsToken becomes a USER token with the IPW
    	                        // method, the web token and the remember-me state.
    	                        if(SdkUtils.checkResponse(UserLoginCodeUIActivity.this,response,"tokengen")){
    	                        	String loginResult = response.getString("atsToken");
    	                        	AuthToken accessToken = new AuthToken(loginResult, userName);
    	                        	accessToken.webToken = VariableKeeper.atsWebToken;
    	                        	accessToken.tokenType= TokenType.USER;
    	                        	accessToken.authMethod= AuthMethod.IPW;
    	                        	accessToken.checked=isChecked;
    	                        	// The token is saved before the listeners are told. saveToken
    	                        	// logs and swallows store errors, so the listeners are still
    	                        	// notified.
    	                        	saveToken(accessToken);
    	      						for (TokenListener tokenListener : tokenListeners) {
    	      							tokenListener.onTokenReceived(accessToken, UserLoginCodeUIActivity.this);
    	      						}
    	                        }
    	                    }
    	                }
    				},
    	                userName,
    	                password,
    				isChecked,
    	                UserLoginCodeUIActivity.this);
    			}
    		});
    		View view = loginView.getView();
            // The view is wrapped in the ScrollView, and setFillViewport stretches short layouts
            // to the full screen height.
            scrollView.addView(view);
            scrollView.setFillViewport(true);
            addContentView(scrollView, params);
    	    Display disp = getWindowManager().getDefaultDisplay();
    	    screenHeight = disp.getHeight();
    	    int listViewHeight = (screenHeight / 5) * 1;
    	    SamlSsoFlow samlSSOFlow = new SamlSsoFlow();
        	samlSSOFlow.responseConfig = VariableKeeper.responseConfig;
        	// onFallback and a null challenge both start runSsoFlow; a non-null challenge is
        	// ignored here. onStarted and onFinished show and hide the progress dialog.
        	samlSSOFlow.callback = new SamlSsoFlow.Callback() {
        		@Override
        		public void onFallback() {
        			startSsoFlow(UserLoginCodeUIActivity.this);
        		}

        		@Override
        		public void onChallenge(BusinessChallenge mBusinessChallenge) {
        			if (mBusinessChallenge == null) {
        				startSsoFlow(UserLoginCodeUIActivity.this);
        			}

        		}

        		@Override
        		public void onFinished() {
        			hideProgress(UserLoginCodeUIActivity.this);
        		}

        		@Override
        		public void onStarted() {
        			showProgress(UserLoginCodeUIActivity.this, "Please Wait...");
        		}
        	};
        	samlSSOFlow.host = this;
        	samlSSOFlow.host = this;
        	final boolean isSsoEnabled = VariableKeeper.ssoEnabled;
    		SdkUtils.log("Is SSO Feature Enabled : true");
        	
        	SdkUtils.log("====startSSOFlow " + isSsoEnabled);
    		// With SSO enabled, skipSso sends a success result "status:sso skip" with code 0 and
    		// otherwise starts the SSO task. With SSO disabled, a StartupTask(false) runs instead.
    		if (isSsoEnabled) {
    			if(samlSSOFlow.skipSso) {
    				SdkUtils.sendResult(samlSSOFlow.host,
                            new ResultDto(true,
                            		"status:sso skip"),0);
    			}else {
    			samlSSOFlow.createSsoTask().start(null);
    			}
    		} else {
    			samlSSOFlow.new StartupTask(false).execute();
    		}  
	}
	@Override
	public void onDestroy() {
        // Tears down in a fixed order: release and clear the global token listener, unregister the
        // activity, close the dialog, destroy the view, clear the shared globals and
        // RequestManager, then call super.
        SdkUtils.log("remove tokenListener from VariableKeeper...");
        if (VariableKeeper.tokenListener != null) {
        	VariableKeeper.tokenListener.release();
        }
		VariableKeeper.loginActivity = null;
		if(progressDialog!=null)
		{
			// The dialog is dismissed while the activity still exists so that its window is not
			// left attached to a destroyed activity.
			progressDialog.dismiss();
			progressDialog=null;
		}
		
		if(loginView!=null)
		{
			// The view is destroyed before the reference is dropped so it can release its own
			// resources.
			loginView.destroy();
			loginView=null;
		}
		
        VariableKeeper.tokenListener = null;
		VariableKeeper.authorizationParameters = null;
		VariableKeeper.loginState = null;
		VariableKeeper.loginViewConfig=null;
		loginView = null;
		scrollView = null;
		language = null;
		tokenListeners = null;
		RequestManager.getInstance().clear();
		super.onDestroy();
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key sends a cancelled ResultDto with code 0, then super handles the key as
		// usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ResultDto resultDto = new ResultDto();
			resultDto.cancelled=true;
			SdkUtils.sendResult(this, resultDto,0);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Missing keys read as 0. Only the global flag and the view's own state are restored; the
		// view built in onCreate from the preferences flag is not rebuilt.
		VariableKeeper.loginViewFlag = savedInstanceState.getInt("LoginViewFlag");
		SdkUtils.log("the Restore LoginViewFlag is:" + VariableKeeper.loginViewFlag);
		loginView.restoreState(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the flag under the same key that onRestoreInstanceState reads, then lets the view
		// add its own state.
		outState.putInt("LoginViewFlag",
			VariableKeeper.loginViewFlag);
		SdkUtils.log("the saved LoginViewFlag is:" + VariableKeeper.loginViewFlag);
		loginView.saveState(outState);
	}

	/**
	 * A null token is ignored. Otherwise the token is stored as the USER instance under
	 * VariableKeeper.responseConfig, and SsoException is logged, not rethrown.
	 */
	public final void saveToken(AuthToken token) {
		if(token != null){
			try {
				SsoTokenStore ssoToken = new SsoTokenStore(this);
				ssoToken.save(VariableKeeper.responseConfig, EnumSSOTokenInstance.USER, token);
			} catch (SsoException exponent) {
				exponent.printStackTrace();
				SdkUtils.log("Error while saving the token to DB, err : " +
						exponent.getMessage());
			}
			
    	}
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is consumed once: it is reset before finish so that the next login screen is
		// not closed as well.
		if (VariableKeeper.finishLogin) {
			VariableKeeper.finishLogin = false;
			finish();
		}
	}
	/**
	 * Shows the dialog only when it exists, is not already showing and the activity is not
	 * finishing. The work is posted with runOnUiThread, so callers on other threads do not touch
	 * the dialog directly.
	 */
	public static void showProgress(UserLoginCodeUIActivity activity, final String message) {
		if (activity.progressDialog != null &&
				!activity.progressDialog.isShowing() &&
				!activity.isFinishing()) {
			activity.runOnUiThread(new ShowProgressTask(activity,message));
		}
	}

	/**
	 * Mirrors showProgress and hides the dialog only when it is showing and the activity is not
	 * finishing.
	 */
	public static void hideProgress(UserLoginCodeUIActivity activity) {
		if (activity.progressDialog != null &&
				activity.progressDialog.isShowing() &&
				!activity.isFinishing()) {
			activity.runOnUiThread(new HideProgressTask(activity));
		}
	}
	/**
	 * A static entry point used by the SAML callbacks, which hold only the activity reference.
	 */
	public static void startSsoFlow(UserLoginCodeUIActivity activity){
		activity.runSsoFlow();
	}
	  /**
	   * Dispatches to the global token listener, passing this activity as both arguments, and does
	   * nothing when no listener is set.
	   */
	  public final void runSsoFlow() {
	    	if (VariableKeeper.tokenListener != null) {
	    		VariableKeeper.tokenListener.dispatch(this, this);
	    	}
		}

}
