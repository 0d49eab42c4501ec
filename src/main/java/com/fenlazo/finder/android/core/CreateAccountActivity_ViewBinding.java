/*
 * Wires the activity's view fields and its continue click handler from a view tree, and undoes
 * that in unbind. The constructor looks up each id under source, assigns the cast view to the
 * matching field and installs a debouncing click listener on the continue button. unbind sets
 * every field back to null, detaches the listener and forgets the target.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;

public class CreateAccountActivity_ViewBinding<T extends CreateAccountActivity> implements Unbinder {
  protected T target;

  private View createAccountView;

  @UiThread
  public CreateAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // message names the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    View view = Utils.findRequiredView(source, R.id.create_account_continue, "field 'createAccountButton' and method 'createAccountOnClickListener'");
    target.createAccountButton = Utils.castView(view, R.id.create_account_continue, "field 'createAccountButton'", TrackedButton.class);
    // Kept so unbind can remove the click listener.
    createAccountView = view;
    // A debouncing listener ignores a second click that comes in right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createAccountOnClickListener();
      }
    });
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", TrackedEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", TrackedEditText.class);
    target.passwordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit_text, "field 'passwordConfirmEditText'", TrackedEditText.class);
    target.emailContainer = Utils.findRequiredViewAsType(source, R.id.email_container, "field 'emailContainer'", TextInputLayout.class);
    target.confirmPasswordContainer = Utils.findRequiredViewAsType(source, R.id.confirm_password_container, "field 'confirmPasswordContainer'", TextInputLayout.class);
    target.passwordContainer = Utils.findRequiredViewAsType(source, R.id.password_container, "field 'passwordContainer'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.createAccountButton = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmEditText = null;
    target.emailContainer = null;
    target.confirmPasswordContainer = null;
    target.passwordContainer = null;

    createAccountView.setOnClickListener(null);
    createAccountView = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
