/*
 * Routes content-filter, content-filter intro, time-limit and home-base-device navigation actions
 * to their screens. navigate tests the action type in a fixed order and casts its args to the
 * matching Args class. It then builds an intent, either with per-field extras or through
 * TimeLimitsIntroActivity's factory, and passes it to Navigator.launchIntent. The two
 * content-filter branches write the same eight extra keys, so both screens read one shared set of
 * names.
 */
package com.dallenia.safepath.family.core.navigation.filters;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseDeviceListActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsIntroActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;

import java.util.Set;

/**
 * Router containing navigation concerned with content filters, time limits and home base devices.
 */
public final class FiltersRouter implements NavigationHandler {
    @Override
    public Set getHandledActions() {
        return RxSchedulers.setOf(new Class[]{
                ContentFiltersAction.class,
                ContentFiltersIntroAction.class,
                BaseFilterAction.class,
                AbstractFilterAction.class,
                ProfileFilterAction.class,
                HomeBaseDeviceAction.class});
    }

    @Override
    public void navigate(Navigator navigator, Context context, NavigationAction action) {
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(action, "action");

        Intent intent = null;

        if (action instanceof ContentFiltersAction) {
            ContentFiltersArgs args = (ContentFiltersArgs) ((ContentFiltersAction) action).args;
            NullChecks.checkNotNullParameter(args.provisionIdentifier, "provisionIdentifier");
            NullChecks.checkNotNullParameter(args.localToken, "localToken");
            NullChecks.checkNotNullParameter(args.deviceUdid, "deviceUdid");
            intent = new Intent(context, k1.classNamedBy(StringResourceIds.ContentFiltersActivity, context));
            // The eight extras mirror the ContentFiltersArgs fields one for one. The intro branch
            // below uses the same keys, so a screen reading them must use these exact names.
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);
            intent.putExtra("EXTRA_ONBOARDING_FLOW", args.onboardingFlow);
            intent.putExtra("EXTRA_FROM_MAIN", args.fromMainFlow);
            intent.putExtra("EXTRA_HOME_BASE_FLOW", args.homeBaseFlow);
            intent.putExtra("EXTRA_PROVISION_IDENTIFIER", args.provisionIdentifier);
            intent.putExtra("EXTRA_PROFILE_AVATAR_SELECTED", args.avatarSelected);
            intent.putExtra("EXTRA_LOCAL_TOKEN", args.localToken);
            intent.putExtra("EXTRA_DEVICE_UDID", args.deviceUdid);
        } else if (action instanceof ContentFiltersIntroAction) {
            ContentFiltersIntroArgs args = (ContentFiltersIntroArgs) ((ContentFiltersIntroAction) action).args;
            // ContentFiltersIntroAction's createArgs checks localToken and deviceUdid but not
            // provisionIdentifier, so this is the first check that field meets. When flag 0x10 is
            // set, the field holds the empty string instead of the caller's value.
            NullChecks.checkNotNullParameter(args.provisionIdentifier, "provisionIdentifier");
            NullChecks.checkNotNullParameter(args.localToken, "localToken");
            NullChecks.checkNotNullParameter(args.deviceUdid, "deviceUdid");
            intent = new Intent(context, ContentFiltersIntroActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);
            intent.putExtra("EXTRA_ONBOARDING_FLOW", args.onboardingFlow);
            intent.putExtra("EXTRA_FROM_MAIN", args.fromMainFlow);
            intent.putExtra("EXTRA_HOME_BASE_FLOW", args.homeBaseFlow);
            intent.putExtra("EXTRA_PROVISION_IDENTIFIER", args.provisionIdentifier);
            intent.putExtra("EXTRA_LOCAL_TOKEN", args.localToken);
            intent.putExtra("EXTRA_DEVICE_UDID", args.deviceUdid);
            intent.putExtra("EXTRA_PROFILE_AVATAR_SELECTED", args.avatarSelected);
        } else if (action instanceof ProfileFilterAction) {
            // ProfileFilterAction's args are read as TimeLimitsArgs, and any other args type
            // throws ClassCastException here.
            TimeLimitsArgs args = (TimeLimitsArgs) ((ProfileFilterAction) action).args;
            // The intent comes from the activity's own factory instead of putExtra calls. Only the
            // profile id, the provision identifier and the onboarding and main-flow flags are
            // passed, in the factory's argument order.
            intent = TimeLimitsIntroActivity.Companion.createIntent(
                    args.profileId,
                    context,
                    args.provisionIdentifier,
                    args.onboardingFlow,
                    args.fromMainFlow);
        } else if (action instanceof HomeBaseDeviceAction) {
            HomeBaseDeviceArgs args = (HomeBaseDeviceArgs) ((HomeBaseDeviceAction) action).args;
            intent = new Intent(context, HomeBaseDeviceListActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);
            // HomeBaseDeviceArgs allows null tokens, so null values are left out of the intent.
            // The receiving screen then sees that extra as absent rather than present with a null
            // value.
            if (args.localToken != null) {
                intent.putExtra("EXTRA_LOCAL_TOKEN", args.localToken);
            }
            if (args.deviceUdid != null) {
                intent.putExtra("EXTRA_DEVICE_UDID", args.deviceUdid);
            }
        }

        // launchIntent is a static call that takes the navigator explicitly alongside the context.
        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
