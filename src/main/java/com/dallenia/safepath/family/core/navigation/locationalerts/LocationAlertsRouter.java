/*
 * Maps location alert and safe zone navigation actions to screens. getHandledActions lists twelve
 * action classes and navigate has one branch for each: most launch an activity through
 * Navigator.launchIntent, some first adding an id, safe zone or edit flag as intent extras, and
 * two show a fragment through Navigator.showFragment instead. All the action classes are final and
 * distinct, so the order of the instanceof checks does not change which branch runs.
 */
package com.dallenia.safepath.family.core.navigation.locationalerts;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.ComingSoonActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.LocationAlertsActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.CreateEditScheduledAlertActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsHelpActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneHelpActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneManagementActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesFamilyMembersActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.RecurrenceFragment;
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.SelectProfilesFragment;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import java.util.Set;

/**
 * Routes the location alerts and safe zone actions to their screens
 */
public final class LocationAlertsRouter implements NavigationHandler {
    /**
     * Keep this set and the branches in navigate in step; a listed class without a branch reaches
     * navigate and does nothing.
     */
    @Override
    public Set getHandledActions() {
        return RxSchedulers.toClassSet(new Class[]{
                SafeZonesAction.class,
                LocationAlertsComingSoonAction.class,
                SafeZoneManagementAction.class,
                SafeZoneHelpAction.class,
                SafeZoneFamilyMembersAction.class,
                ScheduledAlertsAction.class,
                ScheduledAlertsComingSoonAction.class,
                ScheduledAlertsHelpAction.class,
                EditScheduledAlertAction.class,
                LocationAlertsAction.class,
                ScheduledAlertFragmentAction.class,
                ScheduledAlertsFragmentAction.class
        });
    }


    @Override
    public void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        Intent intent;
        NullChecks.checkNotNullParameter(navigator, "navigator");
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(navigationAction, "action");
        // Plain screens get a bare explicit intent with no extras.
        if (navigationAction instanceof SafeZonesAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, SafeZonesActivity.class));
        } else if (navigationAction instanceof LocationAlertsComingSoonAction) {
            // Both coming-soon actions, this one and ScheduledAlertsComingSoonAction, open the
            // same ComingSoonActivity.
            Navigator.launchIntent(navigator, context, new Intent(context, ComingSoonActivity.class));
        } else if (navigationAction instanceof SafeZoneManagementAction) {
            // The safe zone id may be null, since SafeZoneIdArgs stores whatever string it is
            // given; SafeZoneManagementActivity builds the intent itself, and the returned intent
            // goes through checkNotNullExpressionValue before launch.
            intent = SafeZoneManagementActivity.createIntent(context, ((SafeZoneIdArgs) ((SafeZoneManagementAction) navigationAction).args).safeZoneId);
            NullChecks.checkNotNullExpressionValue(intent, "createIntent(...)");
            Navigator.launchIntent(navigator, context, intent);
        } else if (navigationAction instanceof SafeZoneHelpAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, SafeZoneHelpActivity.class));
        } else if (navigationAction instanceof SafeZoneFamilyMembersAction) {
            SafeZonesFamilyMembersActivity.Companion safeZoneConstants = SafeZonesFamilyMembersActivity.Companion;
            // SafeZoneFamilyMembersAction accepts any ComposeUpdater, so this cast throws
            // ClassCastException unless the action was built with SafeZoneEditArgs.
            SafeZoneEditArgs editArgs = (SafeZoneEditArgs) ((SafeZoneFamilyMembersAction) navigationAction).args;
            Geofence safeZone = editArgs.safeZone;
            // With the only SafeZoneEditArgs constructor setting it, editMode is always true here,
            // so the screen always receives edit mode.
            boolean editMode = editArgs.editMode;
            safeZoneConstants.getClass();
            NullChecks.checkNotNullParameter(safeZone, "safeZone");
            intent = new Intent(context, SafeZonesFamilyMembersActivity.class);
            // These key strings must match the ones the receiving screen reads; the whole geofence
            // goes into the intent, not just its id.
            intent.putExtra("EXTRA_SAFEZONE", safeZone);
            intent.putExtra("EXTRA_SAFEZONE_EDIT_MODE", editMode);
            Navigator.launchIntent(navigator, context, intent);
        } else if (navigationAction instanceof ScheduledAlertsAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, ScheduledAlertsActivity.class));
        } else if (navigationAction instanceof ScheduledAlertsComingSoonAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, ComingSoonActivity.class));
        } else if (navigationAction instanceof ScheduledAlertsHelpAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, ScheduledAlertsHelpActivity.class));
        } else if (navigationAction instanceof EditScheduledAlertAction) {
            CreateEditScheduledAlertActivity.Companion companion = CreateEditScheduledAlertActivity.Companion;
            // The cast relies on the EditScheduledAlertAction constructor, which always wraps the
            // id in ScheduledAlertIdArgs; the id travels under EXTRA_SCHEDULED_ALERT_ID and may be
            // null.
            String scheduledAlertId = ((ScheduledAlertIdArgs) ((EditScheduledAlertAction) navigationAction).args).scheduledAlertId;
            companion.getClass();
            intent = new Intent(context, CreateEditScheduledAlertActivity.class);
            intent.putExtra("EXTRA_SCHEDULED_ALERT_ID", scheduledAlertId);
            Navigator.launchIntent(navigator, context, intent);
        } else if (navigationAction instanceof LocationAlertsAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, LocationAlertsActivity.class));
        } else if (navigationAction instanceof ScheduledAlertFragmentAction) {
            // The two fragment actions skip intents entirely and hand a new fragment instance to
            // Navigator.showFragment with only the context.
            Navigator.showFragment(context, new SelectProfilesFragment());
        } else if (navigationAction instanceof ScheduledAlertsFragmentAction) {
            // ScheduledAlertsFragmentAction shows RecurrenceFragment; an action matching none of
            // these branches falls through without effect.
            Navigator.showFragment(context, new RecurrenceFragment());
        }
    }
}
