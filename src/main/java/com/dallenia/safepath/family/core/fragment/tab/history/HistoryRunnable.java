/*
 * Deferred actions for HistoryFragment, chosen by kind. Kind 0 scrolls the history list back to
 * its first item. Any other kind reapplies the profile filter from the adapter's current
 * selection. Both read the fragment's state when they run, not when the runnable is created.
 */
package com.dallenia.safepath.family.core.fragment.tab.history;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.adapter.ProfileFilterAdapter;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class HistoryRunnable implements Runnable {
    public final int kind;
    public final HistoryFragment owner;

    public HistoryRunnable(HistoryFragment historyFragment, int kind) {
        this.kind = kind;
        this.owner = historyFragment;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        HistoryFragment historyFragment = this.owner;
        switch (currentKind) {
            case 0:
                int stable = HistoryFragment.$stable;
                NullChecks.checkNotNullParameter(historyFragment, "this$0");
                PhoneNumberBinding phoneNumberBinding = historyFragment.binding;
                // The binding must still exist when the runnable runs; a null binding stops here,
                // before the scroll.
                NullChecks.checkNotNull(phoneNumberBinding);
                ((RecyclerView) phoneNumberBinding.iconImageView).scrollToPosition(0);
                return;
            default:
                int stableValue = HistoryFragment.$stable;
                NullChecks.checkNotNullParameter(historyFragment, "this$0");
                ProfileFilterAdapter profileFilterAdapter = historyFragment.historyProfileFilterAdapter;
                // If the adapter field is still null, the method ends in an exception instead of
                // updating the filter.
                if (profileFilterAdapter != null) {
                    historyFragment.updateProfileFilter(profileFilterAdapter.getSelectedProfile());
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("historyProfileFilterAdapter");
                    throw null;
                }
        }
    }
}
