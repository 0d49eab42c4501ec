/*
 * Shows the action sheet for a parental control category on a profile and reports the chosen
 * action. getFor inflates the sheet and looks up the category among the profile's platforms by id.
 * It hides actions based on the profile's settings and that platform's state, then attaches one
 * CategoryActionClickListener per action. Those listeners call back into trackEvent and listener
 * when clicked, so both analytics and listener are read at click time, not when the sheet is
 * built. analytics must be assigned before any action is clicked.
 */
package com.dallenia.safepath.family.core.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.databinding.DialogInternetUsageAppsBinding;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

public final class CategoryAnalyticsTracker {
    /**
     * Assigned by the owner after construction; while it is null, trackEvent does not send the
     * event and throws.
     */
    public AnalyticsTracker analytics;
    /**
     * May stay null; actions then only dismiss the sheet and send the event.
     */
    public CategoryActionListener listener;
    public final FragmentActivity activity;

    public CategoryAnalyticsTracker(FragmentActivity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Sends eventName with one parameter, NameOfApp, set to appName; the click listeners pass the
     * category name.
     */
    public final void trackEvent(String eventName, String appName) {
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
        analyticsEvent2.put("NameOfApp", appName);
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker == null) {
            NullChecks.throwUninitializedPropertyAccessException("analytics");
            // If the call above returns, throw null still raises a NullPointerException, so no
            // event is sent without analytics.
            throw null;
        }
        analyticsTracker.broadcastEventWithParams(eventName, analyticsEvent2);
    }

    /**
     * Shows the actions sheet of the category for the profile: its name and the actions that
     * change its state, reported to the listener. Nothing is shown for a null category, nor unless
     * filters or time limits are on and the profile has an age group. The action for the current
     * state is hidden; a time limit is offered only for a not allowed category (or, with filters
     * off, alone), and a category the profile has no state for cannot be marked allowed.
     */
    public final void getFor(Profile profile, ParentalControlCategory category) {
        NullChecks.checkNotNullParameter(profile, "profile");
        ProfileData data = profile.getData();
        if (category == null || !(data.isFiltersEnabled() || data.isTimeLimitsEnabled()) || data.getAgeGroup() == ProfileAgeGroup.None) {
            return;
        }
        View view = this.activity.getLayoutInflater().inflate(LayoutResourceIds.dialog_internet_usage_apps, null, false);
        // Every id must exist in the layout: the findViewById results are not checked, and each
        // view is dereferenced below.
        DialogInternetUsageAppsBinding binding = new DialogInternetUsageAppsBinding((ConstraintLayout) view,
                (TextView) view.findViewById(ViewIdHolder.allowed_action), (TextView) view.findViewById(ViewIdHolder.not_allowed_action),
                (TextView) view.findViewById(ViewIdHolder.text_view_app_name), (TextView) view.findViewById(ViewIdHolder.time_limit_action),
                (TextView) view.findViewById(ViewIdHolder.unmanaged_action), 0);
        BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
        // The platform ids are strings, so the numeric category id is compared as a string.
        String blockableId = String.valueOf(category.getId());
        ProfileBlockable blockable = null;
        // The first platform whose id matches is used; with no match, blockable stays null.
        for (ProfileBlockable platform : data.getPlatforms()) {
            if (NullChecks.areEqual(platform.getId(), blockableId)) {
                blockable = platform;
                break;
            }
        }
        if (blockable != null) {
            if (data.isFiltersEnabled()) {
                ProfileBlockableState state = blockable.getState();
                // A null state yields -1, which takes the default branch and leaves every action
                // visible. Otherwise the case number comes from CategoryDialogSwitchMap's table at
                // the state's ordinal.
                int stateCase = state == null ? -1
                        : CategoryDialogSwitchMap.$SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState[state.ordinal()];
                switch (stateCase) {
                    case 1:
                        // Case 1 keeps not allowed and unmanaged, and shows time limit only when
                        // time limits are on.
                        binding.timeLimitAction.setVisibility(data.isTimeLimitsEnabled() ? View.VISIBLE : View.GONE);
                        binding.allowedAction.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Case 2 keeps allowed and unmanaged.
                        binding.notAllowedAction.setVisibility(View.GONE);
                        binding.timeLimitAction.setVisibility(View.GONE);
                        break;
                    case 3:
                        // Case 3 keeps allowed and not allowed.
                        binding.unmanagedAction.setVisibility(View.GONE);
                        binding.timeLimitAction.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else {
                // Only the time limit action remains here. The early return already ensures time
                // limits are on when filters are off, so this always resolves to VISIBLE.
                binding.timeLimitAction.setVisibility(data.isTimeLimitsEnabled() ? View.VISIBLE : View.GONE);
                binding.allowedAction.setVisibility(View.GONE);
                binding.unmanagedAction.setVisibility(View.GONE);
                binding.notAllowedAction.setVisibility(View.GONE);
            }
        } else {
            // With no platform entry, every action except allowed stays visible, time limit
            // included.
            binding.allowedAction.setVisibility(View.GONE);
        }
        dialog.setContentView(binding.root);
        binding.textViewAppName.setText(category.getName());
        // Every listener gets the sheet so it can dismiss it; kinds 0 to 3 stand for time limit,
        // allowed, not allowed and unmanaged.
        binding.timeLimitAction.setOnClickListener(new CategoryActionClickListener(dialog, this, category, 0));
        binding.allowedAction.setOnClickListener(new CategoryActionClickListener(dialog, this, category, 1));
        binding.notAllowedAction.setOnClickListener(new CategoryActionClickListener(dialog, this, category, 2));
        binding.unmanagedAction.setOnClickListener(new CategoryActionClickListener(dialog, this, category, 3));
        // A dialog shown for a finishing activity would leak its window.
        if (!this.activity.isFinishing()) {
            dialog.show();
        }
    }
}
