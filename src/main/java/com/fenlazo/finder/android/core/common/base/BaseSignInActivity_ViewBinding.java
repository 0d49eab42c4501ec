/*
 * Fills the sign-in screen's view fields on BaseSignInActivity from a layout, then nulls them all
 * in unbind. Every lookup is optional, so one class can serve sign-in layouts that leave some of
 * these views out. unbind clears the target afterwards, so a second call throws instead of running
 * twice.
 */
package com.fenlazo.finder.android.core.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class BaseSignInActivity_ViewBinding<T extends BaseSignInActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseSignInActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The optional lookups leave the field null when the layout has no view with that id, so code
    // using these fields must check for null.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.createAccountTextView = Utils.findOptionalViewAsType(source, R.id.create_account_text_view, "field 'createAccountTextView'", TrackedTextView.class);
    // A plain findViewById with no type check gives null when the id is absent, just like the
    // optional lookups.
    target.logo = source.findViewById(R.id.logo_image_view);
    target.phoneEditText = Utils.findOptionalViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", TrackedEditText.class);
    target.phoneContainer = Utils.findOptionalViewAsType(source, R.id.phone_container, "field 'phoneContainer'", TextInputLayout.class);
    target.passwordContainer = Utils.findOptionalViewAsType(source, R.id.password_container, "field 'passwordContainer'", TextInputLayout.class);
    target.passwordEditText = Utils.findOptionalViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", TrackedEditText.class);
    target.forgotPasswordTextView = Utils.findOptionalViewAsType(source, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'", TrackedTextView.class);
    // The loading overlay is also bound without a type check.
    target.progressBarLayout = source.findViewById(R.id.sign_in_loading);
    target.splashImageView = Utils.findOptionalViewAsType(source, R.id.splash_screen_image_view, "field 'splashImageView'", TrackedImageView.class);
    target.submitButton = Utils.findOptionalViewAsType(source, R.id.submit_button, "field 'submitButton'", TrackedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.createAccountTextView = null;
    target.logo = null;
    target.phoneEditText = null;
    target.phoneContainer = null;
    target.passwordContainer = null;
    target.passwordEditText = null;
    target.forgotPasswordTextView = null;
    target.progressBarLayout = null;
    target.splashImageView = null;
    target.submitButton = null;

    // Dropping the target reference lets the activity be collected even if this binder object
    // lives on.
    this.target = null;
  }
}
