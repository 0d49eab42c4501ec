package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.open;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity;
import com.dallenia.safepath.family.core.activity.ChildEducationActivity;
import com.dallenia.safepath.family.core.activity.VpnSetupActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.permission.LocationPermissionActivity;
import com.dallenia.safepath.homebase.box.HomeBaseBoxStandIn;

import org.robolectric.shadows.ShadowVpnService;

/**
 * The way a managed member's phone goes from the program's start: the family of the file holds
 * this phone as the device that the file names (its udid there is replaced by this phone's own,
 * which the app makes at its first start), the person signs the account in by the texted code and
 * accepts the terms. Answers the screen that the app opens after the terms.
 */
final class ManagedPhoneRun {

    private ManagedPhoneRun() {
    }

    /**
     * The client configuration of the run with the parental control's service addresses, which the
     * app hands on to the home base box when it provisions it.
     */
    static void configureParentalControl(FamilyRun run) throws java.io.IOException {
        com.google.gson.JsonObject parentalControl = new com.google.gson.JsonObject();
        for (String service : new String[] {"filter", "pause", "bedTime", "timeLimit", "offTime", "dashboard"}) {
            parentalControl.addProperty(service + "BaseUrl", run.server.baseUrl() + "parentalcontrol/" + service);
        }
        run.configure(general -> general.add("parentalControl", parentalControl));
    }

    /**
     * The home base box on this machine's loopback, its certificate trusted as the box's on the
     * home network is; the client configuration gives the parental control's services.
     */
    static HomeBaseBoxStandIn startBox(FamilyRun run) throws Exception {
        HomeBaseBoxStandIn box = HomeBaseBoxStandIn.startOnLoopback();
        System.setProperty("javax.net.ssl.trustStore", box.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", box.passwordOfTrustStore());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        configureParentalControl(run);
        return box;
    }

    static void stopBox(HomeBaseBoxStandIn box) {
        box.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    /**
     * The app's home base setting (its client name and port) points at the box, and the phone is
     * on the box's Wi-Fi: the system tells those who asked for a Wi-Fi network that it is there.
     */
    static void pointAtBox(Activity activity, HomeBaseBoxStandIn box) {
        activity.getSharedPreferences("device_settings", 0).edit().putString("SHARED_PREFERENCES_CLIENT", "127.0.0.1")
                .putInt("SHARED_PREFERENCES_PORT", box.getListeningPort()).commit();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    /**
     * Opens the screen that the activity opens and leaves the one it covers as it is: the host has
     * no Play services, each screen shows their dialog, and a covered screen destroyed after the new
     * one showed its dialog cancels that dialog (ProviderInstallLifecycle keeps the last one shown),
     * which finishes the new screen.
     */
    static <T extends Activity> T openOver(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = FamilyRun.await(screen.getSimpleName() + " opens", () -> shadowOf(from).getNextStartedActivity());
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = FamilyRun.setUp(screen, next).get();
        FamilyRun.idle();
        return opened;
    }

    /** Runs the service of the class that the app started (the host starts none by itself). */
    static <T extends android.app.Service> T runStartedService(Class<T> service) throws InterruptedException {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        Intent started = FamilyRun.await(service.getSimpleName() + " starts", () -> {
            for (Intent next = shadowOf(application).getNextStartedService(); next != null; next = shadowOf(application).getNextStartedService()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(service.getName())) {
                    return next;
                }
            }
            return null;
        });
        T running = org.robolectric.Robolectric.buildService(service, started).create().startCommand(0, 1).get();
        FamilyRun.idle();
        return running;
    }

    /** Opens the main screen's drawer and taps its item that shows the text. */
    static void openDrawerItem(Activity main, String text) throws InterruptedException {
        ((DrawerLayout) main.findViewById(com.att.securefamilyplus.R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        FamilyRun.idle();
        Taps.row(main, text);
    }

    /** Taps the view as a person does: the click goes to the view or the row it is in. */
    static void tap(View view) throws InterruptedException {
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        FamilyRun.tap(clickable == null ? view : clickable);
        FamilyRun.idle();
    }

    /**
     * The child's phone of the family file ("mia-phone") after its sign-in, through its onboarding
     * as a person goes: the VPN installed and granted, the location permission put off, the
     * child's introduction; answers the main screen that follows (its dashboard).
     */
    static MainActivity childsPhoneMainScreen(FamilyRun run, String familyFile) throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        MainActivity first = open(signInAs(run, familyFile, "mia-phone"), MainActivity.class);
        VpnSetupActivity setup = open(first, VpnSetupActivity.class);
        FamilyRun.tap(setup.findViewById(R.id.continue_with_vpn));
        Intent consent = FamilyRun.await("the system asks for the VPN", () -> shadowOf(setup).getNextStartedActivity());
        ShadowVpnService.setPrepareResult(null);
        shadowOf(setup).receiveResult(consent, Activity.RESULT_OK, null);
        LocationPermissionActivity location = open(setup, LocationPermissionActivity.class);
        tap(FamilyRun.viewWithText(location.getWindow().getDecorView(), location.getString(R.string.location_permission_activate_later_button)));
        ChildEducationActivity education = open(location, ChildEducationActivity.class);
        FamilyRun.click(education, "Continue");
        return open(education, MainActivity.class);
    }

    static Activity signInAs(FamilyRun run, String familyFile, String deviceUdid) throws Exception {
        Activity welcome = run.firstScreen();
        String ownUdid = com.afollestad.materialdialogs.utils.a.ownDeviceId(welcome);
        run.server.giveActiveAccount(FamilyRun.LINE, FamilyRun.resource(familyFile).replace('"' + deviceUdid + '"', '"' + ownUdid + '"'));
        TermsAndConditionsActivity terms = open(run.signInByTextedCode(welcome), TermsAndConditionsActivity.class);
        FamilyRun.tap(terms.findViewById(R.id.continue_button));
        return terms;
    }
}
