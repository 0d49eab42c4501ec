package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The start past the sign-up: subscribing, and a returning subscriber reaching the family's main screen. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class PastTheSignUpTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    @Test
    public void aReturningSubscriberReachesTheFamilyHubWithTheFamilysNames() throws Exception {
        MainActivity main = run.mainScreen("family/family.json");
        FamilyRun.picture(main, new java.io.File("target/main-screen.png"));
    }
}
