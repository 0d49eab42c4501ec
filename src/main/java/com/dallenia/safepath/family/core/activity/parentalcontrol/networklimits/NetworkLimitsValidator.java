/*
 * Checks a typed limit against bounds read from resources for the current UsageType and reports
 * the result to a NetworkLimitsView. Both listener and usageType must be set before validateInput
 * is called.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import androidx.core.content.res.ResourcesCompat;

import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.IntegerResources;
import com.dallenia.safepath.family.core.util.ResourceProvider;
import com.dallenia.safepath.family.shared.data.model.UsageType;

import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;

public final class NetworkLimitsValidator {
    public final ResourceProvider resourceProvider;
    public NetworkLimitsView listener;
    public UsageType usageType;

    public NetworkLimitsValidator(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * The data maximum is a float resource, while the text and call maximums are integer resources
     * widened to double.
     */
    public final double getMaxValue() {
        switch (usageType) {
            case Data:
                return ResourcesCompat.getFloat(resourceProvider.resources, DimenRes.network_limit_data_max);
            case Text:
                return resourceProvider.resources.getInteger(IntegerResources.network_limit_texts_max);
            case Call:
                return resourceProvider.resources.getInteger(IntegerResources.network_limit_calls_max);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void validateInput(String value) {
        try {
            double val = Double.parseDouble(value);
            // A value equal to the maximum already counts as over the limit. Double.compare ranks
            // "NaN" above every number, so NaN also gets the over-limit error.
            if (Double.compare(val, getMaxValue()) >= 0) {
                listener.showOverLimitError();
            } else {
                // Text and call limits have a fixed minimum of 1, so "0.5" for calls shows the
                // under-limit error; only data reads its minimum from resources.
                double minVal = 1.0;
                if (usageType == UsageType.Data) {
                    minVal = ResourcesCompat.getFloat(resourceProvider.resources, DimenRes.network_limit_data_min);
                }
                if (Double.compare(val, minVal) < 0) {
                    listener.showUnderLimitError();
                } else {
                    listener.hideErrorMessage();
                }
            }
        } catch (NumberFormatException exception) {
            // Input that cannot be parsed is reported as over the limit
            Timber.e(exception);
            listener.showOverLimitError();
        }
    }
}
