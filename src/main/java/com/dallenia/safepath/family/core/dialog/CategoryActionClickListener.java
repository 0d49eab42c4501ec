/*
 * Handles clicks on the four actions of a category's bottom sheet, with kind choosing the action:
 * 0 time limit, 1 allowed, 2 not allowed, any other value unmanaged. Each click dismisses the
 * sheet and sends an analytics event named after the button, with the category name, through
 * CategoryAnalyticsTracker.trackEvent. It then calls the matching method of the tracker's
 * listener, if one is set. CategoryAnalyticsTracker.getFor creates one instance per action with
 * kinds 0 to 3.
 */
package com.dallenia.safepath.family.core.dialog;

import android.view.View;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CategoryActionClickListener implements View.OnClickListener {
    /**
     * getFor passes 0 to 3; any value outside 0 to 2, negatives included, takes the default
     * (unmanaged) branch.
     */
    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final CategoryAnalyticsTracker tracker;
    public final ParentalControlCategory category;

    public CategoryActionClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, CategoryAnalyticsTracker categoryAnalyticsTracker, ParentalControlCategory parentalControlCategory, int kind) {
        this.kind = kind;
        this.dialog = bottomSheetDialog;
        this.tracker = categoryAnalyticsTracker;
        this.category = parentalControlCategory;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // These checks throw before the sheet is touched if the sheet or the tracker is
                // null.
                NullChecks.checkNotNullParameter(this.dialog, "$dialog");
                CategoryAnalyticsTracker this$0 = this.tracker;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                ParentalControlCategory category = this.category;
                // Dismissing comes first, so the sheet closes even when trackEvent throws because
                // the tracker's analytics was never set.
                this.dialog.dismiss();
                // getFor returns early for a null category, so instances it creates always hold a
                // category here.
                this$0.trackEvent("SetTimeLimitBtn", category.getName());
                CategoryActionListener listener = this$0.listener;
                // The listener is read at click time, so setting or clearing it after the sheet is
                // shown still takes effect. With none set, the click only dismisses the sheet and
                // tracks the event.
                if (listener != null) {
                    listener.onSetTimeLimitsActionClicked(category);
                    return;
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(this.dialog, "$dialog");
                CategoryAnalyticsTracker this$02 = this.tracker;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                ParentalControlCategory category2 = this.category;
                this.dialog.dismiss();
                this$02.trackEvent("SetAppAsAllowedBtn", category2.getName());
                CategoryActionListener listener2 = this$02.listener;
                if (listener2 != null) {
                    listener2.onAllowedCategoryActionClicked(category2);
                    return;
                }
                return;
            case 2:
                NullChecks.checkNotNullParameter(this.dialog, "$dialog");
                CategoryAnalyticsTracker this$03 = this.tracker;
                NullChecks.checkNotNullParameter(this$03, "this$0");
                ParentalControlCategory category3 = this.category;
                this.dialog.dismiss();
                this$03.trackEvent("SetAppAsNotAllowedBtn", category3.getName());
                CategoryActionListener listener3 = this$03.listener;
                if (listener3 != null) {
                    listener3.onNotAllowedCategoryActionClicked(category3);
                    return;
                }
                return;
            // Kind 3, and any other value not matched above.
            default:
                NullChecks.checkNotNullParameter(this.dialog, "$dialog");
                CategoryAnalyticsTracker this$04 = this.tracker;
                NullChecks.checkNotNullParameter(this$04, "this$0");
                ParentalControlCategory category4 = this.category;
                this.dialog.dismiss();
                this$04.trackEvent("SetAppAsUnmanagedBtn", category4.getName());
                CategoryActionListener listener4 = this$04.listener;
                if (listener4 != null) {
                    listener4.onUnmanagedCategoryActionClicked(category4);
                    return;
                }
                return;
        }
    }
}
