/*
 * Builds a dialog from the battery optimization layout once for each helper and shows it over the
 * given activity. show() inflates the layout and binds its six child views into an AvatarBinding.
 * It keeps the resulting MaterialDialog in the dialog field and attaches dismiss, show and button
 * listeners that each receive this helper. Later calls reuse the stored dialog and skip building.
 * The description is filled from a string resource that takes the app name as its argument and is
 * parsed as HTML. Showing is skipped while the activity is finishing or while the dialog is
 * already visible.
 */
package com.dallenia.safepath.family.core.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;

public final class BatteryOptimizationDialogHelper {
    /**
     * Null until the first show() builds it; after that, show() only shows this instance again.
     */
    public com.afollestad.materialdialogs.MaterialDialog dialog;
    public CleanUpListener cleanupListener;
    public com.afollestad.materialdialogs.MaterialDialog secondaryDialog;
    public final FragmentActivity activity;
    public final AnalyticsTracker analytics;
    public final BatteryOptimizationHelper manager;

    /**
     * activity and analytics are null-checked, but the battery optimization helper is stored as
     * given.
     */
    public BatteryOptimizationDialogHelper(FragmentActivity activity, AnalyticsTracker analytics, BatteryOptimizationHelper batteryOptimizationHelper) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.activity = activity;
        this.analytics = analytics;
        this.manager = batteryOptimizationHelper;
    }

    public final void show() {
        if (this.dialog == null) {
            // Binds the dialog's views; a missing view ends in the exception below the block.
            createDialog:
            {
                // Inflated with no parent and not attached; the view becomes the dialog's content
                // below.
                View inflate = this.activity.getLayoutInflater().inflate(LayoutResourceIds.dialog_ignore_battery_optimizations, (ViewGroup) null, false);
                // id is updated before each lookup, so if a lookup returns null, the exception
                // after the block names the view that was missing.
                int id = ViewIdHolder.description_text_view;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    id = ViewIdHolder.image_view;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (imageView != null) {
                        id = ViewIdHolder.negative_button;
                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (button != null) {
                            id = ViewIdHolder.neutral_button;
                            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (button2 != null) {
                                id = ViewIdHolder.positive_button;
                                Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                if (button3 != null) {
                                    id = ViewIdHolder.title_text_View;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                    if (textView2 != null) {
                                        // Reached only when all six views were found. The root is
                                        // cast to ConstraintLayout, so the layout's root must be
                                        // one.
                                        AvatarBinding avatarBinding = new AvatarBinding((ConstraintLayout) inflate, textView, imageView, button, button2, button3, textView2);
                                        ConstraintLayout root = avatarBinding.asConstraintLayout();
                                        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                        this.dialog = com.google.android.material.shape.e.A(this.activity, root, true, null);
                                        // The dismiss and show listeners both take this helper, so
                                        // they can reach its fields.
                                        this.dialog.setOnDismissListener(new BatteryDialogDismissListener(this, 0));
                                        Dialog dialog = this.dialog;
                                        if (dialog != null) {
                                            dialog.setOnShowListener(new BatteryDialogShowListener(this, 0));
                                        }
                                        com.afollestad.materialdialogs.MaterialDialog createdDialog = this.dialog;
                                        // Text and click handlers are set only when the dialog's
                                        // custom view is this binding's root. Otherwise these
                                        // views stay without text or handlers.
                                        if (NullChecks.areEqual(createdDialog != null ? com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(createdDialog) : null, avatarBinding.getRoot())) {
                                            // The format string receives the app name string as
                                            // its one argument. fromHtml with flag 0 (legacy mode)
                                            // turns the markup in the result into styled text.
                                            String string = avatarBinding.getRoot().getContext().getString(StringResourceIds.ignore_battery_dialog, avatarBinding.getRoot().getContext().getString(StringResourceIds.app_name_resource));
                                            textView.setText(androidx.core.text.HtmlCompat.fromHtml(string, 0));
                                            // The neutral, negative and positive buttons get the
                                            // same listener class, told apart only by the kinds 0,
                                            // 1 and 2.
                                            button2.setOnClickListener(new BatteryOptimizationClickListener(this, 0));
                                            button.setOnClickListener(new BatteryOptimizationClickListener(this, 1));
                                            button3.setOnClickListener(new BatteryOptimizationClickListener(this, 2));
                                        }
                                        // Leaving the labeled block skips the throw below.
                                        break createDialog;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; id still holds that view's id, so the
                // message ends with its resource name.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The built dialog stays in the field, so a later call can still show it.
        if (this.activity.isFinishing()) {
            return;
        }
        Dialog dialog3 = this.dialog;
        // A dialog that is already visible is not shown again, so repeated calls leave it as is.
        if (dialog3 == null || !dialog3.isShowing()) {
            com.afollestad.materialdialogs.MaterialDialog fVar = this.dialog;
            if (fVar != null) {
                fVar.show();
            }
        }
    }
}
