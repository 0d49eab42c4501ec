package com.dallenia.safepath.family.core.activity.invite;

public final class ChooseAvatarViewModel extends androidx.lifecycle.ViewModel {
    public final com.dallenia.safepath.family.core.data.service.DataCallback avatarService;
    public final com.dallenia.safepath.family.shared.data.service.ProfileService profileService;
    public final com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService;
    public final com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract localizationService;
    public final com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider;

    public ChooseAvatarViewModel(com.dallenia.safepath.family.core.data.service.DataCallback avatarService, com.dallenia.safepath.family.shared.data.service.ProfileService profileService, com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService, com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract localizationService, com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider) {
        super();
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(avatarService, "avatarService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(profileService, "profileService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(deviceService, "deviceService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(localizationService, "localizationService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.avatarService = avatarService;
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.localizationService = localizationService;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Emits the stored avatar groups once, with the repository work on the io scheduler and the
     * result observed on the Android main thread.
     */
    public final io.reactivex.rxjava3.core.Single<java.util.List<com.dallenia.safepath.family.core.data.model.AvatarGroup>> loadDevices() {
        // Relies on avatarService being a DeviceRefresher at runtime; any other DataCallback makes
        // this cast throw ClassCastException.
        io.reactivex.rxjava3.core.Flowable flowable = ((com.dallenia.safepath.family.core.data.service.DeviceRefresher) this.avatarService).deviceRepository.get(null);
        com.dallenia.safepath.family.core.data.service.AccountMappers accountMappers = com.dallenia.safepath.family.core.data.service.AccountMappers.MODE_06;
        flowable.getClass();
        // Maps the flowable with MODE_06, falls back to an empty list when the source completes
        // without emitting, and keeps only the first item as a Single.
        io.reactivex.rxjava3.core.Single single = flowable.map(accountMappers).defaultIfEmpty(java.util.Collections.emptyList()).firstOrError();
        com.dallenia.safepath.family.core.util.SchedulerProvider2 schedulerProvider2 = (com.dallenia.safepath.family.core.util.SchedulerProvider2) this.schedulerProvider;
        schedulerProvider2.getClass();
        // Sets where the upstream subscription runs; the emission thread is chosen separately by
        // the step below.
        io.reactivex.rxjava3.core.Single subscribedSingle = single.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        schedulerProvider2.getClass();
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        // An observe-on step, so callbacks reach subscribers on the main thread and UI code can
        // touch views directly.
        return subscribedSingle.observeOn(mainScheduler);
    }

    /** The profile with this id, on the io scheduler and observed on the main thread. */
    public final io.reactivex.rxjava3.core.Single<com.dallenia.safepath.family.shared.data.model.core.profile.Profile> getProfile(long profileId) {
        return this.profileService.getProfileFlow(profileId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The stored devices, once (empty when none are stored). */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<java.util.List<com.dallenia.safepath.family.shared.data.model.core.device.Device>> getCurrentDevice() {
        io.reactivex.rxjava3.core.Flowable<java.util.List<com.dallenia.safepath.family.shared.data.model.core.device.Device>> devices = this.deviceService.getAllDevicesFlowable();
        return devices.first(java.util.Collections.emptyList())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the avatars and stores them; the avatars stored before and after are compared, and
     * a change (or a later revision) posts AVATARS_REFRESHED.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final io.reactivex.rxjava3.core.Completable refreshAvatars() {
        com.dallenia.safepath.family.core.data.service.DeviceRefresher refresher = (com.dallenia.safepath.family.core.data.service.DeviceRefresher) this.avatarService;
        io.reactivex.rxjava3.core.Single<java.util.List> previous = refresher.deviceRepository.getAll().first(java.util.Collections.emptyList());
        return previous.flatMapCompletable(before -> refresher.deviceRepository.refresh()
                .andThen(io.reactivex.rxjava3.core.Single.defer(() -> refresher.deviceRepository.getAll().first(java.util.Collections.emptyList())))
                .flatMapCompletable((io.reactivex.rxjava3.functions.Function) new com.dallenia.safepath.family.core.activity.account.ViewModelEnableAction(before, refresher, false, 4)))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The stored localized strings (empty when none are stored). */
    public final java.util.Map<String, String> loadLocalization() {
        return ((com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl) this.localizationService).getLocalization();
    }

    /** The language of the stored localized strings ("" when none is stored). */
    public final String getLanguage() {
        return ((com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl) this.localizationService).getLanguage();
    }
}
