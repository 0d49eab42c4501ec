/*
 * Builds the password-only reauthentication screen for a user whose ID is already stored, and
 * passes the typed password to a login listener. The constructor inflates a DTV or default layout
 * and wires every widget. It also masks or shows the stored ID and registers the instance on the
 * default EventBus. Error and loading events posted elsewhere then update these same views, and
 * releaseView must be called to unregister. Static fields in VariableKeeper and LoginActivity
 * carry the user ID, the password field and the save choice between this screen and the rest of
 * the login flow. The static helpers at the end pick between opening this screen through
 * LoginActivity and starting RefreshTokenWaitActivity.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.att.astb.lib.R;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.comm.util.handler.a;
import com.att.astb.lib.comm.util.handler.b;
import com.att.astb.lib.comm.util.handler.e;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.BrandUI;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.login.v;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.o;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonErrorConfig;
import com.att.halox.common.beans.AccountTypes;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the LoginViewProcessor contract, so a host can fetch the root view, login button and
 * spinner and plug in listeners; key events fall through because onKey returns false.
 */
public class ReloginUI implements LoginViewProcessor, View.OnKeyListener {
    /**
     * Every analytics call is gated on the MCID differing from this constant, so nothing is
     * tracked while the MCID is empty.
     */
    private final String EMPTY_STRING = "";
    private BaseActivity mActivity;
    private Button loginBtn;
    private EditText passwordEditText;
    private TextView passwordErrorMessage, errorMessage, errorInfoMessage;
    private View loginRootView;
    private RelativeLayout passwordContainer;
    private LinearLayout errorContainer, errorInfoContainer, loadingView;
    private ImageView logoImageView, errorDotPassword;
    private CheckBox savePassword;
    /**
     * Set through setAttLoginListner; it must be set before a valid password is submitted, because
     * the click handler calls it without a null check.
     */
    private a attLoginListener;
    /**
     * Set through setForgetListener; it must be set before the forgot-password link is tapped, for
     * the same reason.
     */
    private e forgetListener;
    private TextView togglePasswordView;
    /**
     * The label passed to every page-tracking call, filled in once by the constructor.
     */
    private SDKLIB_LANGUAGE language = null;

