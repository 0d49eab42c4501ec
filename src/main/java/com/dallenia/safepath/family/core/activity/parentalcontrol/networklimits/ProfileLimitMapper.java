/*
 * Maps a Profile inside an RxJava chain using the view model, with an int mode choosing between
 * two actions. Mode 0 turns the profile's limit configuration off and passes the same profile on.
 * Every other mode hands the profile to the view model's updateProfile and returns whatever that
 * produces.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ProfileLimitMapper implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final NetworkLimitsViewModel2 viewModel;

    public ProfileLimitMapper(NetworkLimitsViewModel2 networkLimitsViewModel2, int i) {
        this.mode = i;
        this.viewModel = networkLimitsViewModel2;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Profile profile = (Profile) obj;
                NetworkLimitsViewModel2 viewModel = this.viewModel;
                NullChecks.checkNotNullParameter(profile, "it");
                // Only the enabled flag changes here; the stored value and notify-only setting are
                // left as they were, and re-enabling through LimitEnabler overwrites both.
                viewModel.findLimitConfiguration(profile).setEnabled(false);
                return profile;
            }
            case 1: {
                Profile profile = (Profile) obj;
                NetworkLimitsViewModel2 viewModel = this.viewModel;
                // The inner switch repeats the outer mode test, and both of its branches make the
                // same updateProfile call, so modes 1, 2 and higher all behave the same.
                switch (this.mode) {
                    case 1:
                        NullChecks.checkNotNullParameter(profile, "p0");
                        return viewModel.updateProfile(profile);
                    default:
                        NullChecks.checkNotNullParameter(profile, "p0");
                        return viewModel.updateProfile(profile);
                }
            }
            default: {
                Profile profile = (Profile) obj;
                NetworkLimitsViewModel2 viewModel = this.viewModel;
                switch (this.mode) {
                    case 1:
                        NullChecks.checkNotNullParameter(profile, "p0");
                        return viewModel.updateProfile(profile);
                    default:
                        NullChecks.checkNotNullParameter(profile, "p0");
                        return viewModel.updateProfile(profile);
                }
            }
        }
    }
}
