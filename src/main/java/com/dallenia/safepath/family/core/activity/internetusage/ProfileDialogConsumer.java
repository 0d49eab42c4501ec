/*
 * Reacts to a loaded profile for one internet usage list item. In mode 0 it builds a bottom sheet
 * for the item's category: its action rows are shown or hidden according to the profile's filter
 * and time-limit switches and the category's stored state, and each row is then wired to a click
 * listener. In any other mode it asks the activity's website dialog helper to show its dialog for
 * the item. The category sheet needs the category to be in the activity's allCategoriesMap, and it
 * is built on the helper's activity, not on this consumer's.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import android.app.Activity;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.InternetUsageListItem;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.databinding.DialogInternetUsageAppsBinding;
import com.dallenia.safepath.family.core.dialog.CategoryActionClickListener;
import com.dallenia.safepath.family.core.dialog.CategoryAnalyticsTracker;
import com.dallenia.safepath.family.core.dialog.CategoryDialogSwitchMap;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileDialogConsumer implements Consumer<Profile> {
    // 0 shows the category dialog, any other value the website dialog
    public final int mode;
    public final InternetUsageActivity activity;
    public final InternetUsageListItem listItem;

    public ProfileDialogConsumer(InternetUsageActivity activity, InternetUsageListItem listItem, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.listItem = listItem;
    }

    @Override
    public final void accept(Profile it) {
        switch (mode) {
            case 0:
                showFilters(it);
                break;
            default:
                showWebsiteDialog(it);
                break;
        }
    }

    private void showWebsiteDialog(Profile it) {
        NullChecks.checkNotNullParameter(it, "it");
        activity.getParentalControlWebsiteDialogHelper().showDialog(this.listItem.getId(), this.listItem.getName(), it.getData());
    }

    private void showFilters(Profile it) {
        NullChecks.checkNotNullParameter(it, "it");
        InternetUsageViewModel viewModel = activity.getViewModel();
        ProfileData data = it.getData();
        // Fails with a NullPointerException when the activity has no view model, before any dialog
        // work starts.
        Objects.requireNonNull(viewModel);
        NullChecks.checkNotNullParameter(data, "data");
        // Nothing is shown when filters and time limits are both off, or when the profile's age
        // group is None.
        if ((data.isFiltersEnabled() || data.isTimeLimitsEnabled()) && it.getData().getAgeGroup() != ProfileAgeGroup.None) {
            CategoryAnalyticsTracker parentalControlCategoryDialogHelper = activity.getParentalControlCategoryDialogHelper();
            ParentalControlCategory category = (ParentalControlCategory) activity.allCategoriesMap.get(listItem.getId());
            // A list item whose id has no entry in allCategoriesMap also shows nothing.
            if (category != null) {
                Activity dialogActivity = parentalControlCategoryDialogHelper.activity;
                BottomSheetDialog dialog = new BottomSheetDialog(dialogActivity);
                DialogInternetUsageAppsBinding binding = inflateDialogBinding(dialogActivity);

                // Platform blockables are keyed by the category id as a string. The first one with
                // that id is used, and when none matches, blockable stays null.
                String blockableId = String.valueOf(category.getId());
                NullChecks.checkNotNullParameter(blockableId, "blockableId");
                ProfileBlockable blockable = null;
                for (Object platform : it.getData().getPlatforms()) {
                    if (NullChecks.areEqual(((ProfileBlockable) platform).getId(), blockableId)) {
                        blockable = (ProfileBlockable) platform;
                        break;
                    }
                }

                View timeLimitAction = binding.timeLimitAction;
                View unmanagedAction = binding.unmanagedAction;
                View notAllowedAction = binding.notAllowedAction;
                View allowedAction = binding.allowedAction;
                // Rows start with the visibility they have in the inflated layout; the branches
                // below only hide rows or set the time limit row.
                if (blockable != null) {
                    if (it.getData().isFiltersEnabled()) {
                        ProfileBlockableState state = blockable.getState();
                        // A null state maps to -1 and falls to the default branch, as does any
                        // state whose table slot is 0; in both cases the branch only logs.
                        int stateIndex = state == null
                                ? -1
                                : CategoryDialogSwitchMap.$SwitchMap$com$dallenia$safepath$family$shared$data$model$core$profile$ProfileBlockableState[state.ordinal()];
                        // Case 1 hides the allowed row and shows the time limit row only when time
                        // limits are on. Cases 2 and 3 hide the time limit row and, respectively,
                        // the not-allowed and unmanaged rows.
                        switch (stateIndex) {
                            case 1:
                                timeLimitAction.setVisibility(it.getData().isTimeLimitsEnabled() ? View.VISIBLE : View.GONE);
                                allowedAction.setVisibility(View.GONE);
                                break;
                            case 2:
                                notAllowedAction.setVisibility(View.GONE);
                                timeLimitAction.setVisibility(View.GONE);
                                break;
                            case 3:
                                unmanagedAction.setVisibility(View.GONE);
                                timeLimitAction.setVisibility(View.GONE);
                                break;
                            default:
                                timber.log.Timber.d("State is null");
                                break;
                        }
                    } else {
                        // With filters off, all the state rows are hidden, leaving at most the
                        // time limit row.
                        timeLimitAction.setVisibility(it.getData().isTimeLimitsEnabled() ? View.VISIBLE : View.GONE);
                        allowedAction.setVisibility(View.GONE);
                        unmanagedAction.setVisibility(View.GONE);
                        notAllowedAction.setVisibility(View.GONE);
                    }
                } else {
                    // A category missing from the profile's platforms hides only the allowed row.
                    allowedAction.setVisibility(View.GONE);
                }

                dialog.setContentView(binding.root);
                // The title is the category's name from allCategoriesMap, not the list item's
                // name.
                binding.textViewAppName.setText(category.getName());
                // Each row gets its own mode number: 0 for time limit, 1 for allowed, 2 for not
                // allowed and 3 for unmanaged.
                timeLimitAction.setOnClickListener(new CategoryActionClickListener(dialog,
                        parentalControlCategoryDialogHelper, category, 0));
                allowedAction.setOnClickListener(new CategoryActionClickListener(dialog,
                        parentalControlCategoryDialogHelper, category, 1));
                notAllowedAction.setOnClickListener(new CategoryActionClickListener(dialog,
                        parentalControlCategoryDialogHelper, category, 2));
                unmanagedAction.setOnClickListener(new CategoryActionClickListener(dialog,
                        parentalControlCategoryDialogHelper, category, 3));
                // The dialog is skipped when the helper's activity is finishing, so no window is
                // attached to an activity that is closing.
                if (!dialogActivity.isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Inflates the dialog layout without a parent and binds its required children in a fixed
     * order: allowed, not allowed, space, app name, time limit, unmanaged. The space is only
     * checked for presence and is not kept in the binding.
     */
    private static DialogInternetUsageAppsBinding inflateDialogBinding(Activity dialogActivity) {
        View view = dialogActivity.getLayoutInflater().inflate(LayoutResourceIds.dialog_internet_usage_apps, null, false);
        // the id looked up last is the one reported when a view is missing
        int viewId = ViewIdHolder.allowed_action;
        TextView allowedAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (allowedAction != null) {
            viewId = ViewIdHolder.not_allowed_action;
            TextView notAllowedAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (notAllowedAction != null) {
                viewId = ViewIdHolder.space;
                if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = ViewIdHolder.text_view_app_name;
                    TextView textViewAppName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (textViewAppName != null) {
                        viewId = ViewIdHolder.time_limit_action;
                        TextView timeLimitAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (timeLimitAction != null) {
                            viewId = ViewIdHolder.unmanaged_action;
                            TextView unmanagedAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (unmanagedAction != null) {
                                // All six views were found. The root is cast to ConstraintLayout,
                                // so a layout with another root type fails here with a
                                // ClassCastException.
                                return new DialogInternetUsageAppsBinding((ConstraintLayout) view, allowedAction,
                                        notAllowedAction, textViewAppName, timeLimitAction, unmanagedAction, 0);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view; the exception names that view's resource, and no
        // later ids are checked.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
