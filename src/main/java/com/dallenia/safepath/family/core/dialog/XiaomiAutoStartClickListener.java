/*
 * Holds two dialog callbacks in one class, chosen by kind, for a prompt with a check box row. Both
 * first store the box's checked state under PREFS_XIAOMI_RUNNING_APPS_PERMISSION_UNCHECKED. Kind 0
 * then opens the auto-start management activity of the com.miui.securitycenter package and returns
 * without calling r(). Any other kind calls the host's r() instead. The order is the reverse of
 * the mobile data listener, where settings are opened before saving.
 */
package com.dallenia.safepath.family.core.dialog;

import android.content.ComponentName;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.databinding.CheckBoxRowBinding;

public final class XiaomiAutoStartClickListener implements kotlin.jvm.functions.Function1 {
    /**
     * 0 opens the auto-start screen; any other value only saves and calls r().
     */
    public final int kind;
    public final PermissionPrompt host;
    public final CheckBoxRowBinding binding;

    public XiaomiAutoStartClickListener(PermissionPrompt permissionPrompt, CheckBoxRowBinding checkBoxRowBinding, int kind) {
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
                // Saved before startActivity, so the choice is kept even if starting the activity
                // throws.
                boolean isChecked = this_with.checkBox.isChecked();
                ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2().edit().putBoolean("PREFS_XIAOMI_RUNNING_APPS_PERMISSION_UNCHECKED", isChecked).apply();
                Intent intent = new Intent();
                // The explicit component names the activity by package and class; on a device
                // without it, startActivity throws ActivityNotFoundException.
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                this$0.activity.startActivity(intent);
                return null;
            default:
                com.afollestad.materialdialogs.MaterialDialog it2 = (com.afollestad.materialdialogs.MaterialDialog) obj;
                PermissionPrompt this$02 = this.host;
                CheckBoxRowBinding this_with2 = this.binding;
                this$02.getClass();
                boolean isChecked2 = this_with2.checkBox.isChecked();
                ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2().edit().putBoolean("PREFS_XIAOMI_RUNNING_APPS_PERMISSION_UNCHECKED", isChecked2).apply();
                // Unlike kind 0, this path calls r() after saving.
                this$02.r();
                return null;
        }
    }
}
