/*
 * Binds the settings activity's annotated fields to views found by id in the given source view,
 * and clears them again on unbind. Each lookup is required: ButterKnife's Utils throws if the id
 * is absent or the view is not of the requested class, naming the quoted field in the message. The
 * constructor must run before any bound field is used, and unbind may succeed only once.
 */
package com.fenlazo.finder.android.core.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;

public class ScheduleCheckNotificationSettingsActivity_ViewBinding<T extends ScheduleCheckNotificationSettingsActivity> implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public ScheduleCheckNotificationSettingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Row containers are bound as plain View with no type check, since the activity only needs
    // View methods on them.
    target.mobileNotificationParent = Utils.findRequiredView(source, R.id.mobile_notifications_parent, "field 'mobileNotificationParent'");
    target.mobileNotificationText = Utils.findRequiredViewAsType(source, R.id.tv_mobile_notifications, "field 'mobileNotificationText'", TrackedTextView.class);
    target.userEmailParent = Utils.findRequiredView(source, R.id.user_email_parent, "field 'userEmailParent'");
    target.userEmailField = Utils.findRequiredViewAsType(source, R.id.user_email_field, "field 'userEmailField'", TrackedTextView.class);
    target.mEmailMeCheckBox = Utils.findRequiredViewAsType(source, R.id.schedule_check_notification_email_checkbox, "field 'mEmailMeCheckBox'", CheckBox.class);
    target.scheduleCCEmailParent = Utils.findRequiredView(source, R.id.schedule_email_bcc_parent, "field 'scheduleCCEmailParent'");
    target.scheduleCCEmailText = Utils.findRequiredViewAsType(source, R.id.schedule_email_bcc, "field 'scheduleCCEmailText'", TrackedTextView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.notification_setting_done_button, "field 'doneButton'", TrackedButton.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.notification_setting_cancel_button, "field 'cancelButton'", TrackedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently succeeding, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views after unbind.
    target.mobileNotificationParent = null;
    target.mobileNotificationText = null;
    target.userEmailParent = null;
    target.userEmailField = null;
    target.mEmailMeCheckBox = null;
    target.scheduleCCEmailParent = null;
    target.scheduleCCEmailText = null;
    target.doneButton = null;
    target.cancelButton = null;

    this.target = null;
  }
}
