/*
 * Base callback that passes API results to subclass hooks only while its BaseLocatorActivity is
 * still alive and not finishing. The activity is held through a weak reference, so a pending
 * request does not keep it in memory. Failures first go through the static handleFailure, which
 * reacts to network, authorization and certain API errors. The subclass hook handleOnFailure runs
 * only when handleFailure returns false.
 */
package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlazo.finder.android.core.M;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.SignInActivity;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.lang.ref.WeakReference;

public abstract class LocatorCallback<Result> extends Callback<Result> {

  public WeakReference<BaseLocatorActivity> activity;

  /**
   * The context is cast to BaseLocatorActivity, so any other Context throws ClassCastException
   * here.
   */
  public LocatorCallback(Context context) {
    activity = new WeakReference<BaseLocatorActivity>((BaseLocatorActivity) context);
  }

  public LocatorCallback(Context context, View loadingIcon) {
    activity = new WeakReference<BaseLocatorActivity>((BaseLocatorActivity) context);
  }

  @Override
  public void success(Result result) {
    // A cleared reference or a finishing activity makes the result be ignored silently.
    if (this.activity != null) {
      BaseLocatorActivity activity = this.activity.get();
      if (activity != null && !activity.isFinishing()) {
        handleOnSuccess(result);
      }
    }
  }

  /**
   * Default no-op hook; subclasses override it to consume the result.
   */
  public void handleOnSuccess(Result result) {

  }

  @Override
  public void failure(Exception e) {
    if (this.activity != null) {
      BaseLocatorActivity activity = this.activity.get();
      if (activity != null && !activity.isFinishing()) {
        if (!handleFailure(activity, e)) {
          handleOnFailure(e);
        }
      }
    }
  }

  public void handleOnFailure(Exception e) {
  }

  /**
   * Returns true only in two cases: after logging out on an authorization failure, or after
   * redirecting a suspended account to sign-in. Other cases return false, even after a network or
   * inactive-API dialog is shown, so the caller's own failure hook still runs.
   */
  public static boolean handleFailure(BaseLocatorActivity activity, Exception e) {

    boolean error = true;
    if (e instanceof NoNetworkConnection) {
      CustomDialogs.showNetworkErrorDialog(activity);
    } else if (e instanceof FinderAuthorizationException) {
      // Authorization failures are acted on only when the password prompt option is not
      // OPTION_NEVER. Otherwise, or when the activity is not a BaseActivity, execution falls
      // through and returns false.
      if (DataStore.getPasswordPromptOption() != Conf.getInt("OPTION_NEVER")) {
        if (activity instanceof BaseActivity) {
          ((BaseActivity) activity).logout();
          Toaster.makeText(FenlaZoApplication.getAppContext(),
                           R.string.exception_authorization_invalid_token);
          return error;
        } else {
          Log.e("Detected an unexpected FinderAuthorizationException against " + activity);
        }
      }
    } else if (e instanceof FinderApiException && e.getMessage() != null) {
      final String error_message = e.getMessage();
      // The API error is identified by comparing its message text with the string form of the M
      // constants.
      if (error_message.equals(M.exception_finder_url_expired.toString())) {
        CustomDialogs.showFinderApiInactiveErrorDialog(activity);
      } else if (error_message.equals(M.exception_authentication_account_suspended.toString())) {
        // No redirect is done when the user is already on SignInActivity; CLEAR_TOP removes
        // activities stacked above an existing sign-in screen.
        if (!(activity instanceof SignInActivity)) {
          Intent signIn = FinderUtils.mappedIntent(activity, SignInActivity.class);
          signIn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          activity.startActivity(signIn);
          Toaster.makeText(activity,
                           activity.getString(R.string.exception_authentication_account_suspended_toast));
          return error;
        }
      }
    }
    return false;
  }

}
