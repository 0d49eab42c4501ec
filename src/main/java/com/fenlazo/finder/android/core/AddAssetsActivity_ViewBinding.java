/*
 * ButterKnife binder for AddAssetsActivity. The constructor looks up each view in source and
 * assigns it to the activity's fields. Required lookups fail when the view is missing, and
 * optional ones leave the field null. The locate button gets a debouncing click listener that
 * calls locateButtonOnClicked. unbind nulls every field, drops the listener and may run only once.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class AddAssetsActivity_ViewBinding<T extends AddAssetsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View locateButtonView;

  @UiThread
  public AddAssetsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAssetListView = Utils.findRequiredViewAsType(source, R.id.list_assets, "field 'mAssetListView'", ListView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.sending_request, "field 'mProgressView'", RelativeLayout.class);
    target.mDoneParentShadow = Utils.findRequiredView(source, R.id.done_button_parent_shadow, "field 'mDoneParentShadow'");
    target.signUpProgressBarCircle = Utils.findOptionalViewAsType(source, R.id.sign_up_progress_bar_circle_two, "field 'signUpProgressBarCircle'", TrackedImageView.class);
    // Optional: a plain findViewById leaves the field null when the layout has no such view.
    target.signUpStepHeader = source.findViewById(R.id.sign_up_step_header);
    target.signUpStepHeaderText = Utils.findOptionalViewAsType(source, R.id.sign_up_step_header_text, "field 'signUpStepHeaderText'", TrackedTextView.class);
    // Required view, so a layout without the locate button fails here rather than later.
    view = Utils.findRequiredView(source, R.id.locate_button, "field 'locateButton' and method 'locateButtonOnClicked'");
    target.locateButton = Utils.castView(view, R.id.locate_button, "field 'locateButton'", TrackedButton.class);
    locateButtonView = view;
    // The debouncing listener drops repeated rapid taps, so one quick double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.locateButtonOnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAssetListView = null;
    target.mProgressView = null;
    target.mDoneParentShadow = null;
    target.signUpProgressBarCircle = null;
    target.signUpStepHeader = null;
    target.signUpStepHeaderText = null;
    target.locateButton = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    locateButtonView.setOnClickListener(null);
    locateButtonView = null;

    this.target = null;
  }
}
