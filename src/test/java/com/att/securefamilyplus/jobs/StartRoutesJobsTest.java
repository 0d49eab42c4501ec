package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.click;
import static com.att.securefamilyplus.FamilyRun.errorShown;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.FamilyRun.resource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.AccountNotPrimaryErrorActivity;
import com.att.securefamilyplus.activities.OverrideLegalDocumentActivity;
import com.att.securefamilyplus.activities.OverrideExpiredAccountActivity;
import com.att.securefamilyplus.activities.OverrideSplashActivity;
import com.att.securefamilyplus.activities.invite.OverrideJoinInviteActivity;
import com.att.securefamilyplus.activities.onboarding.IneligibleLineErrorActivity;
import com.att.securefamilyplus.activities.onboarding.OverridePresentationActivity;
import com.att.securefamilyplus.activities.onboarding.ViewerTermsAndConditionsActivity;
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity;
import com.att.securefamilyplus.activities.welcome.WelcomeActivity;
import com.dallenia.safepath.family.core.activity.AppUpgradeRequiredActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionScannerActivity;
import com.dallenia.safepath.family.server.Family;
import com.dallenia.safepath.family.server.InviteAnswers;
import com.dallenia.safepath.family.server.RouteAnswers;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * The start's other routes, from the program's start: joining a family by invite from the welcome
 * screen, a restart while signed in, and the account and version checks on the way.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class StartRoutesJobsTest {

    /** The family's owner, whose family the phone joins (not this phone's line). */
    private static final String OWNER_LINE = "5559876543";
    /** The invite code that the family's owner made for a new phone of Sam, the family's viewer (profile 103). */
    private static final String INVITE_CODE = "B7K2M9";

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * Join family on the welcome screen; the invite code typed (in lower case) signs the phone in to
     * the family, the viewer terms accept the invite, and the app goes on to the main screen as the
     * family's viewer: the pending device of the code is now this phone's, registered on Sam's
     * profile under the phone's name.
     */
    @Test
    public void aPhoneJoinsAFamilyByItsInviteCodeAndGoesOnAsItsViewer() throws Exception {
        Family family = familyWithAnInviteCode();
        Activity join = joinScreen();
        typeTheCode(join, INVITE_CODE.toLowerCase(java.util.Locale.ROOT));
        joinsAsSamsViewer(family, join);
    }

    /**
     * The join screen, its code sent: the viewer terms accept the invite, and the app goes on to
     * the main screen as the family's viewer: the pending device of the code is now this phone's,
     * registered on Sam's profile under the phone's name.
     */
    private void joinsAsSamsViewer(Family family, Activity join) throws Exception {
        ViewerTermsAndConditionsActivity terms = open(join, ViewerTermsAndConditionsActivity.class);
        FamilyRun.tap(terms.findViewById(R.id.continue_button));
        MainActivity main = open(terms, MainActivity.class);
        await("the family hub shows Alex", () -> FamilyRun.shows(main, "Alex") ? true : null);

        assertFalse(family.items("devices").containsKey(INVITE_CODE));
        JsonObject phone = family.items("devices").values().stream()
                .filter(device -> device.get("name").getAsString().equals(Build.MODEL)).findFirst().orElseThrow();
        assertEquals("CONFIRMED", phone.get("status").getAsString());
        assertEquals(103, phone.get("profile").getAsLong());
    }

    /** A code that the servers hold for no family is refused as a wrong one-time code; nothing joins. */
    @Test
    public void anUnknownInviteCodeIsRefusedAsTheServersRefuseIt() throws Exception {
        Family family = familyWithAnInviteCode();
        Activity join = joinScreen();
        typeTheCode(join, "Q7K2M8");
        assertEquals(join.getString(R.string.error_invalid_verification_code), errorShown());
        assertEquals("PENDING_REGISTRATION", family.items("devices").get(INVITE_CODE).get("status").getAsString());
        assertFalse(family.items("devices").values().stream().anyMatch(device -> device.get("name").getAsString().equals(Build.MODEL)));
    }

    /**
     * The servers go out of reach once the code signed the phone in: the viewer terms' Continue
     * can't accept the invite, and the screen tells that there is no connection; nothing joins.
     */
    @Test
    public void acceptingTheInviteWithTheServersOutOfReachTellsThereIsNoConnection() throws Exception {
        Family family = familyWithAnInviteCode();
        Activity join = joinScreen();
        typeTheCode(join, INVITE_CODE);
        ViewerTermsAndConditionsActivity terms = open(join, ViewerTermsAndConditionsActivity.class);
        TextView documents = terms.findViewById(R.id.subheader_text);
        await("the terms' documents load", () -> documents.getText().length() > 0 ? true : null);
        run.server.stop();
        FamilyRun.tap(terms.findViewById(R.id.continue_button));
        assertEquals(terms.getString(R.string.error_no_connection), errorShown());
        assertEquals("PENDING_REGISTRATION", family.items("devices").get(INVITE_CODE).get("status").getAsString());
    }

    /** A code with other than letters and digits is refused on the join screen, before it is sent. */
    @Test
    public void aMalformedInviteCodeIsRefusedBeforeItIsSent() throws Exception {
        familyWithAnInviteCode();
        Activity join = joinScreen();
        typeTheCode(join, "B7K-2M9");
        assertEquals(join.getString(R.string.join_invite_code_invalid_error), errorShown());
        assertFalse(run.server.requests().stream().anyMatch(request -> request.endsWith("api/auth/login")));
    }

    /**
     * A returning subscriber's phone, signed in up to the main screen, is started again: the splash
     * takes the stored session's route (the root check on the way, no onboarding step left) to the
     * main screen, which shows the family again; the restart signs nothing up or in again.
     */
    @Test
    public void aRestartWhileSignedInGoesFromTheSplashToTheScreenItsRoutePicks() throws Exception {
        run.mainScreen("family/family.json");
        java.util.List<String> before = run.server.requests();
        MainActivity main = open(RouteSteps.splash(RouteSteps.launcher()), MainActivity.class);
        assertTrue(main.getIntent().getBooleanExtra("EXTRA_FROM_SPLASH", false));
        await("the family hub shows Alex", () -> FamilyRun.shows(main, "Alex") ? true : null);
        assertFalse(run.server.requests().subList(before.size(), run.server.requests().size()).stream()
                .anyMatch(request -> request.endsWith("api/account") || request.contains("api/otp") || request.endsWith("api/auth/login")));
    }

    /**
     * A sign-up that stopped at the subscription is started again: the stored session's route (its
     * account not yet subscribed) opens the subscription again, with no new account.
     */
    @Test
    public void aRestartBeforeTheSubscriptionGoesBackToTheSubscription() throws Exception {
        open(run.signInByTextedCode(run.firstScreen()), SubscriptionActivity.class);
        String account = run.server.accountOfLine(FamilyRun.LINE).get("uaid").getAsString();
        open(RouteSteps.splash(RouteSteps.launcher()), SubscriptionActivity.class);
        assertEquals(account, run.server.accountOfLine(FamilyRun.LINE).get("uaid").getAsString());
        assertEquals("PENDING_REGISTRATION", run.server.accountOfLine(FamilyRun.LINE).get("status").getAsString());
    }

    /**
     * The phone is turned while the splash picks the stored session's route: the subscription
     * opens once, from the splash that the turn made, and not again from the one it replaced.
     */
    @Test
    public void aTurnWhileTheSplashPicksItsRouteOpensTheRoutesScreenOnce() throws Exception {
        open(run.signInByTextedCode(run.firstScreen()), SubscriptionActivity.class);
        ActivityController<OverrideSplashActivity> splash = FamilyRun.setUp(OverrideSplashActivity.class, RouteSteps.launcher());
        java.lang.reflect.Field routes = OverrideSplashActivity.class.getDeclaredField("compositeDisposable");
        routes.setAccessible(true);
        CompositeDisposable route = (CompositeDisposable) routes.get(splash.get());
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // The main thread's work, a task at a time, until the splash asks for its route (its answer still to come).
        for (long end = System.currentTimeMillis() + 60_000; route.size() == 0 && System.currentTimeMillis() < end; ) {
            if (main.isIdle()) Thread.sleep(5); else main.runOneTask();
        }
        // The turn: the system destroys the splash and starts it anew.
        splash.pause().stop().destroy();
        open(RouteSteps.splash(RouteSteps.launcher()), SubscriptionActivity.class);
        Thread.sleep(500);
        FamilyRun.idle();
        // The replaced splash lets its route go, so its answer opens nothing.
        assertEquals("the subscription opens once, not from the replaced splash", 0, route.size());
    }

    /** A notification tapped while signed in starts the app with its payload: the splash opens its link, once. */
    @Test
    public void aTappedNotificationsLinkOpensFromTheSplash() throws Exception {
        open(run.signInByTextedCode(run.firstScreen()), SubscriptionActivity.class);
        Activity splash = RouteSteps.splash(RouteSteps.launcher().putExtra("data",
                "{\"title\":\"New\",\"body\":\"See what is new\",\"data\":{\"url\":\"https://family.example/whats-new\"}}"));
        Intent link = RouteSteps.started(splash, intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("https://family.example/whats-new", link.getDataString());
        assertFalse(splash.getIntent().hasExtra("data"));
    }

    /**
     * An expired account signs in by the texted code: the suspension screen tells to call customer
     * care; its button goes back to the presentation, whose Get started opens the welcome screen.
     */
    @Test
    public void anExpiredAccountIsToldAndGoesBackToThePresentation() throws Exception {
        run.server.giveActiveAccount(FamilyRun.LINE, "{}").account.addProperty("status", "EXPIRED");
        OverrideExpiredAccountActivity expired = open(run.signInByTextedCode(run.firstScreen()), OverrideExpiredAccountActivity.class);
        assertTrue(FamilyRun.shows(expired, expired.getString(R.string.account_expired_postpaid_title)));
        FamilyRun.tap(expired.findViewById(R.id.expired_account_button));
        OverridePresentationActivity presentation = open(expired, OverridePresentationActivity.class);
        assertTrue(FamilyRun.shows(presentation, presentation.getString(R.string.presentation_location_description)));
        FamilyRun.tap(presentation.findViewById(R.id.get_started_button));
        open(presentation, WelcomeActivity.class);
        assertEquals("EXPIRED", run.server.accountOfLine(FamilyRun.LINE).get("status").getAsString());
    }

    /** A prohibited line asks for a code: the servers refuse it, no code is texted, and the ineligible-line screen opens. */
    @Test
    public void aProhibitedLineIsSentToTheIneligibleLineScreen() throws Exception {
        run.server.area(RouteAnswers.class).refuseLine(FamilyRun.LINE, "Prohibited", null);
        open(RouteSteps.askForACode(run.firstScreen()), IneligibleLineErrorActivity.class);
        assertNull(run.server.textedCode(FamilyRun.LINE));
    }

    /** A line that is not its carrier account's primary one signs up: no account is made, and the screen names the primary line. */
    @Test
    public void aLineThatIsNotItsAccountsPrimaryIsToldWhoseItIs() throws Exception {
        run.server.area(RouteAnswers.class).refuseLine(FamilyRun.LINE, "notPrimaryLine", "+15550001111");
        AccountNotPrimaryErrorActivity notPrimary = open(run.signInByTextedCode(run.firstScreen()), AccountNotPrimaryErrorActivity.class);
        assertTrue(FamilyRun.shows(notPrimary, notPrimary.getString(R.string.account_not_primary_description1_content, "+15550001111")));
        assertNull(run.server.accountOfLine(FamilyRun.LINE));
    }

    /** The servers accept no longer this app's version: the start opens the update screen, whose button opens the app's store page. */
    @Test
    public void anAppVersionTheServersNoLongerAcceptOpensTheUpdateScreen() throws Exception {
        run.server.area(RouteAnswers.class).acceptVersions("99.0");
        AppUpgradeRequiredActivity upgrade = open(RouteSteps.splash(RouteSteps.launcher()), AppUpgradeRequiredActivity.class);
        FamilyRun.tap(upgrade.findViewById(R.id.app_upgrade_required_button));
        Intent store = RouteSteps.started(upgrade, intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("https://play.google.com/store/apps/details?id=" + upgrade.getPackageName(), store.getDataString());
        assertTrue(run.server.snapNonces().isEmpty());
    }

    /** The family whose owner made the invite code for Sam, its viewer. */
    private Family familyWithAnInviteCode() throws java.io.IOException {
        Family family = run.server.giveActiveAccount(OWNER_LINE, resource("family/family.json"));
        run.server.area(InviteAnswers.class).giveInviteCode(family, INVITE_CODE, 103);
        return family;
    }

    /** The program's start, then Join family on the welcome screen: its invite code page. */
    private Activity joinScreen() throws Exception {
        Activity welcome = run.firstScreen();
        FamilyRun.online(welcome);
        click(welcome, welcome.getString(R.string.welcome_join_family));
        return open(welcome, OverrideJoinInviteActivity.class);
    }

    private static void typeTheCode(Activity join, String code) throws InterruptedException {
        ((EditText) join.findViewById(R.id.invite_code_edit_text)).setText(code);
        FamilyRun.tap(join.findViewById(R.id.join_invite_button));
    }

    /**
     * Join family's QR tab opens the scanner (the camera permission granted); the invite code that
     * its camera sees joins the family as a typed code does.
     */
    @Test
    public void aPhoneJoinsAFamilyByTheInviteCodeItScans() throws Exception {
        Family family = familyWithAnInviteCode();
        Activity join = joinScreen();
        shadowOf(join.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FamilyRun.tap(((TabLayout) join.findViewById(R.id.tab_layout)).getTabAt(1).view);
        LocationSteps.idle(1000);
        View camera = await("the QR tab offers the camera", () -> join.findViewById(R.id.open_camera) != null
                && join.findViewById(R.id.open_camera).isShown() ? join.findViewById(R.id.open_camera) : null);
        FamilyRun.tap(camera);
        SharedSecretProvisionScannerActivity scanner = open(join, SharedSecretProvisionScannerActivity.class);
        scanner.codeScanner.cameraSees(INVITE_CODE);
        await("the scanner hands the code back", () -> scanner.isFinishing() ? true : null);
        LocationSteps.backTo(join, scanner);
        joinsAsSamsViewer(family, join);
    }

    /**
     * New terms are published while the family is on the main screen: the next call (a member's
     * page opens) is answered 451, and the app opens the new terms; Continue accepts them, the
     * servers record the acceptance, the terms close and the page's calls are answered again.
     */
    @Test
    public void newTermsOpenOnTheNextCallAndOnceAcceptedTheCallsGoOn() throws Exception {
        MainActivity main = run.mainScreen("family/family.json");
        int accepted = run.server.legalDocumentAnswers().size();
        // The main screen's own start calls come first (on a busy machine some still come after the hub shows): none for two seconds.
        for (int made = -1; made != run.server.requests().size(); Thread.sleep(2000)) {
            FamilyRun.idle();
            made = run.server.requests().size();
        }
        run.server.area(RouteAnswers.class).publishTerms();
        ProfileDetailsActivity page = MemberPage.open(main, "Mia");
        OverrideLegalDocumentActivity terms = open(page, OverrideLegalDocumentActivity.class);
        View accept = await("the terms' Continue", () -> terms.findViewById(R.id.continue_button).isShown() ? terms.findViewById(R.id.continue_button) : null);
        FamilyRun.tap(accept);
        await("the terms close", () -> terms.isFinishing() ? true : null);
        assertEquals(java.util.List.of("account/legaldocument/accept"), run.server.legalDocumentAnswers().subList(accepted, accepted + 1));
        // The page's other calls answered 451 meanwhile started the terms again: the same screen, single on top.
        for (Intent again; (again = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity()) != null; ) {
            assertEquals(OverrideLegalDocumentActivity.class.getName(), again.getComponent().getClassName());
        }
        int before = run.server.requests().size();
        FamilyRun.back(page);
        await("the page's calls go on", () -> run.server.requests().subList(before, run.server.requests().size())
                .contains("GET /family/api/familyevent/profile/102") ? true : null);
        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());
    }
}
