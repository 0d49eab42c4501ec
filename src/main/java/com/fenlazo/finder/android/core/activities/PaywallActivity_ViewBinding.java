/*
 * ButterKnife binding for PaywallActivity: the constructor looks up the progress bar, its
 * container and the verify text in the source view and writes them into the target's fields, and
 * unbind sets those fields back to null.
 */
package com.fenlazo.finder.android.core.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;

public class PaywallActivity_ViewBinding<T extends PaywallActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaywallActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups fail when the id is absent, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressBarContainer = Utils.findRequiredView(source, R.id.progress_bar_container, "field 'progressBarContainer'");
    target.verifyNumberText = Utils.findRequiredViewAsType(source, R.id.paywall_verify_number_text, "field 'verifyNumberText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.progressBarContainer = null;
    target.verifyNumberText = null;

    this.target = null;
  }
}
