/*
 * Enables a profile's limit configuration as an RxJava mapping step, writing the captured value
 * and notify-only flag into the configuration that the view model finds for that profile.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class LimitEnabler implements io.reactivex.rxjava3.functions.Function {
    public final NetworkLimitsViewModel2 viewModel;
    public final double value;
    public final boolean notifyOnly;

    public LimitEnabler(NetworkLimitsViewModel2 networkLimitsViewModel2, double d, boolean z) {
        this.viewModel = networkLimitsViewModel2;
        this.value = d;
        this.notifyOnly = z;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Profile it = (Profile) obj;
        NullChecks.checkNotNullParameter(it, "it");
        // Enabled, value and notifyOnly are set together on the returned configuration, and the
        // input Profile instance, not a new one, is handed to the next step.
        LimitConfiguration findLimitConfiguration = NetworkLimitsViewModel2.findLimitConfiguration(this.viewModel, it);
        findLimitConfiguration.setEnabled(true);
        findLimitConfiguration.setValue(this.value);
        findLimitConfiguration.setNotifyOnly(this.notifyOnly);
        return it;
    }
}
