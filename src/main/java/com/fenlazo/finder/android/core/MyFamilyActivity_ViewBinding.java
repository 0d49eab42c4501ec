/*
 * Binds MyFamilyActivity's list, progress layout and empty-state view by id, and wires the
 * add-member button to onClickAddFamilyMemberButton. The button view is kept in a field so unbind
 * can detach its listener; the other three views are only dropped from the activity. Missing ids
 * fail at construction, and a second unbind throws.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFamilyActivity_ViewBinding<T extends MyFamilyActivity> implements Unbinder {
  protected T target;

  private View addFamilyMemberButtonView;

  @UiThread
  public MyFamilyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.familyMemberListView = Utils.findRequiredViewAsType(source, R.id.family_member_list_view, "field 'familyMemberListView'", ListView.class);
    target.loadingProgressBarLayout = Utils.findRequiredView(source, R.id.asset_progress_bar, "field 'loadingProgressBarLayout'");
    target.noAssetViewStub = Utils.findRequiredView(source, R.id.no_asset_viewStub, "field 'noAssetViewStub'");
    view = Utils.findRequiredView(source, R.id.add_family_member_button, "method 'onClickAddFamilyMemberButton'");
    addFamilyMemberButtonView = view;
    // The debouncing listener drops taps that arrive in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddFamilyMemberButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.familyMemberListView = null;
    target.loadingProgressBarLayout = null;
    target.noAssetViewStub = null;

    // Removing the listener stops the button from calling into an activity whose views are no
    // longer bound.
    addFamilyMemberButtonView.setOnClickListener(null);
    addFamilyMemberButtonView = null;

    this.target = null;
  }
}
