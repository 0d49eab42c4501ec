/*
 * Keeps the home base service and client settings helper for home base screens. HomeBaseSwitchTask
 * kind 0 reads homeBaseService to reach its api for Wi-Fi updates. The constructor rejects null
 * home base and device services, but stores only the home base service and the helper.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;

public final class HomeBaseViewModel2 extends ViewModel {
    public final ClientSettingsHelper helper;
    public final HomeBaseService homeBaseService;

    public HomeBaseViewModel2(HomeBaseService homeBaseService, DeviceService2 deviceService, ClientSettingsHelper clientSettingsHelper) {
        NullChecks.checkNotNullParameter(homeBaseService, "homeBaseService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.homeBaseService = homeBaseService;
        this.helper = clientSettingsHelper;
    }
}
