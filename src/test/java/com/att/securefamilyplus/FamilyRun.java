package com.att.securefamilyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.afollestad.materialdialogs.MaterialDialog;
import com.att.securefamilyplus.activities.OverrideSplashActivity;
import com.att.securefamilyplus.activities.onboarding.CreateAccountConfirmCricketNumberActivity;
import com.att.securefamilyplus.activities.onboarding.CreateAccountCricketAskNumberActivity;
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity;
import com.att.securefamilyplus.data.service.thirdpartyauth.NetworkAuthCallback;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.dialog.TransparentProgressDialog;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.device.keystore.AndroidKeyStoreStandIn;
import com.dallenia.safepath.family.server.FamilyApiStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A run of the app from its start, for the tests of its jobs: the servers' stand-in on the
 * loopback (given the run's legal documents, client configuration and price plan, and the app's API
 * setting pointed at it), the device's key store, and the ways through the start's screens as a
 * person goes through them, up to the main screen. A test class holds one as its rule.
 */
public final class FamilyRun extends ExternalResource {

    /** The line that the runs sign up or in with. */
    public static final String LINE = "5551234567";

    public FamilyApiStandIn server;

    @Override
    protected void before() throws IOException {
        server = FamilyApiStandIn.startOnLoopback();
        server.putClientConfiguration(resource("start/client-configuration.json"));
        server.putLegalDocuments("en", resource("start/legal-documents.json"));
        server.putPricePlan(resource("start/price-plan.json"));
        ApiConfig.baseUrl = server.baseUrl();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // The host draws a screen's frame when its clock moves (idle moves it while frames are asked for): a ring that
        // pulses for as long as an alert lasts would otherwise ask for its next frame at once, and the host's idle would never end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The device's key store, which the host has not.
        AndroidKeyStoreStandIn.install();
    }

