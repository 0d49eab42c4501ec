/*
 * Binds LocateFailedView's map image and two text fields from the source view. Each lookup is
 * required, so a layout missing any of the three ids fails at bind time. unbind nulls all three
 * fields and the target, and calling it a second time throws IllegalStateException.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class LocateFailedView_ViewBinding<T extends LocateFailedView> implements Unbinder {
  protected T target;

  @UiThread
  public LocateFailedView_ViewBinding(T target, View source) {
    this.target = target;

    target.parentMapImage = Utils.findRequiredViewAsType(source, R.id.parent_map_image, "field 'parentMapImage'", TrackedImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.locate_failed_text_view, "field 'textView'", TrackedTextView.class);
    target.locateFailedImproveLocTextView = Utils.findRequiredViewAsType(source, R.id.tv_improve_location, "field 'locateFailedImproveLocTextView'", TrackedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.parentMapImage = null;
    target.textView = null;
    target.locateFailedImproveLocTextView = null;

    this.target = null;
  }
}
