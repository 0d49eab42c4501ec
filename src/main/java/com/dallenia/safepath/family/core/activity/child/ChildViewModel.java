/*
 * Holds the services a child-side screen needs and derives the screen title from the current
 * profile. The permission manager is stored in the field managers, which ChildPermissionPredicate
 * with variant 0 reads to check the location permission.
 */
package com.dallenia.safepath.family.core.activity.child;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.R;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Single;

public final class ChildViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public final PermissionManager managers;

    public ChildViewModel(DeviceService2 deviceService, PricePlanService pricePlanService, ProfileService profileService, PermissionManager permissionManager) {
        this.deviceService = deviceService;
        this.pricePlanService = pricePlanService;
        this.profileService = profileService;
        this.managers = permissionManager;
    }

    /**
     * The name the child's own map screen is titled with: this phone's profile name, or the app's
     * name while the profile has none.
     */
    public final Single<String> getDisplayNameSingle(Context context) {
        // Examples: a null name, or one made only of spaces, yields the app_name string. A name
        // with other text and surrounding spaces is returned untrimmed, spaces included.
        return profileService.observeCurrentProfile().map(profile -> {
            String name = profile.getName();
            return name == null || name.trim().isEmpty() ? context.getString(R.string.app_name) : name;
        });
    }
}
