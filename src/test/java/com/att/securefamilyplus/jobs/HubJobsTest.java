/*
 * Robolectric tests that drive the app from its main screen through the family hub, the map tab, a
 * member's page and settings, and a device's details and the screens they open. Each test loads a
 * family file into the rule's server through mainScreen, taps through the screens, then waits
 * until the server's stored family and the screen both show the change. The family(), device() and
 * mode() helpers read that server's state afresh on each call, so a wait sees each update.
 * deviceDetails chains the main screen, the drawer's All devices and a device row into the details
 * screen that most device tests start from.
 */
package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.WhichButton;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.detail.DefaultDeviceActivity;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsActivity;
import com.dallenia.safepath.family.core.activity.detail.DeviceRenameActivity;
import com.dallenia.safepath.family.core.activity.detail.IOSDeletionPreventionActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileAssignActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.ParentalControlsDisabledActivity;
import com.dallenia.safepath.family.core.fragment.tab.map.MapTabFragment;
import com.dallenia.safepath.family.server.CommandAnswers;
import com.dallenia.safepath.family.server.Family;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The jobs of the family hub, the map, a member's page and the devices, from the main screen. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class HubJobsTest {
    /**
     * JUnit 4 builds a new instance of this class for each test method, so each test gets its own
     * FamilyRun. Its server field is the one family(), device() and mode() read.
     */
    @Rule
    public final FamilyRun run = new FamilyRun();

    @Test
    public void theHubShowsTheMembersCards() throws Exception {
        // The servers take a phone for unavailable only after years (not the 12 hours by default): Mia's phone, which
        // last told its location on the family file's day, more than an hour ago, tells "location not found" whatever the run's day.
        com.google.gson.JsonObject configuration = com.google.gson.JsonParser.parseString(FamilyRun.resource("start/client-configuration.json")).getAsJsonObject();
        // The extra entry is appended to the configuration's deviceConfigurations array. The
        // configuration is put on the server before mainScreen runs, so the app already has it
        // when the hub first loads its cards.
        configuration.getAsJsonArray("deviceConfigurations").add(com.google.gson.JsonParser.parseString("{\"type\":\"SmartPhone\",\"unavailableThreshold\":2000000000}"));
        run.server.putClientConfiguration(configuration.toString());
        MainActivity main = mainScreen(run, "family/hub-family.json");
        // Each card is looked up by the name it shows. The home base's card is matched by its
        // resource string upper-cased in the default locale, so this list must keep that case.
        for (String name : new String[] {"Alex", "Mia", "Sam", main.getString(R.string.home_base_profile_name).toUpperCase(java.util.Locale.getDefault())}) {
            MemberPage.card(main, name);
        }
        // The tabs: the selected Family tab's word reads on the white bar, and each tab shows its icon, the on one while selected.
        com.google.android.material.bottomnavigation.BottomNavigationView bar = main.getBottomNavigationView();
        // The bar's colour is read as the fill colour of its MaterialShapeDrawable background. The
        // cast throws ClassCastException if the bar is given another kind of background.
        int barColour = ((com.google.android.material.shape.MaterialShapeDrawable) bar.getBackground()).getFillColor().getDefaultColor();
        TextView familyWord = bar.findViewById(R.id.bottom_navigation_family).findViewById(R.id.navigation_bar_item_large_label_view);
        // calculateContrast gives a ratio between 1 and 21. The label must also be shown, so a
        // hidden label fails even if its colour would pass.
        assertTrue("the selected Family tab's word reads on its bar",
                familyWord.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(familyWord.getCurrentTextColor(), barColour) > 3);
        int[] iconColours = new int[2];
        // The first pass reads the Family tab and the second the Map tab. getCurrent() resolves a
        // state-based drawable to the one for the tab's present state, so the colour read follows
        // whether the tab is selected.
        for (int i = 0; i < 2; i++) {
            android.graphics.drawable.Drawable icon = ((android.widget.ImageView) bar.findViewById(i == 0 ? R.id.bottom_navigation_family : R.id.bottom_navigation_map)
                    .findViewById(R.id.navigation_bar_item_icon_view)).getDrawable();
            assertTrue("each tab shows an icon", icon != null && icon.getCurrent() instanceof android.graphics.drawable.GradientDrawable);
            iconColours[i] = ((android.graphics.drawable.GradientDrawable) icon.getCurrent()).getColor().getDefaultColor();
        }
        // Only the selected tab is pinned to a resource colour. The Map tab is just required to
        // differ from it.
        assertEquals("the selected Family tab shows its on icon", main.getColor(R.color.C), iconColours[0]);
        assertTrue("the Map tab shows its off icon", iconColours[1] != iconColours[0]);
        TextView miaStatus = (TextView) MemberPage.card(main, "Mia").findViewById(R.id.status_text_view);
        String notFound = main.getString(R.string.device_status_location_not_found);
        // This condition, like every await condition in this class, answers null while it does not
        // hold and true or a found object once it does.
        await("Mia's card tells her phone's state", () -> miaStatus.isShown() && notFound.contentEquals(miaStatus.getText()) ? true : null);
    }

    @Test
    public void aMembersPagePausesAndResumesTheInternet() throws Exception {
        // Profile 102 is Mia in this family file, the id the map test expects when Mia's page
        // opens from her marker.
        MainActivity main = mainScreen(run, "family/hub-family.json");
        Activity page = MemberPage.open(main, "Mia");
        await("Mia's internet on", () -> shows(page, page.getString(R.string.profile_details_internet_on)) ? true : null);

        FamilyRun.tap(page.findViewById(R.id.internet_fab));
        // Pausing asks first, so the positive button confirms it. Resuming below taps the same
        // button with no dialog step.
        Taps.dialogButton(WhichButton.POSITIVE);
        // mode() reads the stored profile's data.mode. This test only follows the change from
        // Filter to Pause and back.
        await("Mia's internet paused", () -> "Pause".equals(mode(102)) ? true : null);
        await("the page shows it off", () -> shows(page, page.getString(R.string.profile_details_internet_off)) ? true : null);

        FamilyRun.tap(page.findViewById(R.id.internet_fab));
        await("Mia's internet back on", () -> "Filter".equals(mode(102)) ? true : null);
        await("the page shows it on", () -> shows(page, page.getString(R.string.profile_details_internet_on)) ? true : null);
    }

    @Test
    public void theHubsMenuPausesTheFamilysInternet() throws Exception {
        MainActivity main = mainScreen(run, "family/hub-parental-family.json");
        // The menu item is found by its internet-on label. Tapping it and confirming is what
        // pauses the family's internet.
        FamilyRun.tap(InviteSteps.menuItem(main, main.getString(R.string.view_family_hub_internet_on)));
        Taps.dialogButton(WhichButton.POSITIVE);
        // The stored state is awaited before the next two checks run, so those checks see the
        // settled result. In this family only profiles 102 and 104 turn to Pause, while 101 and
        // 103 must still read Filter.
        await("the child's and the home's internet paused", () -> "Pause".equals(mode(102)) && "Pause".equals(mode(104)) ? true : null);
        assertEquals("Filter", mode(101));
        assertEquals("Filter", mode(103));
    }

    @Test
    public void aMembersSettingsChangeTheMember() throws Exception {
        MainActivity main = mainScreen(run, "family/hub-family.json");
        Activity settings = MemberPage.settings(main, "Mia");
        SwitchCompat others = settings.findViewById(R.id.profile_settings_other_push_switch);
        // The switch must start checked, so the single tap below turns it off. The wait then polls
        // the stored notificationConfiguration.otherEnabled until it reads false.
        await("Mia's settings shown", () -> others.isShown() && others.isChecked() ? true : null);
        FamilyRun.tap(others);
        await("Mia's notifications about the others off", () -> !MemberPage.storedProfile(run, 102).getAsJsonObject("data")
                .getAsJsonObject("notificationConfiguration").get("otherEnabled").getAsBoolean() ? true : null);
        // Requests are recorded as the method, a space and the path.
        assertTrue(run.server.requests().contains("PATCH /family/api/profile/102"));
    }

    @Test
    public void aMembersSettingsRemoveTheMember() throws Exception {
        MainActivity main = mainScreen(run, "family/hub-family.json");
        Activity settings = MemberPage.settings(main, "Sam");
        View remove = settings.findViewById(R.id.profile_settings_remove_profile);
        await("the settings' remove item", () -> remove.isShown() ? true : null);
        FamilyRun.tap(remove);
        Taps.dialogButton(WhichButton.POSITIVE);
        // The condition is inverted: it answers null while profile 103 (Sam, as the assign test
        // also uses) is still stored and true once it is gone.
        await("Sam removed", () -> family().items("profiles").containsKey("103") ? null : true);
        assertTrue(run.server.requests().contains("DELETE /family/api/profile/103"));
        await("Sam's settings closed", () -> settings.isFinishing() ? true : null);
        // The expected toast is the removal message formatted with the member's name. ShadowToast
        // gives only the most recent toast's text.
        assertEquals(settings.getString(R.string.profile_settings_remove_profile_toast_message, "Sam"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMapTabShowsTheFamilysPhonesAndAMarkerOpensTheMember() throws Exception {
        MainActivity main = mainScreen(run, "family/hub-family.json");
        // Selecting the Map item switches tabs. The fragment is then awaited as the first
        // MapTabFragment that has reached resumed, since it may exist before it is ready.
        main.getBottomNavigationView().setSelectedItemId(R.id.bottom_navigation_map);
        MapTabFragment map = await("the map tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapTabFragment && f.isResumed()).map(f -> (MapTabFragment) f).findFirst().orElse(null));
        // The device layer's annotations are keyed by device udid, so both phones' udids must
        // appear.
        await("Mia's and Sam's phones on the map", () -> map.mapPresenter.deviceLayer.annotations.keySet()
                .containsAll(java.util.List.of("mia-phone", "sam-phone")) ? true : null);

        // A tap on Mia's marker, as the map's renderer hands it on (its stand-in draws nothing to tap).
        map.onDeviceAnnotationClicked("mia-phone");
        ProfileDetailsActivity page = FamilyRun.open(main, ProfileDetailsActivity.class);
        // The default of 0 matches no profile, so a page opened without the extra does not pass.
        assertEquals(102L, page.getIntent().getLongExtra("EXTRA_PROFILE_ID", 0));
    }

    @Test
    public void theDrawersAllDevicesListsRenamesAndRemovesTheDevices() throws Exception {
        Activity details = deviceDetails("family/hub-family.json", "Mia's phone");
        // After Assigned to, the rows tell the phone's status, when it was last seen, its number and its id, in reading order.
        java.util.function.IntFunction<String> word = details::getString;
        // Starting at -1 lets the first row's top, which is 0 or more, pass. After that each row's
        // top must be strictly greater than the one before. For example, tops of 0, 48 and 96
        // pass, but two rows sharing a top of 48 fail.
        float above = -1;
        for (String row : new String[] {word.apply(R.string.device_details_assigned_to), "Mia", word.apply(R.string.device_details_status),
                word.apply(R.string.device_details_status_active), word.apply(R.string.device_details_last_seen),
                new java.text.SimpleDateFormat(word.apply(R.string.device_details_last_seen_date_format)).format(java.util.Date.from(java.time.Instant.parse("2026-12-15T08:00:00Z"))),
                word.apply(R.string.device_details_phone_number), "(555) 123-0002", word.apply(R.string.device_details_device_id), "A1B2C3D4E5",
                word.apply(R.string.device_details_default_on_family_map)}) {
            // The unmerged semantics tree keeps each text as its own node. In the merged tree a
            // row's texts could be folded into one parent node, and each row's own top could not
            // be compared.
            androidx.compose.ui.semantics.SemanticsNode node = FamilyRun.nodeWhere(FamilyRun.composeRoot(details.getWindow().getDecorView())
                    .getSemanticsOwner().getUnmergedRootSemanticsNode(), n -> FamilyRun.hasText(n, row));
            assertTrue(row + " shows below the row before", node != null && node.getBoundsInRoot().getTop() > above);
            above = node.getBoundsInRoot().getTop();
        }
        assertTrue("the help action shows its word", shows(details, word.apply(R.string.device_details_menu_help)));
        // Tapping the device's name opens the rename screen.
        FamilyRun.click(details, "Mia's phone");
        DeviceRenameActivity rename = FamilyRun.open(details, DeviceRenameActivity.class);
        EditText name = rename.getBinding().inputField;
        await("the device's name shown", () -> "Mia's phone".contentEquals(name.getText()) ? true : null);
        name.setText("Mia's new phone");
        FamilyRun.tap(rename.getBinding().submitButton);
        // The new name is checked on the server's stored device, not on the screen.
        await("the phone renamed", () -> "Mia's new phone".equals(device("mia-phone").get("name").getAsString()) ? true : null);
        await("the rename closed", () -> rename.isFinishing() ? true : null);

        FamilyRun.click(details, details.getString(R.string.device_details_remove_device));
        // The removal confirmation is found and tapped by its text through the Compose-aware
        // helper, not by a dialog button id.
        InviteSteps.tap(details, details.getString(R.string.remove));
        await("the phone removed", () -> family().items("devices").containsKey("mia-phone") ? null : true);
    }

    @Test
    public void aDevicesDefaultOnFamilyMapMakesItTheMembersDefaultDevice() throws Exception {
        Activity details = deviceDetails("family/hub-default-device-family.json", "Mia's tablet");
        FamilyRun.click(details, details.getString(R.string.device_details_default_on_family_map));
        DefaultDeviceActivity screen = FamilyRun.open(details, DefaultDeviceActivity.class);
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        assertTrue("the toolbar shows its title and Back", FamilyRun.viewWithText(bar,
                screen.getString(R.string.default_device_toolbar)) != null && bar.getNavigationIcon() != null);
        FamilyRun.tap(await("the screen's Set as default", () -> FamilyRun.viewWithText(screen.getWindow().getDecorView(),
                screen.getString(R.string.default_device_set_default))));
        await("the tablet is Mia's default device", () -> device("mia-tablet").get("default").getAsBoolean() ? true : null);
        // After the change only the tablet may be marked default. The phone's flag is read
        // straight after the tablet's update is seen.
        assertFalse(device("mia-phone").get("default").getAsBoolean());
        await("the screen closed", () -> screen.isFinishing() ? true : null);
    }

    /** A phone's details, its Locate now: the servers hold the locate command to the phone, and the screen tells the delay. */
    @Test
    public void aPhonesLocateNowSendsTheLocateCommandAndTellsTheDelay() throws Exception {
        Activity details = deviceDetails("family/hub-family.json", "Mia's phone");
        // The count of Locate commands before the tap is the index of the new one. If the family
        // already held two, the command sent now is read at index 2.
        int before = CommandAnswers.sent(family(), "Locate").size();
        FamilyRun.click(details, details.getString(R.string.device_details_fab_locate_now));
        await("the screen tells the delay", () -> shows(details, details.getString(R.string.vpn_delay_snackbar)) ? true : null);
        assertEquals("the servers hold one more locate command, to Mia's phone", "mia-phone",
                CommandAnswers.sent(family(), "Locate").get(before).get("udid").getAsString());
    }

    /** A phone's details, its Ring icon: the ring dialog tells that the phone rings, and the servers hold the ring command. */
    @Test
    public void aPhonesRingIconRingsIt() throws Exception {
        // The description's "01:30" checked below is these 90 shown as minutes and seconds.
        run.configure(general -> general.addProperty("ringMinimumIntervalBetweenRetries", 90));
        Activity details = deviceDetails("family/hub-family.json", "Mia's phone");
        String ring = details.getString(R.string.device_details_fab_ring);
        // The Ring icon is found as a tappable node whose content descriptions include the ring
        // label. Nodes with no description give an empty list, so they never match.
        FamilyRun.click(await("the Ring icon shows, enabled", () -> FamilyRun.nodeWhere(FamilyRun.composeRoot(details.getWindow().getDecorView())
                .getSemanticsOwner().getRootSemanticsNode(), n -> FamilyRun.tappable(n) && n.getConfig().getOrElseNullable(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> java.util.List.<String>of()).contains(ring))));
        String ringing = details.getString(R.string.ring_dialog_title_ringing);
        // The wait hands back the title view itself once it shows the ringing text, so its
        // position can be compared below.
        TextView title = (TextView) await("the dialog tells the phone rings", () -> {
            View shown = MemberPage.shownInDialog(R.id.ring_dialog_title);
            return shown instanceof TextView && ringing.contentEquals(((TextView) shown).getText()) ? shown : null;
        });
        TextView description = (TextView) MemberPage.shownInDialog(R.id.ring_dialog_description);
        // The title's bottom may touch the description's top but not overlap it. The description
        // must also name the phone and show the retry interval.
        assertTrue("the title stands above its description", description.isShown() && FamilyRun.onScreen(title).bottom <= FamilyRun.onScreen(description).top
                && String.valueOf(description.getText()).startsWith("Mia's Android phone is ringing") && String.valueOf(description.getText()).contains("01:30"));
        assertEquals("the servers hold the ring command to Mia's phone", "mia-phone",
                com.dallenia.safepath.family.server.CommandAnswers.sent(family(), "Ring").get(0).get("udid").getAsString());
        FamilyRun.tap(MemberPage.shownInDialog(R.id.ring_ok_button));
        // Once OK is tapped, no shown dialog holds the title.
        assertEquals("OK closes the dialog", null, MemberPage.shownInDialog(R.id.ring_dialog_title));
    }

    /** A phone's details, its internet control: off asks first, then the servers hold the phone's mode Pause; on gives Filter again. */
    @Test
    public void aPhonesInternetGoesOffAfterAskingAndOnAgain() throws Exception {
        Activity details = deviceDetails("family/hub-family.json", "Mia's phone");
        FamilyRun.click(details, details.getString(R.string.device_details_fab_internet_on));
        String asks = details.getString(R.string.dialog_turn_off_internet_title);
        await("the dialog asks", () -> MemberPage.shownInDialog(com.afollestad.materialdialogs.R.id.md_text_title) instanceof TextView title
                && asks.contentEquals(title.getText()) ? true : null);
        Taps.dialogButton(WhichButton.POSITIVE);
        // String.valueOf gives the element's JSON text, quotes included, hence the quoted
        // comparisons below. A missing mode gives "null", which matches neither.
        java.util.function.Supplier<String> mode = () -> String.valueOf(device("mia-phone").getAsJsonObject("data").get("mode"));
        await("the servers hold the phone's mode Pause", () -> mode.get().equals("\"Pause\"") ? true : null);
        await("the details tell the internet is off", () -> shows(details, details.getString(R.string.device_details_fab_internet_off)) ? true : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the control takes taps again after a second
        FamilyRun.click(details, details.getString(R.string.device_details_fab_internet_off));
        await("the servers hold its mode Filter again", () -> mode.get().equals("\"Filter\"") ? true : null);
    }

    /** A phone without the app's VPN: its internet off tells that it can't, and nothing is sent for the phone. */
    @Test
    public void aPhoneWithoutTheVpnIsToldItsInternetCantGoOff() throws Exception {
        Activity details = deviceDetails("family/hub-links-family.json", "Mia's old phone");
        FamilyRun.click(details, details.getString(R.string.device_details_fab_internet_on));
        String cant = details.getString(R.string.dialog_turn_off_internet_no_vpn_title);
        await("the dialog tells it can't", () -> MemberPage.shownInDialog(com.afollestad.materialdialogs.R.id.md_text_title) instanceof TextView title
                && cant.contentEquals(title.getText()) ? true : null);
        Taps.dialogButton(WhichButton.POSITIVE);
        // The check runs right after the dialog closes. It requires that no mode key was ever
        // written to the phone's data.
        assertFalse("the phone's mode is not sent", device("mia-old-phone").getAsJsonObject("data").has("mode"));
    }

    /**
     * All devices of a family whose home base router is confirmed tells once of the devices that no
     * member has (its OK closes it), and not on the next visit.
     */
    @Test
    public void allDevicesOfAFamilyWithAConfirmedRouterTellsOfUnknownDevicesOnce() throws Exception {
        MainActivity main = mainScreen(run, "family/managed-homebase-paired.json");
        // The TV that the home base found on its network, a device of the account that no member has.
        run.server.familyOfLine(FamilyRun.LINE).add("devices", "udid", JsonParser.parseString("{\"name\": \"Living room TV\", \"udid\": \"a45e60112233\", "
                + "\"type\": \"Unknown\", \"status\": \"CONFIRMED\", \"registrationDate\": \"2026-01-05T10:00:00Z\", \"profile\": -1, "
                + "\"default\": false, \"isCircleGoDevice\": false}").getAsJsonObject());
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_all_devices));
        ProfileDevicesActivity devices = FamilyRun.open(main, ProfileDevicesActivity.class);
        // The dialog is recognised by its learn-more button, and its OK button is what the wait
        // hands back.
        View ok = await("the unknown-devices dialog shows", () -> MemberPage.shownInDialog(R.id.learn_more_button) != null
                ? MemberPage.shownInDialog(R.id.ok_button) : null);
        assertEquals("OK", String.valueOf(((TextView) ok).getText()));
        FamilyRun.tap(ok);
        assertEquals(null, MemberPage.shownInDialog(R.id.ok_button));

        // The back press leaves the devices screen, and the back step on the main screen comes
        // before the drawer is opened again.
        devices.getOnBackPressedDispatcher().onBackPressed();
        FamilyRun.back(main);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_all_devices));
        Activity again = FamilyRun.open(main, ProfileDevicesActivity.class);
        // Waiting for the list first keeps the next check from passing only because the screen has
        // not loaded yet.
        await("the devices show", () -> shows(again, "Mia's phone") ? true : null);
        assertEquals(null, MemberPage.shownInDialog(R.id.learn_more_button));
    }

    /** An iPhone's details link to the steps that keep the app on it (its parental controls are on: no such link). */
    @Test
    public void anIPhonesDeletionPreventionLinkOpensItsSteps() throws Exception {
        Activity details = deviceDetails("family/hub-links-family.json", "Mia's iPhone");
        FamilyRun.click(details, details.getString(R.string.device_details_ios_deletion_prevention));
        // After the link is tapped, the iPhone's details must not offer the device-management
        // link.
        assertFalse(shows(details, details.getString(R.string.device_details_device_management)));
        Activity steps = FamilyRun.open(details, IOSDeletionPreventionActivity.class);
        await("the steps show", () -> shows(steps, steps.getString(R.string.ios_deletion_prevention_title)) ? true : null);
    }

    /** A child's phone without the app's VPN: its details link to the screen that tells its parental controls are off. */
    @Test
    public void aPhoneWithParentalControlsOffLinksToTheirScreen() throws Exception {
        Activity details = deviceDetails("family/hub-links-family.json", "Mia's old phone");
        FamilyRun.click(details, details.getString(R.string.device_details_device_management));
        Activity off = FamilyRun.open(details, ParentalControlsDisabledActivity.class);
        await("the screen tells so", () -> shows(off, off.getString(R.string.parental_controls_disabled_title)) ? true : null);
    }

    // The steps a person takes

    /** The main screen, the app's location, notification and activity permissions granted as a person grants them. */
    static MainActivity mainScreen(FamilyRun run, String familyFile) throws Exception {
        // Permissions are granted before the app starts, so the main screen finds them already
        // given and asks for none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACTIVITY_RECOGNITION);
        return run.mainScreen(familyFile);
    }

    // The stand-in's store

    /** The main screen of the family, the drawer's All devices, and the device's details (its member Mia). */
    private Activity deviceDetails(String familyFile, String device) throws Exception {
        // Every device test starts from this chain. The final wait for "Mia" confirms the details
        // have loaded, so callers must pick a device assigned to Mia.
        MainActivity main = mainScreen(run, familyFile);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_all_devices));
        Activity devices = FamilyRun.open(main, ProfileDevicesActivity.class);
        Taps.row(devices, device);
        Activity details = FamilyRun.open(devices, DeviceDetailsActivity.class);
        await("the details show Mia", () -> shows(details, "Mia") ? true : null);
        return details;
    }

    private Family family() {
        // The family is looked up on each call, so a caller always sees the server's latest state.
        return run.server.familyOfLine(FamilyRun.LINE);
    }

    private JsonObject device(String udid) {
        // Devices are keyed by udid, the same key the map's annotations use.
        return family().items("devices").get(udid);
    }

    private String mode(long id) {
        // getAsString is called on the profile's data.mode, so this helper needs that key to be
        // stored.
        return MemberPage.storedProfile(run, id).getAsJsonObject("data").get("mode").getAsString();
    }

    /** All devices, a device, its Assigned to, and a member picked: the device is that member's. */
    @Test
    public void aDevicesAssignedToMovesItToTheMemberPicked() throws Exception {
        Activity details = deviceDetails("family/hub-family.json", "Mia's phone");
        // Tapping the Assigned to value, Mia's name, opens the assign screen.
        FamilyRun.click(details, "Mia");
        Activity assign = FamilyRun.open(details, ProfileAssignActivity.class);
        Taps.row(assign, "Sam");
        // 103 is Sam's profile id, so the phone's stored profile must change to it.
        await("the phone is Sam's", () -> device("mia-phone").get("profile").getAsLong() == 103 ? true : null);
        await("the assigning closed", () -> assign.isFinishing() ? true : null);
        // Stepping back to the details lets them show the new owner. Sam's name is awaited because
        // the change reaches the screen after the server.
        FamilyRun.back(details);
        await("the details show Sam", () -> shows(details, "Sam") ? true : null);
    }
}
