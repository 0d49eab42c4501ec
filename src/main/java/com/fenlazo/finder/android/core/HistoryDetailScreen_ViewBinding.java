/*
 * Finds the required views of a HistoryDetailScreen in its root view, stores them in the screen's
 * fields and wires the OK button to the screen's ok method. unbind undoes all of this. The map
 * base class binds its own views before this class does, and is unbound before the fields below
 * are cleared.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.common.base.BaseMapActivity_ViewBinding;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

/**
 * Binds the location details and the OK button of HistoryDetailScreen, on top of the map view.
 */
public class HistoryDetailScreen_ViewBinding<T extends HistoryDetailScreen> extends BaseMapActivity_ViewBinding<T> {
  private View okButtonView;

  @UiThread
  public HistoryDetailScreen_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The error message names the field, so a layout change fails as soon as the
    // screen binds.
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTextView'", TrackedTextView.class);
    target.accuracyTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_type, "field 'accuracyTypeTextView'", TrackedTextView.class);
    target.accuracyTextView = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'accuracyTextView'", TrackedTextView.class);
    target.accuracyTextViewDivider = Utils.findRequiredView(source, R.id.accuracy_divider, "field 'accuracyTextViewDivider'");
    target.elapsedTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time_elapsed, "field 'elapsedTimeTextView'", TrackedTextView.class);
    view = Utils.findRequiredView(source, R.id.ok_history_detail_button, "field 'okButton' and method 'ok'");
    target.okButton = Utils.castView(view, R.id.ok_history_detail_button, "field 'okButton'", TrackedButton.class);
    // The button is also kept here so that unbind can still remove its click listener after the
    // target's own field has been set to null.
    okButtonView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls ok once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind() runs, so the fields below can still be reached
    // whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.addressTextView = null;
    target.accuracyTypeTextView = null;
    target.accuracyTextView = null;
    target.accuracyTextViewDivider = null;
    target.elapsedTimeTextView = null;
    target.okButton = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
