/*
 * Combines a profile with two boolean flags into one Boolean. The result is true only when all of
 * these hold: the profile is a child profile, at least one flag is true, the location permission
 * from the view model's permission manager is not Never, and location is enabled on the device. As
 * an RxJava Function3 it fits operators that merge three sources, with apply unboxing the two
 * flags.
 */
package com.dallenia.safepath.family.core.activity.child;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class ChildPermissionPredicate implements io.reactivex.rxjava3.functions.Function3 {
    // 0 reads the permission from ChildViewModel, otherwise from MapViewModel
    public final int variant;
    public final ViewModel viewModel;
    public final Context context;

    public ChildPermissionPredicate(ViewModel viewModel, Context context, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
    }

    public final Boolean isLocationAvailable(Profile profile, boolean first, boolean second) {
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNull(profile, "profile");
                // The && operator short-circuits, so a non-child profile or two false flags
                // returns false without querying the permission or location state. Example: a
                // child profile with flags false and true, a permission other than Never and
                // location on gives true; flags false and false give false.
                return profile.getType() == ProfileType.Child && (first || second) && ((ChildViewModel) this.viewModel).managers.getLocationPermission() != LocationPermission.Never && LocationUtils.isLocationEnabled(this.context);
            default:
                NullChecks.checkNotNull(profile, "profile");
                return profile.getType() == ProfileType.Child && (first || second) && ((MapViewModel) this.viewModel).permissionManager.getLocationPermission() != LocationPermission.Never && LocationUtils.isLocationEnabled(this.context);
        }
    }

    @Override
    public final Object apply(Object profile, Object first, Object second) {
        switch (this.variant) {
            case 0:
                return isLocationAvailable((Profile) profile, (Boolean) first, (Boolean) second);
            default:
                return isLocationAvailable((Profile) profile, (Boolean) first, (Boolean) second);
        }
    }
}
