/*
 * RxJava consumer whose kind picks what to do with each value for the time limits activity. Kinds
 * 0 and 3 receive a Disposable and show the progress dialog, and kind 4 receives a Profile and
 * hides it. Kind 1 receives the set of modified limits and either continues onboarding or closes
 * the screen. Kind 2, and any other value, receives a Throwable and passes it to onError. Each
 * kind expects a specific value type, so wiring one to the wrong stream fails with
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsUiState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.timelimits.SetBedTimeAction;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Set;

import io.reactivex.rxjava3.functions.Consumer;

public final class TimeLimitsActivityConsumer implements Consumer {

    /**
     * Fixed at construction; any value outside 0 to 4 behaves like 2.
     */
    public final int kind;
    public final TimeLimitsActivity activity;

    public TimeLimitsActivityConsumer(TimeLimitsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        TimeLimitsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                    // The inner switch reuses the outer kind, so here it always takes case 0; both
                    // of its branches do the same thing.
                    switch (kind) {
                        case 0:
                            NullChecks.checkParameterNotNull(disposable, "it");
                            activity.showProgressDialog(true);
                            break;
                        default:
                            NullChecks.checkParameterNotNull(disposable, "it");
                            activity.showProgressDialog(true);
                            break;
                    }
                    return;
                }
            case 1:
                {
                    Set set = (Set) obj;
                    NullChecks.checkParameterNotNull(set, "modifiedLimits");
                    // Success events are logged before the branch, so they are recorded whether
                    // the flow navigates on or finishes.
                    activity.logSuccessEvents(set);
                    if (activity.isOnboardFlow) {
                        long profileId = activity.profileId;
                        boolean isOnboardFlow = activity.isOnboardFlow;
                        boolean fromMainFlow = activity.fromMainFlow;
                        String provisionIdentifier = activity.provisionIdentifier;
                        // SetBedTimeAction takes provisionIdentifier second, ahead of the two
                        // flags, which differs from the order the values are read above.
                        activity.navigate(new SetBedTimeAction(profileId, provisionIdentifier, isOnboardFlow, fromMainFlow));
                        TimeLimitsViewModel viewModel = activity.getViewModel();
                        // Navigation comes first. The view model's state is then replaced by a
                        // copy using mask 1015, which differs from the 1023 used in
                        // TimeLimitsStateCollector only in the bit of value 8. Last, the profile's
                        // limits are reset.
                        viewModel.setUiState(TimeLimitsUiState.copy(viewModel.getUiState(), false, false, false, false, false, false, null, false, 1015));
                        activity.getViewModel().resetProfileLimits(activity.profileId);
                    } else {
                        // Outside onboarding the screen just closes after logging.
                        activity.finish();
                    }
                    return;
                }
            case 2:
                {
                    Throwable throwable = (Throwable) obj;
                    switch (kind) {
                        case 2:
                            NullChecks.checkParameterNotNull(throwable, "throwable");
                            activity.onError(throwable);
                            break;
                        default:
                            NullChecks.checkParameterNotNull(throwable, "throwable");
                            activity.onError(throwable);
                            break;
                    }
                    return;
                }
            case 3:
                {
                    io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                    switch (kind) {
                        case 0:
                            NullChecks.checkParameterNotNull(disposable, "it");
                            activity.showProgressDialog(true);
                            break;
                        default:
                            NullChecks.checkParameterNotNull(disposable, "it");
                            activity.showProgressDialog(true);
                            break;
                    }
                    return;
                }
            case 4:
                // Only the presence of the Profile matters; its contents are not read.
                NullChecks.checkParameterNotNull((Profile) obj, "it");
                activity.showProgressDialog(false);
                return;
            default:
                {
                    // kind here is never 2, so the inner switch always takes its default branch,
                    // with the same effect as case 2.
                    Throwable throwable = (Throwable) obj;
                    switch (kind) {
                        case 2:
                            NullChecks.checkParameterNotNull(throwable, "throwable");
                            activity.onError(throwable);
                            break;
                        default:
                            NullChecks.checkParameterNotNull(throwable, "throwable");
                            activity.onError(throwable);
                            break;
                    }
                    return;
                }
        }
    }
}
