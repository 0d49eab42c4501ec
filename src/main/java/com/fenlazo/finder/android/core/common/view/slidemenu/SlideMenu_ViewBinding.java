/*
 * The constructor sets the target's menu list from the view with id menu. unbind clears that field
 * and the target. A second unbind throws IllegalStateException, because the first one leaves
 * target null.
 */
package com.fenlazo.finder.android.core.common.view.slidemenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;

/**
 * Binds the menu list of a SlideMenu and clears it again on unbind.
 */
public class SlideMenu_ViewBinding<T extends SlideMenu> implements Unbinder {
  protected T target;

  @UiThread
  public SlideMenu_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or if that view is not a ListView. The message
    // names the field.
    target.mMenuListView = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenuListView'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMenuListView = null;

    this.target = null;
  }
}
