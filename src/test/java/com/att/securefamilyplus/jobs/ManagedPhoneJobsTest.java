package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.reward.OverrideRewardsActivity;
import com.dallenia.safepath.family.core.activity.ChildEducationActivity;
import com.dallenia.safepath.family.core.activity.VpnSetupActivity;
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity;
import com.dallenia.safepath.family.core.activity.child.ChildProfileMapActivity;
import com.dallenia.safepath.family.core.activity.child.ChildTimeLimitsActivity;
import com.dallenia.safepath.family.core.data.model.dashboard.ViewType;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardMapController;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.permission.BatteryPermissionSetupActivity;
import com.dallenia.safepath.family.core.activity.permission.LocationPermissionActivity;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

/**
 * This phone as a managed member's (Mia's, a child's): after the sign-in the app installs the
 * protection (the VPN and its filter's files from the device monitor), asks for the permissions
 * of the onboarding, and shows the phone's own dashboard.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = {ShadowVpnBuilder.class, ShadowVpnBuilder.ShadowTunnelEnd.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class ManagedPhoneJobsTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The child's phone goes from the terms to the VPN set-up; its install asks the system for the
     * VPN, which the person grants: the VPN comes up with the access control list and platforms
     * that the servers hold; the location permission screen follows (put off), then the child's
     * introduction, then the main screen, whose dashboard's map shows the phone's marker once the
     * phone's devices loaded.
     */
    @Test
    public void theChildsPhoneInstallsTheProtectionAfterTheSignIn() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        ShadowVpnBuilder.established = 0;
        Activity terms = ManagedPhoneRun.signInAs(run, "family/managed-family.json", "mia-phone");
        assertTrue("the terms' toolbar's Back", ((androidx.appcompat.widget.Toolbar) terms.findViewById(R.id.toolbar)).getNavigationIcon() != null);
        MainActivity main = open(terms, MainActivity.class);
        VpnSetupActivity setup = open(main, VpnSetupActivity.class);
        File data = new File(setup.getApplicationInfo().dataDir);
        await("the servers' access control list and platforms came", () -> new File(data, "dynUpdate/access-control-list.zip").exists()
                && new File(data, "dynUpdate/platforms.zip").exists() ? true : null);
        // The explanation reads in order: its title, its description, its Skip, above the screen's Install.
        TextView skip = setup.findViewById(R.id.explanation_skip_button);
        assertEquals(setup.getString(R.string.vpn_setup_skip), skip.getText().toString());
        assertTrue(FamilyRun.onScreen(setup.findViewById(R.id.explanation_title_text_view)).bottom
                <= FamilyRun.onScreen(setup.findViewById(R.id.explanation_description_text_view)).top);
        assertTrue(FamilyRun.onScreen(setup.findViewById(R.id.explanation_description_text_view)).bottom <= FamilyRun.onScreen(skip).top);
        assertTrue(FamilyRun.onScreen(skip).bottom <= FamilyRun.onScreen(setup.findViewById(R.id.continue_with_vpn)).top);
        FamilyRun.tap(setup.findViewById(R.id.continue_with_vpn));
        Intent consent = await("the system asks for the VPN", () -> shadowOf(setup).getNextStartedActivity());
        assertEquals("android.net.vpn.SETUP_VPN", consent.getAction());
        ShadowVpnService.setPrepareResult(null);
        shadowOf(setup).receiveResult(consent, Activity.RESULT_OK, null);

        LocationPermissionActivity location = open(setup, LocationPermissionActivity.class);
        ManagedPhoneRun.runStartedService(LocalVpnService.class);
        await("the VPN runs", () -> LocalVpnService.isRunning(setup) ? true : null);
        assertEquals(1, ShadowVpnBuilder.established);
        assertEquals("7", text(new File(data, "access-control-list.ver")));
        assertEquals("block adult-content.example\nallow school.example\n", text(new File(data, "access-control-list")));
        assertEquals("3", text(new File(data, "platforms.ver")));
        assertTrue(run.server.requests().contains("GET /api/v0.1/a/settings"));

        ManagedPhoneRun.tap(FamilyRun.viewWithText(location.getWindow().getDecorView(), location.getString(R.string.location_permission_allow_now_button)));
        MaterialDialog disclosure = await("the location disclosure shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        // The person allows the location at all times in the system's dialog.
        shadowOf(location.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        FamilyRun.tap(DialogActionExtKt.getActionButton(disclosure, WhichButton.POSITIVE));
        BatteryPermissionSetupActivity battery = open(location, BatteryPermissionSetupActivity.class);
        assertEquals(LocationPermission.Always, location.runtimePermissionsManager.getLocationPermission());

        // The battery screen asks the system to let the app run unrestricted, which the person allows.
        FamilyRun.tap(battery.findViewById(R.id.battery_permission_setup_change_now));
        Intent unrestricted = await("the system asks to ignore battery optimizations", () -> shadowOf(battery).getNextStartedActivity());
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", unrestricted.getAction());
        shadowOf(battery.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(battery.getPackageName(), true);
        // Back from the system's screen, the onboarding goes on.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(battery);
        instrumentation.callActivityOnResume(battery);
        ChildEducationActivity education = open(battery, ChildEducationActivity.class);
        FamilyRun.click(education, "Continue");
        MainActivity dashboard = open(education, MainActivity.class);
        card(dashboard, ViewType.FAMILY_MAP);
        DashboardMapController map = dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChildDashboardFragment)
                .map(f -> ((ChildDashboardFragment) f).mapPresenter).findFirst().get();
        String ownUdid = com.afollestad.materialdialogs.utils.a.ownDeviceId(dashboard);
        await("the phone's marker on the dashboard's map", () -> map.mapCameraState.annotations.containsKey(ownUdid) ? true : null);
    }

    /**
     * On mobile data the phone's address is a public one (here carrier-grade NAT), not a private
     * one: the VPN still hands the phone's apps the network's IPv4 DNS server.
     */
    @Test
    public void onMobileDataTheVpnKeepsTheNetworksDnsServer() throws Exception {
        MainActivity main = ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-family.json");
        android.net.ConnectivityManager connectivity = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network mobile = connectivity.getActiveNetwork();
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(mobile, capabilities);
        android.net.LinkProperties link = new android.net.LinkProperties();
        link.addLinkAddress(new android.net.LinkAddress("100.72.14.9/10"));
        link.addDnsServer(java.net.InetAddress.getByName("100.72.0.53"));
        shadowOf(connectivity).setLinkProperties(mobile, link);
        ManagedPhoneRun.runStartedService(LocalVpnService.class);
        assertEquals(java.util.List.of("100.72.0.53"), ShadowVpnBuilder.dnsServers);
    }

    /** The dashboard's map card opens the phone's own map, titled with its member's name. */
    @Test
    public void theDashboardsMapCardOpensThePhonesOwnMap() throws Exception {
        MainActivity main = ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-family.json");
        View map = card(main, ViewType.FAMILY_MAP);
        FamilyRun.tap(map);
        ChildProfileMapActivity own = open(main, ChildProfileMapActivity.class);
        assertEquals(102L, own.getIntent().getLongExtra("EXTRA_PROFILE_ID", 0));
        await("the map is titled with Mia", () -> "Mia".contentEquals(own.getTitle()) ? true : null);
    }

    /**
     * The dashboard's time limits card lists the first of the child's limits of today; its "see
     * all" opens the phone's own limits, each under its category's name.
     */
    @Test
    public void theDashboardsTimeLimitsCardOpensAllOfThePhonesLimits() throws Exception {
        MainActivity main = ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-family.json");
        seeAll(main, ViewType.TIMELIMITS);
        ChildTimeLimitsActivity own = open(main, ChildTimeLimitsActivity.class);
        for (String category : new String[] {"Adult content", "Gambling", "Social media", "Games"}) {
            await("the limits show " + category, () -> FamilyRun.shows(own, category) ? true : null);
        }
    }

    /**
     * The dashboard's history card shows the phone's own recent events that the servers hold (its
     * check-in this morning), within the client configuration's period.
     */
    @Test
    public void theDashboardsHistoryCardShowsThePhonesOwnEvents() throws Exception {
        run.configure(general -> general.addProperty("deviceEventsDefaultPeriod", 100000000));
        MainActivity main = ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-family.json");
        View history = card(main, ViewType.HISTORY);
        TextView title = await("the card lists the check-in", () -> history.findViewById(R.id.history_item_title_text_view));
        assertEquals("Mia", title.getText().toString());
        assertTrue(((TextView) history.findViewById(R.id.history_item_time_text_view)).getText().toString().contains("8:30"));
        assertTrue(run.server.requests().contains("GET /family/api/familyevent/profile/102"));
    }

    /**
     * The dashboard's check-in (its info card; the phone may read its location) opens the check-in
     * screen, whose button, once the phone's location came, sends the phone's check-in with it.
     */
    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void theDashboardsCheckInSendsThePhonesLocation() throws Exception {
        ShadowLocationServices.phoneAt(40.6892, -74.0445);
        MainActivity main = ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-family.json");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        View checkIn = card(main, ViewType.INFO_CARD).findViewById(R.id.dashboard_checkin_button);
        assertTrue(checkIn.isShown() && checkIn.isEnabled());
        FamilyRun.tap(checkIn);
        CheckInActivity screen = open(main, CheckInActivity.class);
        com.dallenia.safepath.family.server.Family family = run.server.familyOfLine(FamilyRun.LINE);
        JsonObject sent = LocationSteps.checkIn(screen, family);
        assertEquals(102, family.items("devices").get(sent.get("udid").getAsString()).get("profile").getAsInt());
        assertEquals(40.6892, sent.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
        assertEquals(-74.0445, sent.getAsJsonObject("location").get("longitude").getAsDouble(), 1e-9);
    }

    /** The dashboard card's "see all", tapped once it shows. */
    private static void seeAll(MainActivity main, ViewType type) throws InterruptedException {
        View card = card(main, type);
        View seeAll = await("the card offers to see all", () -> card.findViewById(R.id.dashboard_more_text_view).isShown()
                ? card.findViewById(R.id.dashboard_more_text_view) : null);
        FamilyRun.tap(seeAll);
    }

    /** The dashboard's card of the type, once its list shows it (scrolled to it). */
    private static View card(MainActivity main, ViewType type) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        return await("the dashboard shows its " + type + " card", () -> {
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                if (list.getAdapter().getItemViewType(position) == type.ordinal()) {
                    list.scrollToPosition(position);
                    FamilyRun.idle();
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                    return holder == null ? null : holder.itemView;
                }
            }
            return null;
        });
    }

    private static String text(File file) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The dashboard's rewards card (Mia was given four rewards this month) opens, by its "see all",
     * the phone's own rewards; her asking there for half an hour more on a limit of today is saved on
     * her profile.
     */
    @Test
    public void theChildAsksForAReward() throws Exception {
        MainActivity main = ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-rewards-family.json");
        seeAll(main, ViewType.REWARDS);
        OverrideRewardsActivity rewards = open(main, OverrideRewardsActivity.class);
        assertEquals(102L, rewards.getIntent().getLongExtra("EXTRA_PROFILE_ID", 0));
        RewardSteps.giveHalfAnHour(rewards);
        await("the servers hold her reward", () -> MemberPage.storedProfile(run, 102).getAsJsonObject("data").getAsJsonObject("reward")
                .getAsJsonArray("timeLimits").size() == 5 ? true : null);
    }
}
