/*
 * A ViewModel that only holds its three collaborators, a DeviceService2, a SchedulerProvider and a
 * Gson, each passed through checkNotNullParameter under its own parameter name before being
 * stored; it defines no behaviour of its own.
 */
package com.dallenia.safepath.family.core.activity.invite;

public final class InviteProfileViewModel extends androidx.lifecycle.ViewModel {
    public final com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService;
    public final com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider;
    public final com.google.gson.Gson gson;

    public InviteProfileViewModel(com.dallenia.safepath.family.core.data.service.DeviceService2 deviceService, com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider, com.google.gson.Gson gson) {
        super();
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(deviceService, "deviceService");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(gson, "gson");
        // The fields are public and final and are set only here, so they stay the same for the
        // ViewModel's lifetime.
        this.deviceService = deviceService;
        this.schedulerProvider = schedulerProvider;
        this.gson = gson;
    }
}
