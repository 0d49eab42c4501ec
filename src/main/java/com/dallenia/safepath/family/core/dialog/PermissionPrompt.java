/*
 * One step of the permission prompt chain, with kind choosing what it checks and shows: 0 the
 * ProtectActivity settings screen, 1 mobile data, and any other value the
 * AutoStartManagementActivity screen. mayShow reads a don't-show-again preference for the kind.
 * isApplicable checks that the target settings screen exists on the device. isSatisfied can be
 * true only for kind 1, from a connectivity check. showDialog builds a non-cancelable dialog with
 * Settings and Dismiss buttons, each given its own listener and a binding holding the layout's
 * checkbox, and hands it to the base class's show(); r() closes that dialog.
 */
package com.dallenia.safepath.family.core.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.CheckBoxRowBinding;
import com.dallenia.safepath.family.shared.utils.DeviceEventActions;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class PermissionPrompt extends androidx.appcompat.view.menu.PermissionPromptStep {
    public final int kind;

    public PermissionPrompt(final FragmentActivity activity, final PromptDispatcher parent, final int kind) {
        super(activity, parent);
        this.kind = kind;
    }

    @Override
    public final boolean mayShow() {
        // the prompt is shown unless the user ticked "don't show again"
        switch (kind) {
            default:
                // A missing preference key reads as false, so a prompt the user never muted may
                // show; which key is checked depends on kind.
                return !((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2()
                        .getBoolean("PREFS_XIAOMI_RUNNING_APPS_PERMISSION_UNCHECKED", false);
            case 0:
                return !((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2()
                        .getBoolean("PREFS_HUAWEI_RUNNING_APPS_PERMISSION_UNCHECKED", false);
            case 1:
                // The mobile data prompt is also held back for 10 minutes after it was last shown.
                // showDialog() marks that Once tag each time this dialog is displayed.
                return !(((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getSharedPreferences2().getBoolean("PREFS_MOBILE_DATA_UNCHECKED", false)
                        || Once.beenDone(TimeUnit.MINUTES, 10L, "ONCE_REMEMBER_LAST_SEEN_MOBILE_DATA_DIALOG"));
        }
    }

    @Override
    public final boolean isApplicable() {
        // Stays false unless this kind's device flag is set, so on other devices no package query
        // is made and the prompt does not apply.
        boolean exists = false;
        switch (kind) {
            default:
                if (DeviceEventActions.isXiaomi) {
                    final Activity activity = this.activity;
                    final Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    // MATCH_DEFAULT_ONLY limits the query to activities that accept the default
                    // category; a single match is enough for the prompt to apply.
                    exists = activity.getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                }
                return exists;
            case 0:
                if (DeviceEventActions.isHuawei) {
                    final Activity activity = this.activity;
                    final Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                    exists = activity.getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                }
                return exists;
            case 1:
                // Unlike the other kinds, this case checks no device flag: the mobile data prompt
                // applies wherever the system settings app exposes its data usage screen.
                final Activity activity = this.activity;
                final Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings",
                        "com.android.settings.Settings$DataUsageSummaryActivity"));
                return !activity.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        }
    }

    @Override
    public final boolean isSatisfied() {
        switch (kind) {
            case 1:
                final Activity activity = this.activity;
                // The connectivity check runs twice, once for the log line and once for the
                // returned result.
                timber.log.Timber.d("isMobileDataEnabled: %s", new Object[]{com.bumptech.glide.c.isCellularConnected(activity)});
                return com.bumptech.glide.c.isCellularConnected(activity);
            // The other kinds never report themselves satisfied.
            default:
              return false;
        }
    }

    @Override
    public final void showDialog() {
       switch (kind) {
           default:
               final Activity activity = this.activity;
               // With no activity, nothing is inflated, and the method leaves the switch without
               // showing anything.
               if (activity != null) {
                  timber.log.Timber.d("showDialog", new Object[0]);
                  final View layout = activity.getLayoutInflater().inflate(LayoutResourceIds.dialog_xiaomi_popup, null, false);
                  // description TextView
                  int i = ViewIdHolder.descriptionTextView;
                  if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout, i) != null) {
                     // dialog check box
                      i = ViewIdHolder.dont_show_warning_check_box;
                      CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(layout, i);
                      if (checkBox != null) {
                          // The layout's root must itself be a LinearLayout; the cast throws
                          // otherwise.
                          LinearLayout container = (LinearLayout) layout;
                          i = ViewIdHolder.warning_container;
                          if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(layout, i) != null) {
                              // The binding wraps the root and the checkbox, and the same binding
                              // is handed to both button listeners.
                              CheckBoxRowBinding view = new CheckBoxRowBinding(container, checkBox, 2);
                              final com.afollestad.materialdialogs.MaterialDialog dialog = com.google.android.material.shape.e.A(activity, container, false, null);
                              // Not cancelable, so back presses and outside touches cannot close
                              // it; it closes only through code such as r().
                              dialog.cancelable(false);
                              dialog.title(StringResourceIds.service_dialog_xiaomi_running_apps_permission_title, null);
                              // Settings is the negative button and Dismiss the positive one. Each
                              // gets its own listener instance: kind 0 for Settings and 1 for
                              // Dismiss.
                              dialog.negativeButton(StringResourceIds.service_dialog_settings, null, new XiaomiAutoStartClickListener(this, view, 0));
                              dialog.positiveButton(StringResourceIds.dismiss, null, new XiaomiAutoStartClickListener(this, view, 1));
                              this.show(dialog);
                              return;
                          }
                      }
                  }
                  // Reached when any of the three views is missing; getResourceName turns the
                  // stored ID into its resource name for the message.
                  String missingId = layout.getResources().getResourceName(i);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               }
               break;
           case 0:
               final Activity activity2 = this.activity;
               if (activity2 != null) {
                   // Same shape as the default case, but with this kind's layout, title and
                   // listener class.
                   final View layout = LayoutInflater.from(activity2).inflate(LayoutResourceIds.dialog_huawei_popup, null, false);
                   // description TextView
                   int i = ViewIdHolder.descriptionTextView;
                   if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout, i) != null) {
                       // dialog check box
                       i = ViewIdHolder.dont_show_warning_check_box;
                       CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(layout, i);
                       if (checkBox != null) {
                           LinearLayout container = (LinearLayout) layout;
                           i = ViewIdHolder.warning_container;
                           if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(layout, i) != null) {
                               CheckBoxRowBinding view = new CheckBoxRowBinding(container, checkBox, 0);
                               final com.afollestad.materialdialogs.MaterialDialog dialog = com.google.android.material.shape.e.A(activity2, container, false, null);
                               dialog.cancelable(false);
                               dialog.title(StringResourceIds.service_dialog_huawei_running_apps_permission_title, null);
                               dialog.negativeButton(StringResourceIds.service_dialog_settings, null, new HuaweiProtectedAppsClickListener(this, view, 0));
                               dialog.positiveButton(StringResourceIds.dismiss, null, new HuaweiProtectedAppsClickListener(this, view, 1));
                               this.show(dialog);
                               return;
                           }
                       }
                   }
                   String missingId = layout.getResources().getResourceName(i);
                   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               }
               break;
           case 1:
               final Activity activity3 = this.activity;
               if (activity3 != null) {
                   final View layout = LayoutInflater.from(activity3).inflate(LayoutResourceIds.dialog_mobile_data_popup, null, false);
                   // description TextView
                   int i = ViewIdHolder.descriptionTextView;
                   if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout, i) != null) {
                       // dialog check box
                       i = ViewIdHolder.dont_show_warning_check_box_mobile_data;
                       CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(layout, i);
                       if (checkBox != null) {
                           LinearLayout container = (LinearLayout) layout;
                           i = ViewIdHolder.warning_container;
                           if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(layout, i) != null) {
                               CheckBoxRowBinding view = new CheckBoxRowBinding(container, checkBox, 1);
                               final com.afollestad.materialdialogs.MaterialDialog dialog = com.google.android.material.shape.e.A(activity3, container, false, null);
                               dialog.cancelable(false);
                               dialog.title(StringResourceIds.service_dialog_options_3g_off_title, null);
                               dialog.negativeButton(StringResourceIds.service_dialog_settings, null, new MobileDataSettingsClickListener(this, view, 0));
                               dialog.positiveButton(StringResourceIds.dismiss, null, new MobileDataSettingsClickListener(this, view, 1));
                               this.show(dialog);
                               // This is marked only after the dialog is handed to show(). It starts
                               // the 10 minute cooldown that mayShow() checks.
                               Once.markDone("ONCE_REMEMBER_LAST_SEEN_MOBILE_DATA_DIALOG");
                               return;
                           }
                       }
                   }
                   String missingId = layout.getResources().getResourceName(i);
                   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               }
               break;
       }
    }

    /**
     * Closes the prompt's dialog (its buttons do not close it themselves); the dialog's closing
     * ends the step.
     */
    public final void r() {
        // dialog is the base class's field; when none is set, this call does nothing.
        com.afollestad.materialdialogs.MaterialDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
