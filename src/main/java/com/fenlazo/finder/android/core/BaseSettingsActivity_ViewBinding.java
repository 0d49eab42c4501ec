/*
 * Wires a BaseSettingsActivity's view fields to the views found under a source view, and clears
 * them again on unbind. The constructor looks up each view by resource id and assigns it into the
 * target's fields, so the target must expose those fields to this package. unbind nulls those same
 * fields and drops the target reference. Each step runs once and in that order: a second unbind
 * finds target already null and throws.
 */
package com.fenlazo.finder.android.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

/**
 * T lets subclasses of BaseSettingsActivity use this binding. The protected target field is its
 * only state, and it is non-null from construction until unbind.
 */
public class BaseSettingsActivity_ViewBinding<T extends BaseSettingsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseSettingsActivity_ViewBinding(T target, View source) {
        // Stored first so that unbind can reach the same instance later and detect a repeated
        // call.
        this.target = target;

        // If an id is absent from the source hierarchy, findRequiredView throws with the quoted
        // field name in its message. A layout that drops any of these ids therefore fails during
        // construction rather than leaving a null field behind.
        target.mMyFamilyItem = Utils.findRequiredView(source, R.id.my_family_item, "field 'mMyFamilyItem'");
        target.mEmailSettingsItem = Utils.findRequiredView(source, R.id.email_settings_item, "field 'mEmailSettingsItem'");
        target.mCancelAccountItem = Utils.findRequiredView(source, R.id.cancel_account_item, "field 'mCancelAccountItem'");
        target.mapModeItem = Utils.findRequiredView(source, R.id.map_mode_item, "field 'mapModeItem'");
        target.mTermsOfServiceItem = Utils.findRequiredView(source, R.id.terms_of_service_item, "field 'mTermsOfServiceItem'");
        // The AsType variant also casts the view it finds, so a view of another class under this
        // id fails here instead of at first use.
        target.mFamilyMembersTextView = Utils.findRequiredViewAsType(source, R.id.members_text_view, "field 'mFamilyMembersTextView'", TrackedTextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TrackedTextView.class);
        target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'mEmailTextView'", TrackedTextView.class);
        target.mLoadingProgressBarLayout = Utils.findRequiredView(source, R.id.setting_loading, "field 'mLoadingProgressBarLayout'");
        target.parent_name_settings_item = Utils.findRequiredView(source, R.id.parent_name_settings_item, "field 'parent_name_settings_item'");
        target.parent_name_divider = Utils.findRequiredView(source, R.id.parent_name_divider, "field 'parent_name_divider'");
        target.passwordSettingsItem = Utils.findRequiredView(source, R.id.password_settings_item, "field 'passwordSettingsItem'");
        target.privacyPolicyItem = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicyItem'");
        target.feedbackItem = Utils.findRequiredView(source, R.id.feedback_item, "field 'feedbackItem'");
        target.autoLocateAllParentView = Utils.findRequiredView(source, R.id.locate_all_settings_item, "field 'autoLocateAllParentView'");
        target.autoLocateAllCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_locate_all, "field 'autoLocateAllCheckBox'", CheckBox.class);
        target.notificationSettingsCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_notification_settings, "field 'notificationSettingsCheckBox'", CheckBox.class);
        target.notification_settings_item = Utils.findRequiredView(source, R.id.notification_settings_item, "field 'notification_settings_item'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so that the null check and the clearing below work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // This list must match the constructor's assignments one for one; any field left out keeps
        // its view after unbind.
        target.mMyFamilyItem = null;
        target.mEmailSettingsItem = null;
        target.mCancelAccountItem = null;
        target.mapModeItem = null;
        target.mTermsOfServiceItem = null;
        target.mFamilyMembersTextView = null;
        target.mNameTextView = null;
        target.mEmailTextView = null;
        target.mLoadingProgressBarLayout = null;
        target.parent_name_settings_item = null;
        target.parent_name_divider = null;
        target.passwordSettingsItem = null;
        target.privacyPolicyItem = null;
        target.feedbackItem = null;
        target.autoLocateAllParentView = null;
        target.autoLocateAllCheckBox = null;
        target.notificationSettingsCheckBox = null;
        target.notification_settings_item = null;

        // Clearing target last marks the binding as spent, which is what makes the check above
        // throw on a second call.
        this.target = null;
    }
}
