/*
 * Binds CreatePlaceActivity's mUpdatingScreen to the required updating_screen view found in the
 * given source view. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreatePlaceActivity_ViewBinding<T extends CreatePlaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreatePlaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mUpdatingScreen = Utils.findRequiredView(source, R.id.updating_screen, "field 'mUpdatingScreen'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpdatingScreen = null;

    this.target = null;
  }
}
