/*
 * Turns an error into a Completable that first syncs the profile with the stored id through
 * ProfileServiceImpl and then fails with the same error. Both type values build the same
 * Completable, so the type does not change the result.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.functions.Function;

public final class OffTimeRemoveOnError implements Function {
    public final int type;
    public final OffTimeDetailsViewModel viewModel;
    public final long profileId;

    public OffTimeRemoveOnError(OffTimeDetailsViewModel offTimeDetailsViewModel, long profileId, int type) {
        this.type = type;
        this.viewModel = offTimeDetailsViewModel;
        this.profileId = profileId;
    }

    // Syncs the profile again, then passes the original error on
    public final io.reactivex.rxjava3.core.CompletableSource syncAndRethrow(Throwable th) {
        int type = this.type;
        long profileId = this.profileId;
        OffTimeDetailsViewModel offTimeDetailsViewModel = this.viewModel;
        switch (type) {
            case 0: {
                NullChecks.checkNotNullParameter(th, "it");
                ProfileService profileService = offTimeDetailsViewModel.profileService;
                Long id = profileId;
                // andThen subscribes to the error only after the sync completes; if the sync
                // fails, its error goes downstream in place of th. The cast requires the service
                // to be a ProfileServiceImpl.
                return ((ProfileServiceImpl) profileService).syncProfile(id).andThen(io.reactivex.rxjava3.core.Completable.error(th));
            }
            default: {
                NullChecks.checkNotNullParameter(th, "it");
                ProfileService profileService = offTimeDetailsViewModel.profileService;
                Long id = profileId;
                return ((ProfileServiceImpl) profileService).syncProfile(id).andThen(io.reactivex.rxjava3.core.Completable.error(th));
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a Throwable; anything else throws ClassCastException before
                // any sync starts.
                return syncAndRethrow((Throwable) obj);
            default:
                return syncAndRethrow((Throwable) obj);
        }
    }
}
