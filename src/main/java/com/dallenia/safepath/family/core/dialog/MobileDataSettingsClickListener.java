/*
 * Holds two dialog callbacks in one class, chosen by kind, for a prompt with a check box row. Both
 * save the box's checked state under PREFS_MOBILE_DATA_UNCHECKED in the preferences from
 * ApplicationComponent.getSharedPreferences2(), then call the host's r(). Kind 0 first opens the
 * system data usage settings screen. The settings screen is started before the preference is
 * written.
 */
package com.dallenia.safepath.family.core.dialog;

import android.content.ComponentName;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.databinding.CheckBoxRowBinding;

public final class MobileDataSettingsClickListener implements kotlin.jvm.functions.Function1 {
    /**
     * 0 opens settings before saving; any other value takes the default branch, which only saves
     * and calls r().
     */
    public final int kind;
    public final PermissionPrompt host;
    public final CheckBoxRowBinding binding;

    public MobileDataSettingsClickListener(PermissionPrompt permissionPrompt, CheckBoxRowBinding checkBoxRowBinding, int kind) {
        this.kind = kind;
        this.host = permissionPrompt;
        this.binding = checkBoxRowBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.afollestad.materialdialogs.MaterialDialog it = (com.afollestad.materialdialogs.MaterialDialog) obj;
                PermissionPrompt this$0 = this.host;
                CheckBoxRowBinding this_with = this.binding;
                this$0.getClass();
                Intent intent = new Intent();
                // The component names the data usage activity in the com.android.settings package
                // by class name; startActivity throws ActivityNotFoundException where no such
                // activity exists.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                this$0.activity.startActivity(intent);
                // Read when the button is pressed, so the stored value is the box's state at that
                // moment.
                boolean isChecked = this_with.checkBox.isChecked();
                ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2().edit().putBoolean("PREFS_MOBILE_DATA_UNCHECKED", isChecked).apply();
                // apply() updates the in-memory preference at once and writes to disk later, so
                // r() already sees the new value through the same preferences object.
                this$0.r();
                return null;
            default:
                com.afollestad.materialdialogs.MaterialDialog it2 = (com.afollestad.materialdialogs.MaterialDialog) obj;
                PermissionPrompt this$02 = this.host;
                CheckBoxRowBinding this_with2 = this.binding;
                this$02.getClass();
                // Same preference write as kind 0, but without opening settings first.
                boolean isChecked2 = this_with2.checkBox.isChecked();
                ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2().edit().putBoolean("PREFS_MOBILE_DATA_UNCHECKED", isChecked2).apply();
                this$02.r();
                return null;
        }
    }
}
