/*
 * Connects ImproveLocationActivity's annotated fields and its learn-more handler to views found
 * under a source view, and undoes that in unbind. The constructor looks up each id with
 * findRequiredView, which fails instead of returning null when a view is absent. It assigns the
 * fields and keeps the learn-more view so unbind can detach its listener later. unbind works once:
 * it nulls the fields, clears the listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImproveLocationActivity_ViewBinding<T extends ImproveLocationActivity> implements Unbinder {

  protected T target;

  private View learnMoreView;

  @UiThread
  public ImproveLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.sparkle_layout = Utils.findRequiredView(source, R.id.improve_loc_with_sparkle, "field 'sparkle_layout'");
    target.divider = Utils.findRequiredView(source, R.id.improve_loc_with_sparkle_divider, "field 'divider'");
    target.signalStrengthView = Utils.findRequiredView(source, R.id.signal_strength, "field 'signalStrengthView'");
    target.signalStrengthDividerView = Utils.findRequiredView(source, R.id.signal_strength_divider, "field 'signalStrengthDividerView'");
    target.gpsImprovementView = Utils.findRequiredView(source, R.id.improve_loc_tip_3, "field 'gpsImprovementView'");
    target.gpsImprovementDividerView = Utils.findRequiredView(source, R.id.improve_loc_tip_2_divider, "field 'gpsImprovementDividerView'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_learn_more, "method 'onClickLearnMore'");
    learnMoreView = view;
    // Clicks reach onClickLearnMore through ButterKnife's debouncing listener, which ignores taps
    // that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLearnMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sparkle_layout = null;
    target.divider = null;
    target.signalStrengthView = null;
    target.signalStrengthDividerView = null;
    target.gpsImprovementView = null;
    target.gpsImprovementDividerView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // target activity.
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;

    this.target = null;
  }
}
