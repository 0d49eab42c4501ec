/*
 * ViewModel that only holds the home base service and the client settings helper given to its
 * constructor; it adds no methods of its own.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.homebase.data.service.HomeBaseService;

public final class HomeBaseInfoViewModel extends ViewModel {
    public final HomeBaseService homeBaseService;
    public final ClientSettingsHelper clientSettingsHelper;

    public HomeBaseInfoViewModel(HomeBaseService homeBaseService, ClientSettingsHelper helper) {
        super();
        // Only homeBaseService goes through checkNotNullParameter; the helper is stored without
        // that check.
        NullChecks.checkNotNullParameter(homeBaseService, "homeBaseService");
        this.homeBaseService = homeBaseService;
        this.clientSettingsHelper = helper;
    }
}
