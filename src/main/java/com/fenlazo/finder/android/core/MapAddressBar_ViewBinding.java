/*
 * Connects MapAddressBar's five annotated fields to views found by id in a source view, and clears
 * them again on unbind. The constructor fails when any id is missing or has the wrong type. unbind
 * may be called only once: a second call throws because the target reference is already null.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class MapAddressBar_ViewBinding<T extends MapAddressBar> implements Unbinder {
  protected T target;

  @UiThread
  public MapAddressBar_ViewBinding(T target, View source) {
    this.target = target;

    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTextView'", TrackedTextView.class);
    target.accuracyTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_type, "field 'accuracyTypeTextView'", TrackedTextView.class);
    target.accuracyTextView = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'accuracyTextView'", TrackedTextView.class);
    target.accuracyTextViewDivider = Utils.findRequiredView(source, R.id.accuracy_divider, "field 'accuracyTextViewDivider'");
    target.timeElapsedTextView = Utils.findRequiredViewAsType(source, R.id.tv_time_elapsed, "field 'timeElapsedTextView'", TrackedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference serves as the bound flag and is cleared at the end of unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressTextView = null;
    target.accuracyTypeTextView = null;
    target.accuracyTextView = null;
    target.accuracyTextViewDivider = null;
    target.timeElapsedTextView = null;

    this.target = null;
  }
}
