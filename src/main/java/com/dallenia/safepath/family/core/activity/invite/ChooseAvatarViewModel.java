package com.dallenia.safepath.family.core.activity.invite;

import io.reactivex.rxjava3.internal.operators.flowable.o2;

public final class ChooseAvatarViewModel extends androidx.lifecycle.ViewModel {
    public final com.dallenia.safepath.family.core.data.service.DataCallback avatarService;
    public final com.dallenia.safepath.family.shared.data.service.ProfileService profileService;
    public final com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService;
    public final com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract localizationService;
    public final com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider;

    public ChooseAvatarViewModel(com.dallenia.safepath.family.core.data.service.DataCallback avatarService, com.dallenia.safepath.family.shared.data.service.ProfileService profileService, com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService, com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract localizationService, com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(avatarService, "avatarService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(profileService, "profileService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(deviceService, "deviceService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(localizationService, "localizationService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        super();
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
    public final io.reactivex.rxjava3.internal.operators.single.s loadDevices() {
        // Relies on avatarService being a DeviceRefresher at runtime; any other DataCallback makes
        // this cast throw ClassCastException.
        io.reactivex.rxjava3.core.Flowable flowable = ((com.dallenia.safepath.family.core.data.service.DeviceRefresher) this.avatarService).deviceRepository.get(null);
        com.dallenia.safepath.family.core.data.service.AccountMappers accountMappers = com.dallenia.safepath.family.core.data.service.AccountMappers.MODE_06;
        flowable.getClass();
        // Maps the flowable with MODE_06, falls back to an empty list when the source completes
        // without emitting, and keeps only the first item as a Single.
        io.reactivex.rxjava3.core.Single single = new o2(flowable, accountMappers, 2).p(kotlin.collections.a0.a).s();
        com.dallenia.safepath.family.core.util.SchedulerProvider2 schedulerProvider2 = (com.dallenia.safepath.family.core.util.SchedulerProvider2) this.schedulerProvider;
        schedulerProvider2.getClass();
        // Sets where the upstream subscription runs; the emission thread is chosen separately by
        // the wrapper built below.
        io.reactivex.rxjava3.internal.operators.single.s subscribedSingle = single.o(io.reactivex.rxjava3.schedulers.Schedulers.c);
        schedulerProvider2.getClass();
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        // The flag 1 makes this an observe-on step, so callbacks reach subscribers on the main
        // thread and UI code can touch views directly.
        io.reactivex.rxjava3.internal.operators.single.s subscribe = new io.reactivex.rxjava3.internal.operators.single.s(subscribedSingle, mainScheduler, 1);
        return subscribe;
    }
}
