/*
 * Wires the welcome activity's select_family view to its selectFamily method and removes that
 * wiring on unbind.
 */
package com.fenlazo.finder.android.core.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View selectFamilyView;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_family, "method 'selectFamily'");
    selectFamilyView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another before it has
    // reset on the main thread, so rapid taps call selectFamily once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFamily();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the anonymous listener's hold on target. A second unbind throws
    // because target is already null.
    selectFamilyView.setOnClickListener(null);
    selectFamilyView = null;

    this.target = null;
  }
}
