/*
 * Fills MapAssetToolbar's five annotated fields by looking up their ids in a source view and
 * checking each against the expected type, then nulls them on unbind. The toolbar sets its
 * listeners in its own code, not here, so unbinding leaves them attached to the buttons. A second
 * unbind throws, since the target reference is cleared after the first.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedImageView;

public class MapAssetToolbar_ViewBinding<T extends MapAssetToolbar> implements Unbinder {
  protected T target;

  @UiThread
  public MapAssetToolbar_ViewBinding(T target, View source) {
    this.target = target;

    target.callButton = Utils.findRequiredViewAsType(source, R.id.action_call, "field 'callButton'", TrackedImageView.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.action_msg, "field 'textButton'", TrackedImageView.class);
    target.relocateButton = Utils.findRequiredViewAsType(source, R.id.action_relocate, "field 'relocateButton'", TrackedImageView.class);
    target.relocateProgressBar = Utils.findRequiredViewAsType(source, R.id.action_progess, "field 'relocateProgressBar'", ProgressBar.class);
    target.refreshButtonLayout = Utils.findRequiredViewAsType(source, R.id.refresh_button_layout, "field 'refreshButtonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.callButton = null;
    target.textButton = null;
    target.relocateButton = null;
    target.relocateProgressBar = null;
    target.refreshButtonLayout = null;

    this.target = null;
  }
}
