/*
 * Binds ForgotPasswordActivity's six view fields by resource id, attaches its touch and click
 * handlers, and clears all of them on unbind. The constructor finds each required view and casts
 * it where the field type is narrower. It keeps the two views that carry listeners so unbind can
 * detach them. unbind nulls target last, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a repeated unbind is detected.
   */
  protected T target;

  private View phoneEditTextView;

  private View submitButtonView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_number_edit_text, "field 'mPhoneEditText' and method 'PhoneEditTextOnTouch'");
    target.mPhoneEditText = Utils.castView(view, R.id.phone_number_edit_text, "field 'mPhoneEditText'", TrackedEditText.class);
    phoneEditTextView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The listener returns whatever PhoneEditTextOnTouch returns; that method returns false,
        // so the edit text still handles the touch itself.
        return target.PhoneEditTextOnTouch();
      }
    });
    target.mCreateAccountTextView = Utils.findRequiredViewAsType(source, R.id.create_account_text_view, "field 'mCreateAccountTextView'", TrackedTextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submitButtonOnClick'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", TrackedButton.class);
    submitButtonView = view;
    // Debounced, so repeated taps before the reset call submitButtonOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonOnClick();
      }
    });
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.phoneEditTextContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneEditTextContainer'", TextInputLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneEditText = null;
    target.mCreateAccountTextView = null;
    target.mSubmitButton = null;
    target.mProgressView = null;
    target.phoneEditTextContainer = null;
    target.scrollView = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    phoneEditTextView.setOnTouchListener(null);
    phoneEditTextView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    this.target = null;
  }
}
