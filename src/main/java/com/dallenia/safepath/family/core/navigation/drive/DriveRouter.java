/*
 * Turns driving-related navigation actions into Android intents and hands them to
 * Navigator.launchIntent. getHandledActions advertises the action classes this router accepts.
 * navigate checks the action's type in a fixed chain, casts its args to the matching Args class,
 * copies ids and event data into named extras, and launches the resulting intent. An action that
 * matches no branch launches nothing.
 */
package com.dallenia.safepath.family.core.navigation.drive;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.collision.CollisionActivity;
import com.dallenia.safepath.family.core.activity.detail.TripDetailsActivity;
import com.dallenia.safepath.family.core.activity.drive.DriveRankingActivity;
import com.dallenia.safepath.family.core.activity.drive.DriveScoreActivity;
import com.dallenia.safepath.family.core.activity.profile.OccupantTypeActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;

import java.util.Set;

/**
 * Router containing all routes concerned with driving related actions
 */
public final class DriveRouter implements NavigationHandler {
    @Override
    public Set getHandledActions() {
        // The set lists exactly the five action types that have a branch in navigate below.
        return RxSchedulers.setOf(new Class[]{
                CollisionAction.class,
                DriveRankingAction.class,
                DriveScoreAction.class,
                OccupantTypeAction.class,
                TripDetailsAction.class});
    }

    @Override
    public void navigate(Navigator navigator, Context context, NavigationAction action) {
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(action, "action");

        // Stays null when no branch matches, which makes navigate a no-op for that action.
        Intent intent = null;

        if (action instanceof CollisionAction) {
            // CollisionAction accepts any ComposeUpdater, so this cast throws ClassCastException
            // unless the action was built with CollisionArgs. The same holds for TripDetailsAction
            // below.
            CollisionArgs args = (CollisionArgs) ((CollisionAction) action).args;

            // eventData is checked here because the CollisionArgs constructor stores it without
            // any check.
            NullChecks.checkNotNullParameter(args.eventData, "eventData");
            intent = new Intent(context, CollisionActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);
            intent.putExtra("EXTRA_COLLISION_ACTIVITY_INTENT_DATA", args.eventData);

        } else if (action instanceof DriveRankingAction) {
            // No extras are added, since DriveRankingAction carries no profile id.
            intent = new Intent(context, DriveRankingActivity.class);

        } else if (action instanceof DriveScoreAction) {
            // DriveScoreAction and OccupantTypeAction build their own Args in their constructors,
            // so these two casts always match how the actions are created.
            DriveScoreArgs args = (DriveScoreArgs) ((DriveScoreAction) action).args;

            intent = new Intent(context, DriveScoreActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);

        } else if (action instanceof OccupantTypeAction) {
            OccupantTypeArgs args = (OccupantTypeArgs) ((OccupantTypeAction) action).args;

            intent = new Intent(context, OccupantTypeActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);

        } else if (action instanceof TripDetailsAction) {
            TripDetailsArgs args = (TripDetailsArgs) ((TripDetailsAction) action).args;

            NullChecks.checkNotNullParameter(args.eventData, "eventData");
            intent = new Intent(context, TripDetailsActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", args.profileId);
            // Trip details send their String eventData under EXTRA_FAMILY_EVENT, not under the key
            // used by the collision branch.
            intent.putExtra("EXTRA_FAMILY_EVENT", args.eventData);
        }

        if (intent != null) {
            Navigator.launchIntent(navigator, context, intent);
        }
    }
}
