/*
 * An RxJava consumer that receives whether a website has a time limit and then changes that site's
 * state on the activity. Kind 0 targets ProfileBlockableState.Off, and any other kind targets
 * Unmanaged. When a time limit exists, it does not update directly. It shows a clear-time-limit
 * dialog with a message for that kind and an action object that carries the same activity and
 * site.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

public final class SiteBlockConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final InternetHistoryActivity activity;
    public final String website;

    public SiteBlockConsumer(int kind, InternetHistoryActivity internetHistoryActivity, String website) {
        this.kind = kind;
        this.activity = internetHistoryActivity;
        this.website = website;
    }

    /**
     * When hasTimeLimit is true, no update happens here; the change is left to the
     * DisallowSiteAction or UnmanagedSiteAction given to the dialog.
     */
    public final void handleTimeLimit(boolean hasTimeLimit) {
        InternetHistoryActivity internetHistoryActivity = this.activity;
        String site = this.website;
        switch (this.kind) {
            case 0:
                if (hasTimeLimit) {
                    internetHistoryActivity.showClearTimeLimitDialog(StringResourceIds.usage_dialog_website_clear_time_limit_not_allowed_description, new DisallowSiteAction(internetHistoryActivity, site));
                } else {
                    internetHistoryActivity.updateSites(site, ProfileBlockableState.Off);
                }
                return;
            default:
                if (hasTimeLimit) {
                    internetHistoryActivity.showClearTimeLimitDialog(StringResourceIds.usage_dialog_website_clear_time_limit_unmanaged_description, new UnmanagedSiteAction(internetHistoryActivity, site));
                } else {
                    internetHistoryActivity.updateSites(site, ProfileBlockableState.Unmanaged);
                }
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // The cast unboxes the emitted Boolean; RxJava 3 does not emit null values, so the
        // unboxing always has a value.
        handleTimeLimit((Boolean) obj);
    }
}
