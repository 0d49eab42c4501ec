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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.afollestad.materialdialogs.MaterialDialog;
import com.att.securefamilyplus.activities.OverrideSplashActivity;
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
        ApiConfig.baseUrl = server.baseUrl();
        // The device's key store, which the host has not.
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void stopTheServers() {
        server.stop();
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
     * sign-in fails and the app asks the servers for the Snap sign-in instead. The stand-in holds
     * none, so the person is told that the request failed.
     */
    @Test
    public void getStartedFallsBackToTheSnapSignInWhenTheCarriersFails() throws Exception {
        Activity welcome = firstScreen();
        click(welcome, welcome.getString(R.string.welcome_get_started));
        long end = System.currentTimeMillis() + 10_000;
        while (!(ShadowDialog.getLatestDialog() instanceof MaterialDialog) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(server.requests().contains("POST /family/external/api/otp/snap"));
        assertTrue("an error dialog shows", ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The Application starts (on the first use of the app's context), then the launcher activity, followed to the screen it opens. */
    private static Activity firstScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        assertEquals(OverrideSplashActivity.class.getName(), launcher.getComponent().getClassName());

        ActivityController<OverrideSplashActivity> splash =
                Robolectric.buildActivity(OverrideSplashActivity.class, launcher).setup();
        Intent next = awaitNextActivity(splash.get());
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

    /** The splash loads its documents and configuration off the main thread, then routes. */
    private static Intent awaitNextActivity(Activity splash) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the splash opened a screen", next);
        return next;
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