    @Override
    protected void after() {
        // The run's screens end with it, as the system ends them with the process, the last opened first: an open
        // screen's Compose content keeps observing the shared state, and the next runs' changes of it would reach it.
        java.util.List<ActivityController<?>> open = new java.util.ArrayList<>(screens.values());
        java.util.Collections.reverse(open);
        screens.clear();
        open.forEach(ActivityController::close);
        idle();
        server.stop();
        // A view's animation that lasts (an alert's ring) would go on at the next run's start, where the host draws
        // every frame asked for at once: each shown view's animation ends here.
        for (View root : (java.util.List<View>) org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews")) {
            viewWhere(root, view -> {
                if (view.getAnimation() != null) {
                    view.getAnimation().cancel();
                }
                return false;
            });
        }
        // WorkManager keeps its instance, bound to this run's Application, in statics: the next run starts its own.
        try {
            for (String instance : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(instance);
                field.setAccessible(true);
                field.set(null, null);
            }
            // So do the app's event bus (the run's screens still subscribed, its sticky events) and its log trees:
            // the next run is a new process.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // So does the VPN service's running flag (an earlier run's tunnel was never closed): the next run's phone
            // has none.
            org.robolectric.util.ReflectionHelpers.setStaticField(com.dallenia.safepath.family.core.services.LocalVpnService.class, "running", false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        timber.log.Timber.uprootAll();
    }

    /** The run's client configuration, with the change made to its "general" settings. */
    public void configure(java.util.function.Consumer<com.google.gson.JsonObject> general) throws IOException {
        com.google.gson.JsonObject configuration = com.google.gson.JsonParser.parseString(resource("start/client-configuration.json")).getAsJsonObject();
        general.accept(configuration.getAsJsonObject("general"));
        server.putClientConfiguration(configuration.toString());
    }

    /** The Application starts (on the first use of the app's context), then the launcher activity, followed to the screen it opens. */
    public Activity firstScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        assertEquals(OverrideSplashActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<OverrideSplashActivity> splash = setUp(OverrideSplashActivity.class, launcher);
        Intent next = await("the splash opened a screen", () -> shadowOf(splash.get()).getNextStartedActivity());
        String screen = next.getComponent().getClassName();
        assertEquals("com.att.securefamilyplus.activities.welcome.WelcomeActivity", screen);

        Class<? extends Activity> screenClass = Class.forName(screen).asSubclass(Activity.class);
        ActivityController<? extends Activity> opened = setUp(screenClass, next);
        idle();
        return opened.get();
    }

    /**
     * From the welcome screen's Get started to the confirmation of the texted code: the carrier's
     * sign-in fails, the app asks for the cellular network to exchange the Snap nonce; the device
     * has none (the test answers as the system), so the app asks for the number, the servers text
     * a code to it and the person types it. The device is online by Wi-Fi. Answers the screen that
     * shows the code, once its Verify was tapped.
     */
    public Activity signInByTextedCode(Activity welcome) throws InterruptedException {
        click(welcome, welcome.getString(R.string.welcome_get_started));
        ShadowConnectivityManager network = shadowOf(welcome.getSystemService(ConnectivityManager.class));
        NetworkAuthCallback exchange = await("the app asks for the cellular network", () -> (NetworkAuthCallback)
                network.getNetworkCallbacks().stream().filter(NetworkAuthCallback.class::isInstance).findFirst().orElse(null));
        assertEquals(server.snapNonces(), List.of(exchange.token));
        assertTrue("the sign-up's progress shows", ShadowDialog.getLatestDialog() instanceof TransparentProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        exchange.onUnavailable();
        online(welcome);

        Activity askNumber = open(welcome, CreateAccountCricketAskNumberActivity.class);
        ((EditText) askNumber.findViewById(R.id.view_phone_number_phone_number_edit_text)).setText(LINE);
        tap(askNumber.findViewById(R.id.register_user_ask_number_continue_button));
        Activity confirm = open(askNumber, CreateAccountConfirmCricketNumberActivity.class);
        ((EditText) confirm.findViewById(R.id.register_user_confirm_number_code_edit_text)).setText(server.textedCode(LINE));
        tap(confirm.findViewById(R.id.register_user_confirm_number_verify_button));
        return confirm;
    }

    /**
     * A returning subscriber's way to the main screen: the stand-in is given the line's account,
     * active, with the family of the file (its "account" fields, "profiles", "devices" with their
     * last locations, ...); the person signs in by the texted code, the app takes its route for an
     * active account to the terms, and Continue opens the main screen. Answers it once the family
     * hub shows the family's first member.
     */
    public MainActivity mainScreen(String familyFile) throws Exception {
        server.giveActiveAccount(LINE, resource(familyFile));
        Activity confirm = signInByTextedCode(firstScreen());
        TermsAndConditionsActivity terms = open(confirm, TermsAndConditionsActivity.class);
        tap(terms.findViewById(R.id.continue_button));
        MainActivity main = open(terms, MainActivity.class);
        String first = com.google.gson.JsonParser.parseString(resource(familyFile)).getAsJsonObject()
                .getAsJsonArray("profiles").get(0).getAsJsonObject().get("name").getAsString();
        await("the family hub shows " + first, () -> shows(main, first) ? true : null);
        return main;
    }

    /** The message of the app's error dialog once it shows. */
    public static String errorShown() throws InterruptedException {
        return await("an error shows", () -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog instanceof MaterialDialog && dialog.isShowing()
                    ? dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_message) : null;
            return message == null ? null : message.getText().toString();
        });
    }

    /** The device is online by Wi-Fi, and the system says so to those who listen (the app's work waits for a network). */
    public static void online(Activity activity) {
        ShadowConnectivityManager network = shadowOf(activity.getSystemService(ConnectivityManager.class));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network online = activity.getSystemService(ConnectivityManager.class).getActiveNetwork();
        network.setNetworkCapabilities(online, wifi);
        network.getNetworkCallbacks().forEach(callback -> callback.onCapabilitiesChanged(online, wifi));
    }

    /** The screens opened in this run, in order, to move them through their lifecycle as the system does. */
    private static final java.util.Map<Activity, ActivityController<?>> screens = new java.util.LinkedHashMap<>();

    /** The screen of the class, started by the intent and set up as the system does, kept to be closed when the run ends. */
    public static <T extends Activity> ActivityController<T> setUp(Class<T> screen, Intent intent) {
        ActivityController<T> opened = Robolectric.buildActivity(screen, intent).setup();
        screens.put(opened.get(), opened);
        return opened;
    }

    /**
     * Waits for the screen that the activity opens, and opens it as the system does: the one it
     * covers is paused, then stopped. (A screen that finished itself is not destroyed here: this
     * host has no Play services, and the app's one Play services error dialog, shared by its
     * screens, would be cancelled with it and finish the screen in front.)
     */
    public static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = await(screen.getSimpleName() + " opens", () -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<?> covered = screens.get(from);
        if (covered != null) {
            covered.pause();
        }
        ActivityController<T> opened = setUp(screen, next);
        if (covered != null) {
            covered.stop();
        }
        idle();
        return opened.get();
    }

    /**
     * The screen comes back in front once the one it opened finished, as the system brings it back
     * (restarted, then resumed): its results reach it then.
     */
    public static void back(Activity screen) {
        screens.get(screen).restart().resume();
        idle();
    }

    /**
     * Runs what the main thread has to do now, and the screen's frames while it asks for more, up to a hundred (a
     * second and a half of the clock): the frames of a ring that pulses as long as an alert lasts never stop asking.
     */
    public static void idle() {
        // The state changes made since are told to their Compose observers first, as Compose's own test rule does when it waits.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        for (int frame = 0; frame < 100 && org.robolectric.shadows.ShadowChoreographer.getNextVsyncTime() > android.os.SystemClock.uptimeMillis(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
        }
    }

