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
     * Emits the current device list once, with the repository work on the scheduler in
     * Schedulers.c and the result observed on the Android main thread.
     */
    public final io.reactivex.rxjava3.core.Single loadDevices() {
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
}
