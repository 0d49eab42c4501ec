/*
 * Connects the schedule screen's layout to the fields of a CreateScheduleScreen, and later
 * releases them. The constructor looks up fifteen views in source by id and stores each one
 * directly on the target. unbind reverses this by nulling the same fields and then its own target
 * reference, so it can succeed only once.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class CreateScheduleScreen_ViewBinding<T extends CreateScheduleScreen> implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses its null value to detect a
   * second call.
   */
  protected T target;

  @UiThread
  public CreateScheduleScreen_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, and the quoted text names the field in that
    // error. A layout missing any of these views therefore fails here rather than later with a
    // null field.
    target.mScheduleTimeParent = Utils.findRequiredView(source, R.id.schedule_time_parent, "field 'mScheduleTimeParent'");
    // The AsType variants also cast the view and fail the same way if it is not a TrackedTextView,
    // while the parent views are kept as plain View.
    target.mScheduleTime = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'mScheduleTime'", TrackedTextView.class);
    target.mScheduleDaysParent = Utils.findRequiredView(source, R.id.schedule_days_parent, "field 'mScheduleDaysParent'");
    target.mScheduleDays = Utils.findRequiredViewAsType(source, R.id.schedule_days, "field 'mScheduleDays'", TrackedTextView.class);
    target.mSchedulePlaceParent = Utils.findRequiredView(source, R.id.schedule_place_parent, "field 'mSchedulePlaceParent'");
    target.schedulePlaceTitle = Utils.findRequiredViewAsType(source, R.id.schedule_place_title, "field 'schedulePlaceTitle'", TrackedTextView.class);
    target.mSchedulePlace = Utils.findRequiredViewAsType(source, R.id.schedule_place_textview, "field 'mSchedulePlace'", TrackedTextView.class);
    target.whenToNotifyParent = Utils.findRequiredView(source, R.id.when_to_notify_parent, "field 'whenToNotifyParent'");
    target.whenToNotify = Utils.findRequiredViewAsType(source, R.id.tv_when_to_notify, "field 'whenToNotify'", TrackedTextView.class);
    target.notificationSettingsParent = Utils.findRequiredView(source, R.id.notification_settings_parent, "field 'notificationSettingsParent'");
    target.notificationSettingsText = Utils.findRequiredViewAsType(source, R.id.tv_notification_settings, "field 'notificationSettingsText'", TrackedTextView.class);
    target.mLoadingProgressBarLayout = Utils.findRequiredView(source, R.id.places_loading, "field 'mLoadingProgressBarLayout'");
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.schedule_done_button, "field 'mSaveButton'", TrackedButton.class);
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.btn_delete_setting, "field 'mDeleteButton'", TrackedButton.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_cancel_setting, "field 'mCancelButton'", TrackedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of passing silently, because the first call set target to
    // null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScheduleTimeParent = null;
    target.mScheduleTime = null;
    target.mScheduleDaysParent = null;
    target.mScheduleDays = null;
    target.mSchedulePlaceParent = null;
    target.schedulePlaceTitle = null;
    target.mSchedulePlace = null;
    target.whenToNotifyParent = null;
    target.whenToNotify = null;
    target.notificationSettingsParent = null;
    target.notificationSettingsText = null;
    target.mLoadingProgressBarLayout = null;
    target.mSaveButton = null;
    target.mDeleteButton = null;
    target.mCancelButton = null;

    // This is cleared last, after the target's fields, so the guard above trips only once every
    // field has been released.
    this.target = null;
  }
}
