package com.att.securefamilyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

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

    @Test
    public void aFirstStartLeadsFromTheSplashToTheWelcomeScreen() throws Exception {
        FamilyApiStandIn server = FamilyApiStandIn.startOnLoopback();
        try {
            server.putClientConfiguration(resource("start/client-configuration.json"));
            server.putLegalDocuments("en", resource("start/legal-documents.json"));
            ApiConfig.baseUrl = server.baseUrl();
            // The device's key store, which the host has not.
            AndroidKeyStoreStandIn.install();

            // The Application starts here, on the first use of the app's context.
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
            File picture = picture(opened.get(), new File("target/start-screen.png"));
            System.out.println("The splash leads to: " + screen);
            System.out.println("Picture of it: " + picture.getAbsolutePath());
        } finally {
            server.stop();
        }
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
