package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import androidx.compose.ui.node.h0;
import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ProfileOffTimeChecker;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Holds the profile service and off-time checker for the off-time screens; FACTORY is the factory
 * used to create it.
 */
public final class OffTimeViewModel extends ViewModel {
    public static final h0 FACTORY = new h0(9);
    public final ProfileOffTimeChecker helper;
    public final ProfileService profileService;

    public OffTimeViewModel(ProfileService profileService, ProfileOffTimeChecker helper) {
        super();
        // Only profileService is null-checked; helper is stored as passed, with no check.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
        this.helper = helper;
    }
}
