/*
 * Connects ChangePasswordActivity's updating-screen field to its view by id and clears it again on
 * unbind.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source view has no child with this id.
    target.mUpdatingScreen = Utils.findRequiredView(source, R.id.updating_screen, "field 'mUpdatingScreen'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdatingScreen = null;

    this.target = null;
  }
}
