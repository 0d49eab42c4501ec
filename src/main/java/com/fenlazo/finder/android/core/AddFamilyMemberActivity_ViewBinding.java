/*
 * Assigns the activity's loading screen, header and list view from the inflated layout, and sets
 * them back to null on unbind.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class AddFamilyMemberActivity_ViewBinding<T extends AddFamilyMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddFamilyMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequired helpers throw when the layout lacks an id, naming the field in
    // the message.
    target.loadingScreen = Utils.findRequiredView(source, R.id.loading, "field 'loadingScreen'");
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'headerView'", TrackedTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.member_list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingScreen = null;
    target.headerView = null;
    target.listView = null;

    this.target = null;
  }
}
