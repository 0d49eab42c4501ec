/*
 * Contract for a login screen view: it exposes the login, button and loading views, saves and
 * restores its own state through a Bundle, fills in or clears user ID fields, and takes login,
 * forgot and register listeners.
 */
package com.att.astb.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.att.astb.lib.comm.util.handler.LoginFieldsHandler;
import com.att.astb.lib.comm.util.handler.RegisterListener;
import com.att.astb.lib.comm.util.handler.ForgetListener;

public interface LoginViewProcessor {

    public void setDisplayMessage();

    /**
     * Receives the Bundle to restore from, despite the parameter name.
     */
    public void onRestoreSomeState(Bundle outState);


    public void onSaveSomeState(Bundle outState);

    public void userIdPrePopulate(String userName);


    public View getLoginView();


    public View getLoginButton();

    public View getLoadingView();

    public void clearFields(Boolean userIDFild);

    public void setAttLoginListner(LoginFieldsHandler loginFieldTextListener);

    public void releaseView();

    public void hideLoginScreenBackKey(Boolean showBackKey);

    public void setForgetListener(ForgetListener forgetListener);

    public void setRegistrationListener(RegisterListener registrationListener);
}
