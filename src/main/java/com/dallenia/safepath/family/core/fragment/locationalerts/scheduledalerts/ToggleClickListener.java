/*
 * Forwards clicks to the RecurrenceFragment it was built with, calling setDoNotRepeatChecked with
 * true or false, so one class serves both repeat options.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

// Click listener for the repeat options; caseId 0 checks "do not repeat", any other unchecks it.
public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Only 0 means true; every other value, negative ones included, goes to the default branch.
     */
    public final int caseId;
    public final RecurrenceFragment fragment;

    public ToggleClickListener(RecurrenceFragment recurrenceFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = recurrenceFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        RecurrenceFragment fragment = this.fragment;
        switch (caseId) {
            case 0: {
                int defaultFlag = RecurrenceFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(fragment, "this$0");
                // The fragment decides what checking the option changes; this listener passes only
                // the boolean.
                fragment.setDoNotRepeatChecked(true);
                return;
            }
            default: {
                int defaultFlag = RecurrenceFragment.DEFAULT_FLAG;
                NullChecks.checkParameter(fragment, "this$0");
                fragment.setDoNotRepeatChecked(false);
                return;
            }
        }
    }
}