    /** The value once it is there: the app works off the main thread, and its results come back to it. */
    public static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        T found = null;
        for (long end = System.currentTimeMillis() + 60_000; found == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
            found = value.get();
        }
        assertNotNull(what, found);
        return found;
    }

    /** Whether the screen shows the text, in a view of its own or in a Compose element. */
    public static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        ViewRootForTest compose = composeRoot(root);
        return viewWithText(root, text) != null
                || compose != null && withText(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, false) != null;
    }

    /** The shown view whose text is this one, or null. */
    public static TextView viewWithText(View view, String text) {
        return (TextView) viewWhere(view, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view under the root (the root first, then its children's trees in order) that the test accepts, or null. */
    public static View viewWhere(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWhere(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the view as a person does, once it shows enabled: a disabled view's click does nothing for a
     * person, though performClick runs its listener all the same.
     */
    public static void tap(View view) throws InterruptedException {
        await("the control " + view + " shows, enabled", () -> view.isShown() && view.isEnabled() ? view : null).performClick();
    }

    /** Clicks the Compose element that shows the text, once it shows enabled, as a person's tap does, through its click action. */
    public static void click(Activity activity, String text) throws InterruptedException {
        click(await("the screen shows " + text + ", enabled",
                () -> withText(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), text, true)));
    }

    /** Whether the Compose element is enabled (not disabled): a person's tap or typing reaches only such a one. */
    public static boolean enabled(SemanticsNode node) {
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** Whether a person can tap the Compose element: it has a click action and is enabled. */
    public static boolean tappable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && enabled(node);
    }

    /** Clicks the Compose element through its click action, as a person's tap does; a disabled one can't be tapped. */
    @SuppressWarnings("unchecked")
    public static void click(SemanticsNode node) {
        assertTrue("the element " + node.getConfig() + " is enabled", enabled(node));
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    private static SemanticsNode withText(SemanticsNode node, String text, boolean clickable) {
        return nodeWhere(node, n -> hasText(n, text) && (!clickable || tappable(n)));
    }

    /** Whether the Compose element shows the text (as one of its texts). */
    public static boolean hasText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
    }

    /** The first Compose element under the node (the node first, then its children's trees in order) that the test accepts, or null. */
    public static SemanticsNode nodeWhere(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeWhere(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view's Compose root (itself or the first one below it), or null. */
    public static ViewRootForTest composeRoot(View view) {
        return (ViewRootForTest) viewWhere(view, ViewRootForTest.class::isInstance);
    }

    /** Where the view shows on the screen. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A picture of the screen as it is drawn, written to the file. */
    public static File picture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static final Pattern MINUTES_AGO = Pattern.compile("@minutes-(\\d+)");

    /**
     * A file of the tests' resources, as text, its dates made relative to the run (the app reads the
     * real clock): "@today" is today's date and "@minutes-N" the time N minutes ago; early in the
     * day all such times are scaled down alike, so that they stay within today, before now, in
     * order and apart.
     */
    public static String resource(String name) throws IOException {
        String text;
        try (InputStream in = FamilyRun.class.getClassLoader().getResourceAsStream(name)) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        Instant startOfToday = today.atStartOfDay(zone).toInstant();
        Instant now = Instant.now();
        long most = 0;
        for (Matcher all = MINUTES_AGO.matcher(text); all.find(); ) {
            most = Math.max(most, Long.parseLong(all.group(1)));
        }
        double scale = Math.min(1, Duration.between(startOfToday, now).getSeconds() / ((most + 1) * 60.0));
        Matcher minutes = MINUTES_AGO.matcher(text.replace("@today", today.toString()));
        StringBuilder dated = new StringBuilder();
        while (minutes.find()) {
            long ago = Long.parseLong(minutes.group(1));
            Instant time = now.minusSeconds(Math.round(ago * 60 * scale));
            minutes.appendReplacement(dated, time.truncatedTo(ChronoUnit.SECONDS).toString());
        }
        minutes.appendTail(dated);
        return dated.toString();
    }
}