    /**
     * maskedId decides whether the user ID label shows the half-starred form built below or the
     * cleaned ID in full.
     */
    public ReloginUI(final BaseActivity mActivity, boolean maskedId) {
        this.mActivity = mActivity;
        // From here until releaseView, the two @Subscribe getMessage methods receive events; a
        // screen that is never released stays registered.
        EventBus.getDefault().register(this);

        // The same DTV brand check is repeated for every background drawable below, so each state
        // keeps the styling of the chosen layout.
        loginRootView = View.inflate(mActivity, (v.b.getBrandUI().equals(BrandUI.DTV)?R.layout.halo_relogin_dtv_layout :R.layout.halo_relogin_layout), null);
        togglePasswordView = loginRootView.findViewById(R.id.password_toggle);
        passwordEditText = loginRootView.findViewById(R.id.password_et);
        // Publishing the field, and the checkbox below, through LoginActivity statics lets that
        // class read the password and the save choice directly.
        LoginActivity.password_EditText = passwordEditText;
        TextView forgetusrPswd = loginRootView.findViewById(R.id.forgot_password_txt);
        loadingView = loginRootView.findViewById(R.id.spin_kit);
        errorContainer = loginRootView.findViewById(R.id.error_container);
        errorMessage = loginRootView.findViewById(R.id.error_message);
        errorInfoContainer = loginRootView.findViewById(R.id.error_info_container);
        errorInfoMessage = loginRootView.findViewById(R.id.error_info_message);
        errorDotPassword = loginRootView.findViewById(R.id.error_dot_password);
        passwordErrorMessage = loginRootView.findViewById(R.id.password_error_message);
        passwordContainer = loginRootView.findViewById(R.id.password_container);
        loginBtn = loginRootView.findViewById(R.id.login_btn);
        savePassword = loginRootView.findViewById(R.id.save_password);
        logoImageView = loginRootView.findViewById(R.id.main_logo);
        o.f(logoImageView,VariableKeeper.logoName,mActivity);

        LoginActivity.savePassword_CheckBox = savePassword;
        // The box starts unchecked; the stored-user check below may tick it.
        savePassword.setChecked(false);

        if(VariableKeeper.isShowSavePasswordEnabled){
            savePassword.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the checkbox's space in the layout when the feature
            // is off.
            savePassword.setVisibility(View.INVISIBLE);
        }
        // Pre-check save password when the stored user is kept signed in
        if (!TextUtils.isEmpty(VariableKeeper.userID)) {
            userLogonInfo user = o.L(VariableKeeper.userID);
            if (user != null && user.getToken() != null && user.getToken().getRefresh_token() != null && user.isKeepMeSignedIn()) {
                // The change listener is attached further down, so this pre-check does not open
                // the save-password modal.
                savePassword.setChecked(true);

            }
        }

        //ANALYTICS code starts here
        if(language == null){
            // The field starts null, so this lookup always runs once per construction.
            language =  o.G();
        }

        if (!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            // Records the step-up login page view as soon as the screen is built.
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/stepuplogin", "Common Login Step Up Pg", "", language.toString());
        }
        //ANALYTICS code ends here.

        loginRootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ANALYTICS code starts here
                SSAFMetricsProvider.getInstance().linkTracking(SSAFMetricsProvider.getInstance().getPreviousPageUrl(), "Back", "Body");
                // The previous page URL is reported with the Back click and then cleared before
                // the activity handles back.
                SSAFMetricsProvider.getInstance().setPreviousPageUrl(EMPTY_STRING);
                //ANALYTICS code ends here.
                mActivity.onBackPressed();
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Pressing Done on the keyboard goes through the same click handler, including its
                // length check; returning false leaves the default editor handling in place.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    loginBtn.performClick();
                }
                return false;
            }
        });

        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean facus) {
                // Focus swaps between the editing and normal backgrounds, using the DTV variants
                // when that brand is active.
                if (facus) {
                    if(v.b.getBrandUI().equals(BrandUI.DTV))
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_editing_background_dtv));
                    else
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_editing_background));
                } else {
                    if(v.b.getBrandUI().equals(BrandUI.DTV))
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_background_dtv));
                    else
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_background));
                }
            }
        });

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Each keystroke first resets the default background, and the check below may then
                // replace it with the error style.
                passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_background));
                // Login and the show/hide toggle are available only while the field has at least
                // one character; clearing it disables the button again.
                if (charSequence.length() > 0) {
                    loginBtn.setEnabled(true);
                    togglePasswordView.setVisibility(View.VISIBLE);
                } else {
                    loginBtn.setEnabled(false);
                    togglePasswordView.setVisibility(View.GONE);
                }

                // Only the last character typed is tested. Typing "abC" shows the warning, and
                // typing "abCd" hides it again, because each change checks charAt(length - 1) of
                // the whole text.
                Pattern capitalPattern = Pattern.compile("[A-Z]");
                String lastChar = charSequence + "";
                if (charSequence.length() > 0 && capitalPattern.matcher(lastChar.charAt(charSequence.length() - 1) + "").matches()) {
                    // The warning text is whatever androidx.tracing.a.p returns for "120"; the red
                    // dot and error background appear with it.
                    String exceptionDisplayMsg = androidx.tracing.a.p("120");
                    passwordErrorMessage.setVisibility(View.VISIBLE);
                    passwordErrorMessage.setText(exceptionDisplayMsg);
                    errorDotPassword.setVisibility(View.VISIBLE);
                    if(v.b.getBrandUI().equals(BrandUI.DTV))
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_error_background_dtv));
                    else
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_error_background));
                } else {
                    // With no trailing capital, the message and dot are hidden and the default
                    // background is put back.
                    passwordErrorMessage.setVisibility(View.GONE);
                    errorDotPassword.setVisibility(View.GONE);
                    passwordContainer.setBackgroundResource(R.drawable.edittext_background);
                    passwordContainer.refreshDrawableState();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Builds a display form in which the second half of the characters becomes stars; for an
        // email, only the part before "@" is masked and the domain is kept.
        if (VariableKeeper.userID != null) {
            // Both displayed forms derive from the ID after AccountTypes.removeDummyUserIdDomain,
            // not from the raw stored value.
            String reAuthUserID = AccountTypes.removeDummyUserIdDomain(VariableKeeper.userID);
            LogUtil.LogMe("ReAuth userid after removal of dummyTokens: " + reAuthUserID);

            String newPii = EMPTY_STRING;
            if(reAuthUserID.contains("@")){
                String[] newPiiStr = reAuthUserID.split("@");
                String userName = newPiiStr[0];
                String domainName = newPiiStr[1];

                // Integer division sets the cutoff. "johnsmith" has 9 characters, so the cutoff is
                // 4, giving "john*****@" plus the domain. A 1-character name gives a cutoff of 0
                // and becomes "*".
                for (int i = 0; i < userName.length(); i++) {
                    if (i >= userName.length() / 2) {
                        newPii += "*";
                    } else {
                        newPii += String.valueOf(userName.charAt(i));
                    }
                }
                newPii+="@"+domainName;
            }else{
                // Same rule without a domain: "5551234567" has 10 characters, the cutoff is 5, and
                // the result is "55512*****".
                for (int i = 0; i < reAuthUserID.length(); i++) {
                    if (i >= reAuthUserID.length() / 2) {
                        newPii += "*";
                    } else {
                        newPii += String.valueOf(reAuthUserID.charAt(i));
                    }
                }
            }
            LogUtil.LogMe("ReAuth userid after masking: " + newPii);
            // Both forms are logged above either way; only the label depends on maskedId.
            if(maskedId){
                ((TextView) loginRootView.findViewById(R.id.user_id_txt)).setText(newPii);
            }else{
                ((TextView) loginRootView.findViewById(R.id.user_id_txt)).setText(reAuthUserID);
            }
        }

        // The toggle's state is read back from its own label, compared case-insensitively with the
        // show and hide strings. If the label matches neither, nothing changes and the cursor is
        // left alone.
        togglePasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getShowPasswordLabel = mActivity.getResources().getString(R.string.show_password);
                String getHidePasswordLabel = mActivity.getResources().getString(R.string.hide_password);
                if (togglePasswordView.getText().toString().equalsIgnoreCase(getShowPasswordLabel)) {
                    togglePasswordView.setText(getHidePasswordLabel);
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // Show password
                } else if (togglePasswordView.getText().toString().equalsIgnoreCase(getHidePasswordLabel)) {
                    togglePasswordView.setText(getShowPasswordLabel);
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance()); // Hide password
                } else {
                    return;
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                passwordEditText.setSelection(passwordEditText.getText().length());
            }
        });


        forgetusrPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 2 and the cleaned user ID to the forget listener.
                forgetListener.onForget(2, AccountTypes.removeDummyUserIdDomain(VariableKeeper.userID));
            }
        });


        savePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Only checking the box opens the modal; unchecking it does nothing here. The
                // screen is dimmed to 0.4 alpha while the modal is open, and each exit path
                // restores 1.0.
                if (isChecked) {
                    final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    dialog.setContentView((v.b.getBrandUI().equals(BrandUI.DTV)?R.layout.halo_save_password_modal_dtv :R.layout.halo_save_password_modal));

                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Docks the modal full-width at the bottom when the dialog has a window.
                        window.setGravity(Gravity.START | Gravity.END | Gravity.BOTTOM);
                    }
                    loginRootView.setAlpha(0.4f);

                    TextView notNowBtn = (TextView) dialog.findViewById(R.id.not_now_btn);
                    Button gotitBtn = (Button) dialog.findViewById(R.id.got_it_btn);
                    // "Got it" keeps the box checked, closes the modal and records the step-up
                    // page again.
                    gotitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //ANALYTICS code starts here
                            if(!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/stepuplogin", "Got it", "Body");
                            }
                            //ANALYTICS code ends here
                            loginRootView.setAlpha(1.0f);
                            dialog.dismiss();

                            //ANALYTICS code starts here
                            if(!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/stepuplogin", "Common Login Step Up Pg", "", language.toString());
                            }
                        }
                    });

                    // "Not now" unchecks the box; because the listener acts only on true, that
                    // call does not reopen the modal.
                    notNowBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //ANALYTICS code starts here
                            if(!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/stepuplogin", "Not now", "Body");
                            }
                            //ANALYTICS code ends here
                            savePassword.setChecked(false);
                            loginRootView.setAlpha(1.0f);
                            dialog.dismiss();

                            //ANALYTICS code starts here
                            if(!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/stepuplogin", "Common Login Step Up Pg", "", language.toString());
                            }
                            //ANALYTICS code ends here

                        }
                    });

                    // Cancelling the dialog restores the alpha but, unlike "Not now", leaves the
                    // box checked.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface arg0) {
                            loginRootView.setAlpha(1.0f);
                            arg0.dismiss();
                        }
                    });

                    // The modal's own page view is recorded after it is shown.
                    dialog.show();
                    //ANALYTICS code starts here
                    if(!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                        SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/savepassword/modal", "Common Login Save Password Modal Pg","", language.toString());
                    }
                    //ANALYTICS code ends here
                }
            }
        });

        // The button starts disabled until the text watcher sees input.
        loginBtn.setEnabled(false);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = passwordEditText.getText().toString();
                // Passwords shorter than 6 characters are rejected without calling the listener.
                // For example, "abc12" (5) shows the resource error under the field, while
                // "abc123" goes on to login.
                if (password == null || "".equals(password) || password.length() < 6) {
                    String detailsMsg = mActivity.getResources().getString(R.string.haloc_error_title_110);
                    passwordErrorMessage.setVisibility(View.VISIBLE);
                    passwordErrorMessage.setText(detailsMsg);
                    if(v.b.getBrandUI().equals(BrandUI.DTV))
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_error_background_dtv));
                    else
                        passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_error_background));
                    androidx.tracing.a.h(mActivity, passwordErrorMessage, detailsMsg);
                } else {
                    // With no stored user ID, a valid click does nothing. Otherwise a throwaway
                    // EditText carries the full stored ID, because the listener takes EditText
                    // views.
                    if(VariableKeeper.userID != null){
                        EditText userid = new EditText(mActivity);
                        userid.setText(VariableKeeper.userID);

                        // The button stays hidden behind the spinner until a LoadingBarEvent
                        // arrives.
                        loginBtn.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        attLoginListener.attlogin(userid, passwordEditText, savePassword.isChecked());
                    }
                }
            }
        });

    }

    @Override
    public View getLoginView() {
        return loginRootView;
    }

    @Override
    public void setAttLoginListner(a attLoginListner) {
        this.attLoginListener = attLoginListner;
    }

    @Override
    public void setForgetListener(e forgetListener) {
        this.forgetListener = forgetListener;
    }

    /**
     * Registration is not offered on this screen, so the listener is ignored.
     */
    @Override
    public void setRegistrationListener(b registerListener) {
        // No need to do anything
    }

    /**
     * The button and spinner are exposed so the host can toggle them alongside this class.
     */
    @Override
    public View getLoginButton() {
        return loginBtn;
    }

    @Override
    public View getLoadingView() {
        return loadingView;
    }

    /**
     * Nothing is saved here; a rebuilt screen takes its data from VariableKeeper again in the
     * constructor.
     */
    @Override
    public void onSaveSomeState(Bundle outState) {

    }

    @Override
    public void onRestoreSomeState(Bundle inState) {

    }

    /**
     * Must be called when the view is discarded; otherwise the EventBus keeps this instance and
     * its views registered.
     */
    @Override
    public void releaseView() {
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void userIdPrePopulate(String id) {
        // No need to do anything
    }

    /**
     * Error events are ignored unless the root view is attached to a window. The UI work is posted
     * to the main thread, and touch input is re-enabled before anything else is shown.
     */
    @Subscribe
    public void getMessage(ErrorEventObject domainEvent) {
        if (loginRootView != null && loginRootView.isAttachedToWindow()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Make the window touchable again
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // The informational banner is always hidden first, so only one kind of banner
                    // shows for an error event.
                    errorInfoContainer.setVisibility(View.GONE);
                    errorInfoMessage.setVisibility(View.GONE);
                    // A message equal to the string androidx.tracing.a.p gives for "203.3" hides
                    // the error banner and opens LoginActivity's account-locked dialog instead.
                    if (androidx.tracing.a.p("203.3").equals(domainEvent.getEventMessage())) {


                        errorContainer.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                        errorDotPassword.setVisibility(View.GONE);
                        LoginActivity.showAccountLockedDialog(loginRootView,mActivity, savePassword);
                    }else{
                        // Any other message is shown in the error banner with the red dot and
                        // error background, and the plain login page view is recorded.
                        errorContainer.setVisibility(View.VISIBLE);
                        errorMessage.setVisibility(View.VISIBLE);
                        errorMessage.setText(domainEvent.getEventMessage());
                        errorDotPassword.setVisibility(View.VISIBLE);
                        if(v.b.getBrandUI().equals(BrandUI.DTV)) {
                            passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_error_background_dtv));
                        }else
                            passwordContainer.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.edittext_error_background));
                        androidx.tracing.a.h(mActivity, errorMessage, domainEvent.getEventMessage());
                        if (!EMPTY_STRING.equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", o.x().toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike the error handler, this one has no attach check. It always brings the login button
     * back, hides the spinner and re-enables touch.
     */
    @Subscribe
    public void getMessage(LoadingBarEvent loadingBarEvent) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                // Make the window touchable again
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }


    /**
     * Returning false lets every key event continue to other handlers.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // do nothing as for now
        return false;
    }

    /**
     * The message text is fixed by androidx.tracing.a.p("201.2"); the remote config for "201.2"
     * only chooses where it appears. If the lookup throws or returns null, the style stays "" and
     * the error banner is used.
     */
    @Override
    public void setDisplayMessage() {
        try {
            final String errMessage = androidx.tracing.a.p("201.2");

            // This local refers to the same activity as the field.
            BaseActivity mActivity = this.mActivity;
            RemoteConfigLoader configLoader = new RemoteConfigLoader();

            RemoteJsonErrorConfig mErrorConfig = null;
            try {
                mErrorConfig = configLoader.LoadValueFromNumber("201.2", mActivity);
            } catch (Exception configException) {
                LogUtil.LogMe("Error config lookup failed: " + configException);
            }
            String errStyle = "";
            if (mErrorConfig != null) {
                errStyle = mErrorConfig.getErrorStyle();
            }

            // The style selects both the container and the message view inside it.
            final LinearLayout containerToUse =  "informational".equalsIgnoreCase(errStyle) ? errorInfoContainer : errorContainer;
            final TextView messageToUse = "informational".equalsIgnoreCase(errStyle) ? errorInfoMessage : errorMessage;

            // The views are changed on the UI thread; any exception in this method is caught, and
            // then nothing is shown.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerToUse.setVisibility(View.VISIBLE);
                    messageToUse.setVisibility(View.VISIBLE);
                    messageToUse.setText(errMessage);
                }
            });
        } catch(Exception e) { }
    }

    /**
     * Uses the record o.L returns for the current ID. With no record or no token, it opens relogin
     * with keepMeSignedIn false. If the user is kept signed in and showrefreshTokenUI is false, it
     * either opens relogin with keepMeSignedIn true (when androidx.tracing.a.B(v.a_4) is true) or
     * starts RefreshTokenWaitActivity. Every other case opens relogin with keepMeSignedIn false.
     */
    public static void showReAuthOrDoUpdate(boolean showrefreshTokenUI, ShapeSecurity shapeSecurity) {
        try {
            userLogonInfo user = o.L(VariableKeeper.userID);
            if (user != null && user.getToken() != null) {
                // The stored ID is replaced with the record's own user ID before any screen opens,
                // so the constructor above reads that value.
                VariableKeeper.userID = user.getUserid();
                if (!showrefreshTokenUI && user.isKeepMeSignedIn()) {

                    if (androidx.tracing.a.B(v.a_4)) {
                        showReLoginScreen(v.a_4, false, true, false, null, true, shapeSecurity);
                    } else {
                        Intent p = new Intent(v.a_4, RefreshTokenWaitActivity.class);

                        Bundle b = new Bundle();
                        // The whole record travels to the wait activity under the key "userInfo".
                        b.putSerializable("userInfo", user);
                        p.putExtras(b);
                        // NEW_TASK lets the start work from a context that is not an Activity.
                        p.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.a_4.startActivity(p);
                    }
                } else {
                    showReLoginScreen(v.a_4, false, false, false, null, true, shapeSecurity);
                }
            } else {
                showReLoginScreen(v.a_4, false, false, false, null, true, shapeSecurity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Forwards its arguments to LoginActivity.startMe with null, true and false in the remaining
     * positions; any exception is caught, so callers see no failure.
     */
    public static void showReLoginScreen(Context context, boolean showOptionToSignUp, boolean keepMeSignedIn, boolean forcePasswordChange,StepUpBean stepUpBean,boolean isSavePasswordEnabled,ShapeSecurity shapeSecurity) {
        try {

            LoginActivity.startMe(context, null, showOptionToSignUp, keepMeSignedIn, true,isSavePasswordEnabled,forcePasswordChange,false,stepUpBean,shapeSecurity);
        } catch (Exception e) {
        }
    }

    // Sets the selected user ID and opens the login screen for reauthentication
    public static void showReLoginScreenAfterIdSelection(String userIdSelected,Context context, boolean forcePasswordChange, ShapeSecurity shapeSecurity) {
        // Set before startMe, because the constructor above reads VariableKeeper.userID when the
        // screen is built.
        VariableKeeper.userID = userIdSelected;

        // The eighth argument is true only when the client enabled two-factor, no auth progress
        // token is held, and v.d contains EAP_AUTH or SNAP.
        LoginActivity.startMe(context, null, true, false,true,true,forcePasswordChange,(VariableKeeper.hasClientSetTwoFactorToEnabled && TextUtils.isEmpty(VariableKeeper.authProgressToken) && (v.d .contains(AuthenticationMethod.EAP_AUTH) || v.d.contains(AuthenticationMethod.SNAP))),null,shapeSecurity);


    }
}
