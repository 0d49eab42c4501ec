package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.account.AccountSettingsActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseAssignDevicesHelpActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseAutoAssignDevicesActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseCheckOnlineStatusActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiHelpActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectRouterActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectSuccessActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseDeviceListActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseEnterWiFiPasswordActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFindActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFindRouterActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseIntroductionActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseOfflineActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePairWifiSuccessActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePlugInActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePrepareCablesActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseProfileExplanationActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseUpdateWiFiCredentialsActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseUpdateWifiCredentialsSuccessActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.server.Family;
import com.dallenia.safepath.homebase.box.HomeBaseBoxStandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The home base (the family's router box): pairing it from the main screen's drawer, its Wi-Fi,
 * its devices, its reboot and its removal. The box is its stand-in on this machine's loopback,
 * where the app's home base setting points; the servers' side is the servers' stand-in.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class HomeBaseJobsTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    private HomeBaseBoxStandIn box;

    @Before
    public void theBoxIsOnTheLocalNetwork() throws Exception {
        box = ManagedPhoneRun.startBox(run);
        box.seeNetwork("Rivera Home", "secret pass");
        box.seeNetwork("Neighbours", "their pass");
    }

    @After
    public void theBoxGoes() {
        ManagedPhoneRun.stopBox(box);
    }

    /**
     * The drawer's home base item leads through the cables, the plug-in and the router screens to
     * the search, which finds the box on the network, sets up the home's router device with the
     * servers and provisions the box; the box's networks are listed, the person picks the home's
     * and types its password (a wrong one is refused and said so), and the box joins it; the set-up
     * ends on the home base's devices, where the person assigns the TV to the home.
     */
    @Test
    public void theDrawersHomeBaseItemPairsTheBoxAndJoinsItToTheHomesWiFi() throws Exception {
        box.circleUuid = "hb-rivera";
        MainActivity main = run.mainScreen("family/managed-homebase.json");
        ManagedPhoneRun.pointAtBox(main, box);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_set_up_home_base));
        Activity screen = open(main, HomeBaseIntroductionActivity.class);
        screen = continueTo(screen, HomeBasePrepareCablesActivity.class);
        screen = continueTo(screen, HomeBasePlugInActivity.class);
        screen = continueTo(screen, HomeBaseConnectRouterActivity.class);
        FamilyRun.tap(screen.findViewById(R.id.primary_button));
        screen = continueTo(open(screen, HomeBaseFindRouterActivity.class), HomeBaseFindActivity.class);

        Activity chooseWiFi = open(screen, HomeBaseChooseWiFiActivity.class);
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        JsonObject router = family.items("devices").get(box.circleUuid);
        assertNotNull("the servers hold the home base's router device", router);
        assertEquals("Router", router.get("type").getAsString());
        assertEquals("104", router.get("profile").getAsString());
        assertEquals(family.items("routers").get(box.circleUuid).get("localToken").getAsString(), box.provisioning().get("localtoken"));

        assertTrue(FamilyRun.shows(chooseWiFi, chooseWiFi.getString(R.string.home_base_choose_wifi_title)));
        Taps.row(chooseWiFi, "Rivera Home");
        HomeBaseEnterWiFiPasswordActivity password = ManagedPhoneRun.openOver(chooseWiFi, HomeBaseEnterWiFiPasswordActivity.class);
        assertEquals("Continue", String.valueOf(((TextView) password.findViewById(R.id.enter_button)).getText()));
        ((EditText) password.findViewById(R.id.password_edit_text)).setText("not the password");
        FamilyRun.tap(password.findViewById(R.id.enter_button));
        assertEquals(password.getString(R.string.home_base_wifi_pair_password_error_body), FamilyRun.errorShown());
        assertEquals(null, box.network());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        ((EditText) password.findViewById(R.id.password_edit_text)).setText("secret pass");
        FamilyRun.tap(password.findViewById(R.id.enter_button));
        screen = open(password, HomeBasePairWifiSuccessActivity.class);
        assertEquals("Rivera Home", box.network());
        screen = continueTo(continueTo(screen, HomeBaseConnectSuccessActivity.class), HomeBaseProfileExplanationActivity.class);
        // The servers' profile of the devices that no member has, given once the box is set up
        // (the family hub does not come up with one in the family at the sign-in).
        JsonObject unassigned = family.items("profiles").get("104").deepCopy();
        unassigned.addProperty("id", 105);
        unassigned.addProperty("name", "Unassigned");
        unassigned.addProperty("type", "Unmanaged");
        family.add("profiles", "id", unassigned);
        HomeBaseDeviceListActivity devices = continueTo(screen, HomeBaseDeviceListActivity.class);

        assertTrue(FamilyRun.shows(devices, devices.getString(R.string.home_base_device_list_header)));
        Taps.row(devices, "Living room TV");
        assertEquals("Continue", String.valueOf(((TextView) devices.findViewById(R.id.continue_button)).getText()));
        FamilyRun.tap(devices.findViewById(R.id.continue_button));
        Activity autoAssign = open(devices, HomeBaseAutoAssignDevicesActivity.class);
        assertEquals("Continue", String.valueOf(((TextView) autoAssign.findViewById(R.id.button)).getText()));
        assertTrue("the auto-assign switch says what it does", FamilyRun.shows(autoAssign, autoAssign.getString(R.string.home_base_auto_assign_switch_text)));
        assertEquals("[\"a45e60112233\"]", ids(family.items("profiles").get("104").getAsJsonObject("data").getAsJsonArray("devices")));
        assertEquals("[\"a45e60445566\"]", ids(family.items("profiles").get("105").getAsJsonObject("data").getAsJsonArray("devices")));
    }

    /**
     * The end of the home base's set-up, its devices' list: the toolbar's Help opens the help on
     * assigning devices, which shows its page (its titles, and the dashboard's address where
     * devices may be assigned too).
     */
    @Test
    public void theDeviceListsHelpShowsTheAssignmentHelp() throws Exception {
        box.circleUuid = "hb-rivera";
        MainActivity main = run.mainScreen("family/managed-homebase.json");
        ManagedPhoneRun.pointAtBox(main, box);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_set_up_home_base));
        Activity screen = open(main, HomeBaseIntroductionActivity.class);
        screen = continueTo(screen, HomeBasePrepareCablesActivity.class);
        screen = continueTo(screen, HomeBasePlugInActivity.class);
        screen = continueTo(screen, HomeBaseConnectRouterActivity.class);
        FamilyRun.tap(screen.findViewById(R.id.primary_button));
        screen = continueTo(open(screen, HomeBaseFindRouterActivity.class), HomeBaseFindActivity.class);
        Activity chooseWiFi = open(screen, HomeBaseChooseWiFiActivity.class);
        Taps.row(chooseWiFi, "Rivera Home");
        HomeBaseEnterWiFiPasswordActivity password = ManagedPhoneRun.openOver(chooseWiFi, HomeBaseEnterWiFiPasswordActivity.class);
        ((EditText) password.findViewById(R.id.password_edit_text)).setText("secret pass");
        FamilyRun.tap(password.findViewById(R.id.enter_button));
        screen = open(password, HomeBasePairWifiSuccessActivity.class);
        screen = continueTo(continueTo(screen, HomeBaseConnectSuccessActivity.class), HomeBaseProfileExplanationActivity.class);
        HomeBaseDeviceListActivity devices = continueTo(screen, HomeBaseDeviceListActivity.class);

        FamilyRun.tap(await("the Help item shows", () -> devices.<android.view.View>findViewById(R.id.menu_help)));
        HomeBaseAssignDevicesHelpActivity help = open(devices, HomeBaseAssignDevicesHelpActivity.class);
        assertTrue(FamilyRun.shows(help, help.getString(R.string.assign_devices_help_kid_app_title)));
        assertTrue(FamilyRun.shows(help, help.getString(R.string.assign_devices_help_description_3, run.server.baseUrl() + "parentalcontrol/dashboard")));
    }

    /**
     * The family's home base goes offline: back on the family hub, the hub shows the offline home
     * base banner, whose tap opens the offline screen; its check of the online status tells that
     * the box is still offline (the check closes on the offline screen), and, the box back online,
     * that it is back.
     */
    @Test
    public void anOfflineHomeBaseShowsOnTheHubAndItsCheckTellsWhetherItIsBack() throws Exception {
        MainActivity main = run.mainScreen("family/managed-homebase-paired.json");
        JsonObject router = run.server.familyOfLine(FamilyRun.LINE).items("routers").get("hb-rivera");
        router.addProperty("online", false);
        MemberPage.open(main, "Mia");
        FamilyRun.back(main);
        android.view.View banner = main.findViewById(R.id.hb_offline_banner_container);
        await("the hub shows the offline home base banner", () -> banner.isShown() ? true : null);
        FamilyRun.tap(banner);
        Activity offline = open(main, HomeBaseOfflineActivity.class);

        FamilyRun.tap(offline.findViewById(R.id.home_base_offline_primary_button));
        Activity check = open(offline, HomeBaseCheckOnlineStatusActivity.class);
        await("the check tells the box is still offline", () -> check.isFinishing() ? true : null);
        FamilyRun.back(offline);

        router.addProperty("online", true);
        FamilyRun.tap(offline.findViewById(R.id.home_base_offline_primary_button));
        Activity again = open(offline, HomeBaseCheckOnlineStatusActivity.class);
        await("the check closes", () -> again.isFinishing() ? true : null);
        String back = offline.getString(R.string.home_base_offline_reconnect_success);
        FamilyRun.back(offline);
        await("the check tells the box is back", () -> FamilyRun.shows(offline, back) ? true : null);
    }

    /**
     * The servers fail the home base's online check (they no longer hold the box's router): back on
     * the family hub, the hub shows the offline home base banner, as for a box that is offline.
     */
    @Test
    public void aFailedOnlineCheckShowsTheHomeBaseOfflineOnTheHub() throws Exception {
        MainActivity main = run.mainScreen("family/managed-homebase-paired.json");
        run.server.familyOfLine(FamilyRun.LINE).items("routers").remove("hb-rivera");
        MemberPage.open(main, "Mia");
        FamilyRun.back(main);
        android.view.View banner = main.findViewById(R.id.hb_offline_banner_container);
        await("the hub shows the offline home base banner", () -> banner.isShown() ? true : null);
    }

    /** The screen's Continue, and the screen it opens. */
    private static <T extends Activity> T continueTo(Activity screen, Class<T> next) throws InterruptedException {
        FamilyRun.tap(screen.findViewById(R.id.continue_button));
        return open(screen, next);
    }

    private static String ids(com.google.gson.JsonArray devices) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        devices.forEach(device -> ids.add('"' + device.getAsJsonObject().get("id").getAsString() + '"'));
        return ids.toString();
    }

    /**
     * The core account settings' reboot, confirmed, restarts the box the family has on its network.
     * The drawer's settings open the carrier's account settings, which show no home base section,
     * so the run opens the core screen itself (nothing in this version opens it).
     */
    @Test
    public void theAccountSettingsRebootRestartsTheHomeBase() throws Exception {
        AccountSettingsActivity settings = accountSettingsWithThePairedBox();
        FamilyRun.tap(settings.findViewById(R.id.home_base_reboot_layout));
        Taps.dialogButton(com.afollestad.materialdialogs.WhichButton.POSITIVE);
        await("the box restarts", () -> box.reboots() == 1 ? true : null);
    }

    /**
     * The core account settings' removal, confirmed, drops the home base's router device from the
     * phone's devices (this version removes it on the phone only), and its section goes.
     */
    @Test
    public void theAccountSettingsRemovalDropsTheHomeBase() throws Exception {
        AccountSettingsActivity settings = accountSettingsWithThePairedBox();
        FamilyRun.tap(settings.findViewById(R.id.home_base_remove_layout));
        Taps.dialogButton(com.afollestad.materialdialogs.WhichButton.POSITIVE);
        await("the home base's section goes", () -> settings.findViewById(R.id.home_base_section).getVisibility() == android.view.View.GONE ? true : null);
        assertEquals(null, ((com.dallenia.safepath.family.core.data.service.DeviceServiceImpl) settings.getViewModel().deviceService).findDevice("hb-rivera"));
    }

    /**
     * The account settings' Wi-Fi update finds the box on the network, lists its networks (whose
     * Help shows the Wi-Fi help's question) and gives it the chosen one's password, which moves
     * the box to that network.
     */
    @Test
    public void theAccountSettingsWiFiUpdateMovesTheBoxToTheChosenNetwork() throws Exception {
        box.seeNetwork("Rivera Upstairs", "upstairs pass");
        AccountSettingsActivity settings = accountSettingsWithThePairedBox();
        FamilyRun.tap(settings.findViewById(R.id.home_base_update_wifi_credentials_layout));
        Activity screen = continueTo(open(settings, HomeBaseUpdateWiFiCredentialsActivity.class), HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity.class);
        Activity chooseWiFi = open(screen, HomeBaseChooseWiFiActivity.class);
        FamilyRun.tap(await("the Help item shows", () -> chooseWiFi.<android.view.View>findViewById(R.id.menu_help)));
        HomeBaseChooseWiFiHelpActivity help = open(chooseWiFi, HomeBaseChooseWiFiHelpActivity.class);
        assertTrue("the Wi-Fi help shows its question", FamilyRun.shows(help, help.getString(R.string.home_base_choose_wifi_help_title)));
        FamilyRun.back(chooseWiFi);
        Taps.row(chooseWiFi, "Rivera Upstairs");
        HomeBaseEnterWiFiPasswordActivity password = open(chooseWiFi, HomeBaseEnterWiFiPasswordActivity.class);

        ((EditText) password.findViewById(R.id.password_edit_text)).setText("upstairs pass");
        FamilyRun.tap(password.findViewById(R.id.enter_button));
        open(password, HomeBaseUpdateWifiCredentialsSuccessActivity.class);
        assertEquals("Rivera Upstairs", box.network());
    }

    /** The family's paired box (its router device and local token in the family file), and the core account settings. */
    private AccountSettingsActivity accountSettingsWithThePairedBox() throws Exception {
        box.circleUuid = "hb-rivera";
        box.paired("local-rivera", "Rivera Home", "secret pass");
        MainActivity main = run.mainScreen("family/managed-homebase-paired.json");
        ManagedPhoneRun.pointAtBox(main, box);
        AccountSettingsActivity settings = FamilyRun.setUp(AccountSettingsActivity.class, null).get();
        await("the home base section shows", () -> settings.findViewById(R.id.home_base_reboot_layout).isShown() ? true : null);
        return settings;
    }
}
