/*
 * Receives whether a category already has time limits and passes it to the activity's
 * onHasTimeLimitsSuccess, along with the target state, a clear-limit description string, the
 * category name and the dialog action for that state.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

import io.reactivex.rxjava3.functions.Consumer;

public final class HasTimeLimitsConsumer implements Consumer<Boolean> {
    // 0 clears time limits for a not allowed category, any other value for an unmanaged one
    public final int mode;
    public final InternetUsageActivity activity;
    public final String blockableName;
    /**
     * Supplies both the name passed to the activity and the category that the dialog action is
     * built with.
     */
    public final ParentalControlCategory category;

    public HasTimeLimitsConsumer(InternetUsageActivity activity, String blockableName,
                                 ParentalControlCategory category, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.blockableName = blockableName;
        this.category = category;
    }

    @Override
    public final void accept(Boolean hasTimeLimits) {
        switch (mode) {
            case 0:
                // Mode 0 targets Off, so it passes the not-allowed description and a
                // PlatformNotAllowedDialogAction bound to this activity and category.
                activity.onHasTimeLimitsSuccess(hasTimeLimits, blockableName,
                        ProfileBlockableState.Off,
                        StringResourceIds.usage_dialog_clear_time_limit_not_allowed_description,
                        category.getName(),
                        new PlatformNotAllowedDialogAction(activity, category));
                break;
            default:
                // Any other mode makes the same call with Unmanaged, the unmanaged description and
                // a PlatformUnmanagedDialogAction.
                activity.onHasTimeLimitsSuccess(hasTimeLimits, blockableName,
                        ProfileBlockableState.Unmanaged,
                        StringResourceIds.usage_dialog_clear_time_limit_unmanaged_description,
                        category.getName(),
                        new PlatformUnmanagedDialogAction(activity, category));
                break;
        }

    }
}
