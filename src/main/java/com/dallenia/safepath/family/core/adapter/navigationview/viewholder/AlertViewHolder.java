/*
 * Shows an alert navigation entry: the title text and an alert counter taken from
 * AlertNavigationViewData. The binding fields are cast on use, with totalUsageLabel as the
 * TextView and totalUsage as the AlertView.
 */
package com.dallenia.safepath.family.core.adapter.navigationview.viewholder;

import android.widget.TextView;

import com.dallenia.safepath.family.core.component.AlertView;
import com.dallenia.safepath.family.core.data.model.navigationview.AlertNavigationViewData;
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;

public final class AlertViewHolder extends NavigationViewHolder {
    public final UsageItemBinding binding;

    public AlertViewHolder(UsageItemBinding usageItemBinding) {
        super(usageItemBinding.getConstraintRoot());
        this.binding = usageItemBinding;
    }

    @Override
    public final void bind(NavigationViewData navigationViewData) {
        // The cast succeeds only for alert data, which the adapter sends to the alert layout for
        // view type 11.
        AlertNavigationViewData alertData = (AlertNavigationViewData)navigationViewData;
        UsageItemBinding usageItemBinding = this.binding;
        ((TextView) usageItemBinding.totalUsageLabel).setText(alertData.getTitle());
        ((AlertView) usageItemBinding.totalUsage).setAlertCounter(alertData.getAlertCount());
    }
}
