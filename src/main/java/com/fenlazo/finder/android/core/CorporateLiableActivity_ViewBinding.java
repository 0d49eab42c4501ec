/*
 * Assigns CorporateLiableActivity's OK button and parent layout from the given view by id, and
 * sets both back to null on unbind.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;

public class CorporateLiableActivity_ViewBinding<T extends CorporateLiableActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CorporateLiableActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing or the found view does not have the field's type.
    target.mOkBtn = Utils.findRequiredViewAsType(source, R.id.okay_btn, "field 'mOkBtn'", TrackedButton.class);
    target.mCorporateParentLayout = Utils.findRequiredViewAsType(source, R.id.corporate_parent, "field 'mCorporateParentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second unbind throws because the target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOkBtn = null;
    target.mCorporateParentLayout = null;

    this.target = null;
  }
}
