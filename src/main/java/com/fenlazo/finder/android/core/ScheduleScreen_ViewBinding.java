/*
 * Binds and clears `ScheduleScreen`'s annotated view fields through ButterKnife's `Unbinder`. The
 * constructor looks up each id under the given source view and writes it straight into the
 * target's fields. `unbind` nulls them all and drops the target, so calling it twice fails.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;

public class ScheduleScreen_ViewBinding<T extends ScheduleScreen> implements Unbinder {
  protected T target;

  @UiThread
  public ScheduleScreen_ViewBinding(T target, View source) {
    this.target = target;

    // `findRequiredView` throws when an id is missing, so the layout must already be present in
    // `source`. Typed lookups also check the view's class.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.mLstSchedule = Utils.findRequiredViewAsType(source, R.id.list_schedule, "field 'mLstSchedule'", ListView.class);
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.schedule_loading, "field 'mLoadingLayout'");
    target.mAddScheduleCheckButton = Utils.findRequiredViewAsType(source, R.id.add_schedule_check_button, "field 'mAddScheduleCheckButton'", TrackedButton.class);
    target.mFooterSchedule = Utils.findRequiredView(source, R.id.footer, "field 'mFooterSchedule'");
    target.noSchedule = Utils.findRequiredView(source, R.id.no_schedule, "field 'noSchedule'");
    target.noAssetViewStub = Utils.findRequiredView(source, R.id.no_asset_viewStub, "field 'noAssetViewStub'");
    target.mAddMembersButton = Utils.findRequiredViewAsType(source, R.id.add_family_members_button, "field 'mAddMembersButton'", TrackedButton.class);
    target.addFamilyMemberFooter = Utils.findRequiredView(source, R.id.footer_add_family_member, "field 'addFamilyMemberFooter'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target reference is cleared at the end, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.mLstSchedule = null;
    target.mLoadingLayout = null;
    target.mAddScheduleCheckButton = null;
    target.mFooterSchedule = null;
    target.noSchedule = null;
    target.noAssetViewStub = null;
    target.mAddMembersButton = null;
    target.addFamilyMemberFooter = null;

    this.target = null;
  }
}
