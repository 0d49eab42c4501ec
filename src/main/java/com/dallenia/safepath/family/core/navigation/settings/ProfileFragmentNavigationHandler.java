/*
 * Shows a ProfileSettingsFragment instead of launching an activity when given a
 * ProfileFragmentAction. navigate builds the fragment and puts the profile id in its argument
 * Bundle. It then passes the fragment to Navigator.showFragment along with the context. Other
 * action types are ignored.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import android.content.Context;
import android.os.Bundle;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.profile.ProfileSettingsFragment;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;

import java.util.Set;

public final class ProfileFragmentNavigationHandler implements NavigationHandler {
    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final Set getHandledActions() {
        return RxSchedulers.singletonSetOf(ProfileFragmentAction.class);
    }

    @Override // com.dallenia.safepath.family.core.navigation.NavigationHandler
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        if (navigationAction instanceof ProfileFragmentAction) {
            ProfileSettingsFragment profileSettingsFragment = new ProfileSettingsFragment();
            Bundle bundle = new Bundle();
            // The id is boxed and stored with putSerializable under EXTRA_PROFILE_ID, the same key
            // ScreenTimeNavigationHandler uses for its intent extra.
            bundle.putSerializable("EXTRA_PROFILE_ID", Long.valueOf(((ProfileFragmentArgs) ((ProfileFragmentAction) navigationAction).args).profileId));
            // Arguments are attached before the fragment is handed on, since Android rejects
            // setArguments once the fragment's state has been saved.
            profileSettingsFragment.setArguments(bundle);
            Navigator.showFragment(context, profileSettingsFragment);
        }
    }
}
