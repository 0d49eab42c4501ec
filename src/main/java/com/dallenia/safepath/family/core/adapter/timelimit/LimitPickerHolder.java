/*
 * A variant of the app row for plain limit picking. It offers fixed minute choices and shows only
 * the set limit, with empty text for zero instead of the reward-only label. The value and label
 * arrays are built in the same index order, so picker position i maps to both.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.bumptech.glide.RequestManager;

public final class LimitPickerHolder extends BaseLimitPickerHolder {

    // 0, 1, then steps of 15 minutes
    @Override
    public final int[] buildMinuteValues() {
        // There are fifty choices: index 0 is 0, index 1 is 1, and each index i from 2 on is (i -
        // 1) * 15. So index 2 is 15 minutes and index 49 is 720.
        int[] values = new int[50];
        values[0] = 0;
        values[1] = 1;
        for (int i = 2; i < values.length; i++) {
            values[i] = (i - 1) * 15;
        }
        return values;
    }

    @Override
    public final String[] buildMinuteLabels() {
        // The labels mirror buildMinuteValues index for index. Each entry is built from the
        // matching minute count and the same no-limit string.
        String[] displayValues = new String[50];
        displayValues[0] = androidx.work.impl.model.f.T(binding6.getRootLayout().getContext(), 0, binding6.getRootLayout().getContext().getString(com.dallenia.safepath.family.core.R.string.timelimits_time_no_limit));
        displayValues[1] = androidx.work.impl.model.f.T(binding6.getRootLayout().getContext(), 1, binding6.getRootLayout().getContext().getString(com.dallenia.safepath.family.core.R.string.timelimits_time_no_limit));
        for (int i = 2; i < displayValues.length; ++i) {
            displayValues[i] = androidx.work.impl.model.f.T(binding6.getRootLayout().getContext(), (i - 1) * 15, binding6.getRootLayout().getContext().getString(com.dallenia.safepath.family.core.R.string.timelimits_time_no_limit));
        }
        return displayValues;
    }

    public LimitPickerHolder(TimeLimitsItemBinding binding, RequestManager requestManager, String iconKey, int iconSize, TimeLimitHost callback) {
        super(binding, requestManager, iconKey, iconSize, callback);
    }

    @Override
    public final String formatMinutes(int totalMinutes, Context context) {
        // Zero maps to an empty string here, overriding the parent's reward-only label.
        if (totalMinutes == 0) return "";
        return super.formatMinutes(totalMinutes, context);
    }

    @Override
    public final void bindLimit(@NonNull RewardItem itemData) {
        TextView timelimitsLimitValue = (TextView) binding6.limitValue;
        Context context = binding6.getRootLayout().getContext();
        // Only setTimeLimit is shown; reward minutes are ignored in this row. A non-zero value
        // goes through the parent's formatMinutes, whose zero check cannot be reached here.
        if (itemData.setTimeLimit == 0) {
            timelimitsLimitValue.setText("");
        } else {
            timelimitsLimitValue.setText(super.formatMinutes(itemData.setTimeLimit, context));
        }
    }
}
