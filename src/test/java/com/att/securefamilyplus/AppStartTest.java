package com.att.securefamilyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity;
import com.att.securefamilyplus.data.service.thirdpartyauth.NetworkAuthCallback;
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
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as a person starts it: the Application (the manifest's), then the launcher
 * activity that the manifest's intent filter names, followed to the screen that the splash opens.
 * It prints that screen and the path of a picture of it. Run on its own, it is the start command:
 * {@code mvn test -Dtest=AppStartTest}.
 *
 * The app's servers are the loopback stand-in, given this run's legal documents and client
 * configuration; the app's API base-URL setting points at it before the Application starts.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {

    private FamilyApiStandIn server;

    @Before
    public void startTheServers() throws IOException {
        server = FamilyApiStandIn.startOnLoopback();
        server.putClientConfiguration(resource("start/client-configuration.json"));
        server.putLegalDocuments("en", resource("start/legal-documents.json"));
        server.putPricePlan(resource("start/price-plan.json"));
        ApiConfig.baseUrl = server.baseUrl();
        // The device's key store, which the host has not.
        AndroidKeyStoreStandIn.install();

    }

    @After
    public void stopTheServers() throws ReflectiveOperationException {
        server.stop();
        // WorkManager keeps its instance, bound to this run's Application, in statics: the next run starts its own.
        for (String instance : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void aFirstStartLeadsFromTheSplashToTheWelcomeScreen() throws Exception {
        Activity welcome = firstScreen();
        File picture = picture(welcome, new File("target/start-screen.png"));
        System.out.println("The splash leads to: " + welcome.getClass().getName());
        System.out.println("Picture of it: " + picture.getAbsolutePath());
    }

    /**
     * Get started signs the person up through the carrier; with no carrier network here, its device
     * sign-in fails and the app asks the servers for a Snap sign-in nonce, then the cellular network
     * to exchange it. The device has none, so the system answers that it is unavailable, and the app
     * asks for the phone number instead: the servers text a code to it, the person types the code,
     * and the app creates the line's account. A new account has no subscription yet: the app stops
     * at the subscription screen.
     */
    @Test
    public void getStartedWithoutACellularNetworkSignsUpByATextedCodeAndStopsAtTheSubscription() throws Exception {
        Activity welcome = firstScreen();
        click(welcome, welcome.getString(R.string.welcome_get_started));
        ShadowConnectivityManager network = shadowOf(welcome.getSystemService(ConnectivityManager.class));
        NetworkAuthCallback exchange = await("the app asks for the cellular network", () -> (NetworkAuthCallback)
                network.getNetworkCallbacks().stream().filter(NetworkAuthCallback.class::isInstance).findFirst().orElse(null));
        assertEquals(server.snapNonces(), List.of(exchange.token));
        assertTrue("the sign-up's progress shows", ShadowDialog.getLatestDialog() instanceof TransparentProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        exchange.onUnavailable();
        // The device is online by Wi-Fi, and the system says so to those who listen (the app's work waits for a network).
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network online = welcome.getSystemService(ConnectivityManager.class).getActiveNetwork();
        network.setNetworkCapabilities(online, wifi);
        network.getNetworkCallbacks().forEach(callback -> callback.onCapabilitiesChanged(online, wifi));

        Activity askNumber = open(welcome, CreateAccountCricketAskNumberActivity.class);
        ((EditText) askNumber.findViewById(R.id.view_phone_number_phone_number_edit_text)).setText("5551234567");
        askNumber.findViewById(R.id.register_user_ask_number_continue_button).performClick();
        Activity confirm = open(askNumber, CreateAccountConfirmCricketNumberActivity.class);
        ((EditText) confirm.findViewById(R.id.register_user_confirm_number_code_edit_text)).setText(server.textedCode("+15551234567"));
        confirm.findViewById(R.id.register_user_confirm_number_verify_button).performClick();

        Activity subscription = open(confirm, SubscriptionActivity.class);
        await("the plan's price shows", () -> ((TextView) subscription.findViewById(R.id.price_text_view)).getText().toString().contains("7.99") ? true : null);
        assertEquals("PENDING_REGISTRATION", server.accountOfLine("+15551234567").get("status").getAsString());
    }

    /** A number too short for a line is refused before a code is sent to it. */
    @Test
    public void aTooShortNumberIsRefusedBeforeACodeIsSent() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.register_ask_number_error_invalid_number), errorAfterAskingForACode("1234"));
    }

    /** With the servers out of reach, asking for a code tells that there is no connection. */
    @Test
    public void askingForACodeWithNoNetworkTellsThereIsNoConnection() throws Exception {
        server.stop();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_no_connection), errorAfterAskingForACode("5551234567"));
    }

    /** A code other than the texted one is refused: the screen says so, and no account is made. */
    @Test
    public void aWrongCodeIsRefusedAndMakesNoAccount() throws Exception {
        Activity confirm = Robolectric.buildActivity(CreateAccountConfirmCricketNumberActivity.class,
                new Intent().putExtra("EXTRA_PHONE_NUMBER", "5551234567")).setup().get();
        ((EditText) confirm.findViewById(R.id.register_user_confirm_number_code_edit_text)).setText("000000");
        confirm.findViewById(R.id.register_user_confirm_number_verify_button).performClick();
        assertEquals(confirm.getString(R.string.register_confirm_number_error_invalid_confirmation_code), errorShown());
        assertNull(server.accountOfLine("+15551234567"));
    }

    private static String errorAfterAskingForACode(String number) throws InterruptedException {
        Activity askNumber = Robolectric.buildActivity(CreateAccountCricketAskNumberActivity.class).setup().get();
        ((EditText) askNumber.findViewById(R.id.view_phone_number_phone_number_edit_text)).setText(number);
        askNumber.findViewById(R.id.register_user_ask_number_continue_button).performClick();
        return errorShown();
    }

    /** The message of the error dialog once it shows. */
    private static String errorShown() throws InterruptedException {
        return await("an error shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                ? ((TextView) ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString() : null);
    }

    /** Waits for the screen that the activity opens, and opens it as the system does. */
    private static Activity open(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent next = await(screen.getSimpleName() + " opens", () -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** The value once it is there: the app works off the main thread, and its results come back to it. */
    private static <T> T await(String what, java.util.function.Supplier<T> value) throws InterruptedException {
        T found = null;
        for (long end = System.currentTimeMillis() + 20_000; found == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            found = value.get();
        }
        assertNotNull(what, found);
        return found;
    }

    /** The Application starts (on the first use of the app's context), then the launcher activity, followed to the screen it opens. */
    private static Activity firstScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        assertEquals(OverrideSplashActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<OverrideSplashActivity> splash =
                Robolectric.buildActivity(OverrideSplashActivity.class, launcher).setup();
        Intent next = await("the splash opened a screen", () -> shadowOf(splash.get()).getNextStartedActivity());
        String screen = next.getComponent().getClassName();
        assertEquals("com.att.securefamilyplus.activities.welcome.WelcomeActivity", screen);

        Class<? extends Activity> screenClass = Class.forName(screen).asSubclass(Activity.class);
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(screenClass, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    /** Clicks the Compose element that shows the text, as a person's tap does, through its click action. */
    @SuppressWarnings("unchecked")
    private static void click(Activity activity, String text) {
        SemanticsNode node = withText(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), text);
        assertNotNull("the screen shows " + text, node);
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    private static SemanticsNode withText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text)) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
            if (root != null) {
                return root;
            }
        }
        return null;
    }

    private static File picture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = AppStartTest.class.getClassLoader().getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
