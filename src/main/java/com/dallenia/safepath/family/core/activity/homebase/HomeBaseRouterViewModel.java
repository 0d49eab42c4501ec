package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction;
import com.dallenia.safepath.family.core.data.service.RouterDataService;
import com.dallenia.safepath.family.core.data.service.RouterService;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Holds the router and profile services; the constructor rejects null for either one.
 */
public final class HomeBaseRouterViewModel extends androidx.lifecycle.ViewModel {

    public final RouterService routerService;

    public final ProfileService profileService;

    public HomeBaseRouterViewModel(RouterService routerService, ProfileService profileService) {
        NullChecks.checkNotNull(routerService, "routerService");
        NullChecks.checkNotNull(profileService, "profileService");
        this.routerService = routerService;
        this.profileService = profileService;
    }

    /** The devices that the router (the home base, by its udid) has seen, from the router API. */
    public final Single<List<ProfileDevice>> getDevices(String routerId) {
        RouterDataService service = (RouterDataService) this.routerService;
        return service.routerApi.getRouterDevices(routerId)
                .flatMap(response -> {
                    List<ProfileDevice> body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        return Single.<List<ProfileDevice>>error(new retrofit2.HttpException(response));
                    }
                    return Single.just(body);
                })
                .onErrorResumeNext(error -> (Single<List<ProfileDevice>>) RouterDataService.toRepositoryError(service, error));
    }

    /**
     * Re-reads the profiles from the server, so the profile's assigned devices match what the
     * router list is shown against.
     */
    public final Completable refreshDeviceList(String token, String routerId, Profile profile) {
        return this.profileService.refreshProfiles();
    }

    /** The stored profile with this id, or null. */
    public final Profile getProfile(long profileId) {
        return this.profileService.getProfile(profileId);
    }

    public final Single<Profile> getProfileAsync(long profileId) {
        return this.profileService.getProfileFlow(profileId);
    }

    /**
     * Assigns the selected devices to the profile (its device list becomes exactly those), then
     * stores the others on the unmanaged profile (ProfileActionFunction branch 1).
     */
    public final Completable updateDevices(Profile profile, List<ProfileDevice> selectedDevices, List<ProfileDevice> dirtyDevices) {
        return Single.just(profile).flatMapCompletable(
                (io.reactivex.rxjava3.functions.Function) new ProfileActionFunction(selectedDevices, this, dirtyDevices, 1));
    }
}
