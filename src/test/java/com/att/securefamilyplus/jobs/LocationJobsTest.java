package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.errorShown;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.FamilyRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.att.securefamilyplus.jobs.LocationSteps.clickLabel;
import static com.att.securefamilyplus.jobs.LocationSteps.idle;
import static com.att.securefamilyplus.jobs.LocationSteps.openHubMenu;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.OverrideSafeZonesActivity;
import com.att.securefamilyplus.activities.OverrideScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.UpsellingActivity;
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.LocationAlertsActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.CreateEditScheduledAlertActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneManagementActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesFamilyMembersActivity;
import com.dallenia.safepath.family.server.Family;
import com.dallenia.safepath.family.server.GeofenceAnswers;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The location jobs from the family's main screen: checking in, safe zones and scheduled
 * location alerts (the stand-in's family holds the plan with these features, the safe zone
 * "School" and the scheduled alert "Bedtime check").
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class LocationJobsTest {

    static final String FAMILY = "family/location-family.json";

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The hub's menu, Check in: the account holder shares no location yet, so the app asks for
     * consent first; Share turns location sharing on and opens the check-in screen, whose button,
     * once the phone's location came, sends this phone's check-in with that location; the main
     * screen tells that it was sent.
     */
    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void checkingInFromTheHubsMenuSharesTheLocationAndSendsTheCheckIn() throws Exception {
        ShadowLocationServices.phoneAt(40.7484, -73.9857);
        MainActivity main = run.mainScreen(FAMILY);
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openHubMenu(main);
        clickLabel(main, main.getString(R.string.view_family_hub_check_in));
        MaterialDialog consent = await("the location consent dialog shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        FamilyRun.tap(consent.getView().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive));

        CheckInActivity checkIn = open(main, CheckInActivity.class);
        assertTrue(family.items("profiles").get("101").getAsJsonObject("data").get("shareLocationEnabled").getAsBoolean());
        JsonObject sent = LocationSteps.checkIn(checkIn, family);
        assertEquals(101, family.items("devices").get(sent.get("udid").getAsString()).get("profile").getAsInt());
        assertEquals(40.7484, sent.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
        assertEquals(-73.9857, sent.getAsJsonObject("location").get("longitude").getAsDouble(), 1e-9);
        await("the check-in screen closes", () -> checkIn.isFinishing() ? true : null);
        LocationSteps.backTo(main, checkIn);
        await("the main screen tells the check-in was sent", () -> shows(main, main.getString(R.string.check_in_successfully_sent)) ? true : null);
    }

    /**
     * The hub's menu, Safe zones: the list shows the family's zone; a new zone gets its name and
     * address, then its members, where Sam's departures are turned off; Create saves it with them.
     */
    @Test
    public void aSafeZoneIsCreatedWithTheMembersItAlertsAbout() throws Exception {
        MainActivity main = run.mainScreen(FAMILY);
        Activity zones = openSafeZones(main);
        assertEquals("Create safe zone", String.valueOf(((TextView) zones.findViewById(R.id.safezone_create_area_button)).getText()));
        FamilyRun.tap(zones.findViewById(R.id.safezone_create_area_button));
        SafeZoneManagementActivity zone = open(zones, SafeZoneManagementActivity.class);
        idle(1000);
        ((EditText) zone.findViewById(R.id.area_management_name_text_view)).setText("Park");
        ((EditText) zone.findViewById(R.id.area_management_address_text_view)).setText("1 Park Avenue");
        shadowOf(zone).clickMenuItem(R.id.menu_save_new_safety_area);
        SafeZonesFamilyMembersActivity members = open(zone, SafeZonesFamilyMembersActivity.class);
        idle(1000);
        clickLabel(members, members.getString(R.string.safezone_profile_leave, "Sam"));
        assertEquals("Create safe zone", String.valueOf(((TextView) members.findViewById(R.id.safeZone_create_area_button)).getText()));
        FamilyRun.tap(members.findViewById(R.id.safeZone_create_area_button));

        Family family = run.server.familyOfLine(FamilyRun.LINE);
        JsonObject park = await("the zone is saved", () -> GeofenceAnswers.zones(family).entrySet().stream()
                .map(entry -> entry.getValue().getAsJsonObject()).filter(z -> z.get("name").getAsString().equals("Park")).findFirst().orElse(null));
        assertEquals(150, park.get("radius").getAsInt());
        assertEquals("[\"Exit\"]", park.getAsJsonObject("geofenceConfiguration").getAsJsonObject("exceptions").get("103").toString());
        assertEquals(2, GeofenceAnswers.zones(family).size());
    }

    /**
     * The hub's menu, Safe zones, on a plan of one zone that the family has (`location-family-full.json`):
     * Create offers the plan's upgrade instead of a new zone; its Upgrade opens the upgrade screen,
     * which shows the popup's title and text.
     */
    @Test
    public void aZoneBeyondThePlansLimitOffersTheUpgrade() throws Exception {
        MainActivity main = run.mainScreen("family/location-family-full.json");
        Activity zones = openSafeZones(main);
        FamilyRun.tap(zones.findViewById(R.id.safezone_create_area_button));
        String title = zones.getString(R.string.upgrade_price_plan_popup_title);
        MaterialDialog popup = await("the upgrade popup shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        FamilyRun.tap(popup.getView().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive));
        UpsellingActivity upgrade = open(zones, UpsellingActivity.class);
        assertTrue(shows(upgrade, title));
        assertTrue(shows(upgrade, upgrade.getString(R.string.upgrade_price_plan_popup_add_safe_zone)));
    }

    /**
     * The hub's menu, Safe zones: the zone's map opens it; renamed, it is not saved without an
     * address; with one, it is saved and the list shows the new name; opened again, Delete and its confirmation drop it from the family's zones.
     */
    @Test
    public void aSafeZoneIsRenamedThenDeleted() throws Exception {
        MainActivity main = run.mainScreen(FAMILY);
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        Activity zones = openSafeZones(main);
        SafeZoneManagementActivity zone = openZone(zones, "School");
        ((EditText) zone.findViewById(R.id.area_management_name_text_view)).setText("High school");
        assertEquals("Save", String.valueOf(((TextView) zone.findViewById(R.id.safe_zone_save_area_button)).getText()));
        FamilyRun.tap(zone.findViewById(R.id.safe_zone_save_area_button));
        assertEquals(zone.getString(R.string.area_management_area_address_missing), errorShown());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) zone.findViewById(R.id.area_management_address_text_view)).setText("2 School Road");
        FamilyRun.tap(zone.findViewById(R.id.safe_zone_save_area_button));
        await("the zone is renamed", () -> "High school".equals(GeofenceAnswers.zones(family).getAsJsonObject("5001").get("name").getAsString()) ? true : null);
        await("the zone's screen closes", () -> zone.isFinishing() ? true : null);
        LocationSteps.backTo(zones);
        await("the list shows the new name", () -> shows(zones, "High school") ? true : null);

        SafeZoneManagementActivity again = openZone(zones, "High school");
        shadowOf(again).clickMenuItem(R.id.menu_delete_safety_area);
        MaterialDialog confirm = await("the delete confirmation shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        FamilyRun.tap(confirm.getView().findViewById(com.afollestad.materialdialogs.R.id.md_button_negative));
        await("the zone is deleted", () -> GeofenceAnswers.zones(family).has("5001") ? null : true);
    }

    /**
     * The hub's menu, Safe zones: the zone's map opens it; renamed, it is not saved without an
     * address, and Back then asks whether to save the change, the screen still open.
     */
    @Test
    public void aRenameThatWasNotSavedAsksOnBack() throws Exception {
        MainActivity main = run.mainScreen(FAMILY);
        Activity zones = openSafeZones(main);
        SafeZoneManagementActivity zone = openZone(zones, "School");
        ((EditText) zone.findViewById(R.id.area_management_name_text_view)).setText("High school");
        FamilyRun.tap(zone.findViewById(R.id.safe_zone_save_area_button));
        assertEquals(zone.getString(R.string.area_management_area_address_missing), errorShown());
        ShadowDialog.getLatestDialog().dismiss();
        zone.onBackPressed();
        String asks = zone.getString(R.string.save_changes_title);
        await("Back asks whether to save", () -> MemberPage.shownInDialog(com.afollestad.materialdialogs.R.id.md_text_title) instanceof TextView title
                && asks.contentEquals(title.getText()) ? true : null);
        assertFalse(zone.isFinishing());
    }

    /** Opens the zone of the list's row that shows this name, by its map. */
    static SafeZoneManagementActivity openZone(Activity zones, String name) throws InterruptedException {
        View row = await("the list shows " + name, () -> FamilyRun.viewWithText(zones.getWindow().getDecorView(), name));
        while (row.findViewById(R.id.cell_safezone_map) == null) {
            row = (View) row.getParent();
        }
        FamilyRun.tap(row.findViewById(R.id.cell_safezone_map));
        SafeZoneManagementActivity zone = open(zones, SafeZoneManagementActivity.class);
        idle(1000);
        return zone;
    }

    /**
     * The drawer's Location alerts, Scheduled alerts: the list shows the family's alert, whose
     * switch turns its alarm off; a new alert's form has its name above its Create button; it is
     * refused without its days and members, and with them (Monday, all the members it may be for:
     * Sam) is created; tapped, it is renamed and saved; tapped again, Delete and its confirmation
     * drop it.
     */
    @Test
    public void scheduledAlertsAreSwitchedCreatedEditedAndDeletedFromTheDrawer() throws Exception {
        MainActivity main = run.mainScreen(FAMILY);
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_location_alerts));
        LocationAlertsActivity locationAlerts = open(main, LocationAlertsActivity.class);
        FamilyRun.tap(locationAlerts.findViewById(R.id.scheduled_alerts_layout));
        OverrideScheduledAlertsActivity list = open(locationAlerts, OverrideScheduledAlertsActivity.class);
        FamilyRun.tap(rowOf(list, "Bedtime check", R.id.scheduled_alert_enabled_switch));
        await("the alarm is turned off", () -> family.items("scheduledalerts").get("7001").getAsJsonObject("alarm").get("enabled").getAsBoolean() ? null : true);

        assertEquals("Create", String.valueOf(((TextView) list.findViewById(R.id.create_button)).getText()));
        FamilyRun.tap(list.findViewById(R.id.create_button));
        CreateEditScheduledAlertActivity create = open(list, CreateEditScheduledAlertActivity.class);
        idle(500);
        assertTrue("the alert's name stands above its Create button", FamilyRun.onScreen(create.findViewById(R.id.title_edit_text_view)).top
                < FamilyRun.onScreen(create.findViewById(R.id.create_button)).top);
        ((EditText) create.findViewById(R.id.title_edit_text_view)).setText("School pickup");
        FamilyRun.tap(create.findViewById(R.id.create_button));
        assertEquals(create.getString(R.string.scheduled_alerts_error_missing_fields_message), errorShown());
        ShadowDialog.getLatestDialog().dismiss();
        FamilyRun.tap(create.findViewById(R.id.timelimits_day_monday));
        FamilyRun.tap(create.findViewById(R.id.family_members_layout));
        idle(500);
        FamilyRun.tap(create.findViewById(R.id.all_profiles_check_box));
        create.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        FamilyRun.tap(create.findViewById(R.id.create_button));
        String id = await("the alert is created", () -> alertTitled(family, "School pickup"));
        assertEquals("[\"MONDAY\"]", family.items("scheduledalerts").get(id).getAsJsonObject("alarm").getAsJsonObject("recurrence").get("days").toString());
        assertEquals(103, family.items("scheduledalerts").get(id).getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsInt());
        await("the alert's screen closes", () -> create.isFinishing() ? true : null);
        LocationSteps.backTo(list);

        clickLabel(list, "School pickup");
        CreateEditScheduledAlertActivity edit = open(list, CreateEditScheduledAlertActivity.class);
        idle(500);
        ((EditText) edit.findViewById(R.id.title_edit_text_view)).setText("Piano pickup");
        FamilyRun.tap(edit.findViewById(R.id.create_button));
        await("the alert is renamed", () -> id.equals(alertTitled(family, "Piano pickup")) ? true : null);
        await("the alert's screen closes", () -> edit.isFinishing() ? true : null);
        LocationSteps.backTo(list);

        clickLabel(list, "Piano pickup");
        CreateEditScheduledAlertActivity delete = open(list, CreateEditScheduledAlertActivity.class);
        idle(500);
        FamilyRun.tap(delete.findViewById(R.id.delete_button));
        MaterialDialog confirm = await("the delete confirmation shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        FamilyRun.tap(confirm.getView().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive));
        await("the alert is deleted", () -> family.items("scheduledalerts").containsKey(id) ? null : true);
        assertEquals(1, family.items("scheduledalerts").size());
    }

    /** The id of the family's scheduled alert of this title, or null. */
    static String alertTitled(Family family, String title) {
        synchronized (family.items("scheduledalerts")) {
            return family.items("scheduledalerts").entrySet().stream()
                    .filter(alert -> title.equals(alert.getValue().getAsJsonObject("alarm").get("title").getAsString()))
                    .map(java.util.Map.Entry::getKey).findFirst().orElse(null);
        }
    }

    /** The view of this id in the list's row that shows the text. */
    static View rowOf(Activity activity, String text, int id) throws InterruptedException {
        View row = await("the screen shows " + text, () -> FamilyRun.viewWithText(activity.getWindow().getDecorView(), text));
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    static Activity openSafeZones(MainActivity main) throws InterruptedException {
        openHubMenu(main);
        clickLabel(main, main.getString(R.string.view_family_hub_safety_areas));
        Activity zones = open(main, OverrideSafeZonesActivity.class);
        await("the safe zones list shows School", () -> shows(zones, "School") ? true : null);
        return zones;
    }

}
