/*
 * View model that holds a scheduler provider, a price plan service, a device service and a
 * CompositeDisposable; the constructor null-checks all three dependencies before storing them.
 */
package com.dallenia.safepath.family.core.activity.reward;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RewardViewModel2 extends ViewModel
{
    public final SchedulerProvider schedulerProvider;
    public final PricePlanService pricePlanService;
    public final DeviceService2 deviceService;
    /**
     * Collects subscriptions tied to this view model's lifetime and is disposed when the view
     * model is cleared.
     */
    public final CompositeDisposable disposables;
    
    public RewardViewModel2(final SchedulerProvider schedulerProvider, final PricePlanService pricePlanService, final DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.schedulerProvider = schedulerProvider;
        this.pricePlanService = pricePlanService;
        this.deviceService = deviceService;
        this.disposables = new CompositeDisposable();
    }
    
    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose, any subscription later added to this CompositeDisposable is disposed at
        // once, so it cannot be reused.
        this.disposables.dispose();
    }
}
