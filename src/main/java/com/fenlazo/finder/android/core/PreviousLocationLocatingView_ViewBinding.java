/*
 * Binds locatingTextView of a PreviousLocationLocatingView by id and clears it on unbind. unbind
 * also nulls the target, so calling it twice throws IllegalStateException.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class PreviousLocationLocatingView_ViewBinding<T extends PreviousLocationLocatingView> implements Unbinder {
  protected T target;

  @UiThread
  public PreviousLocationLocatingView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the locating_text_view id is absent from source or the view is not a
    // TrackedTextView.
    target.locatingTextView = Utils.findRequiredViewAsType(source, R.id.locating_text_view, "field 'locatingTextView'", TrackedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.locatingTextView = null;

    this.target = null;
  }
}
