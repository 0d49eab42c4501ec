package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.errorShown;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.SignUpSuccessActivity;
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/** The start past the sign-up: subscribing, and a returning subscriber reaching the family's main screen. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class PastTheSignUpTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * Subscribe on the subscription screen goes through the carrier's billing: while the line is
     * unpaid the servers refuse it, the screen says so and stays; once the line is paid (the
     * test's own call), the account turns active and the app goes on to the sign-up's success and
     * the main screen.
     */
    @Test
    public void subscribingIsRefusedWhileUnpaidAndGoesOnOnceTheLineIsPaid() throws Exception {
        SubscriptionActivity subscription = open(run.signInByTextedCode(run.firstScreen()), SubscriptionActivity.class);
        await("the plan's price shows", () -> ((TextView) subscription.findViewById(R.id.price_text_view)).getText().length() > 0 ? true : null);
        assertTrue("the toolbar's Back", ((androidx.appcompat.widget.Toolbar) subscription.findViewById(R.id.toolbar)).getNavigationIcon() != null);
        ((CheckBox) subscription.findViewById(R.id.terms_policy_check_box)).setChecked(true);
        FamilyRun.tap(subscription.findViewById(R.id.subscribe_button));
        assertEquals(subscription.getString(R.string.error_forbidden), errorShown());
        assertEquals("PENDING_REGISTRATION", run.server.accountOfLine(FamilyRun.LINE).get("status").getAsString());
        ShadowDialog.getLatestDialog().dismiss();

        run.server.markPaid(FamilyRun.LINE);
        FamilyRun.tap(subscription.findViewById(R.id.subscribe_button));
        SignUpSuccessActivity success = open(subscription, SignUpSuccessActivity.class);
        assertTrue(FamilyRun.shows(success, success.getString(R.string.sign_up_success_congrats)));
        assertEquals("ACTIVE", run.server.accountOfLine(FamilyRun.LINE).get("status").getAsString());
        FamilyRun.tap(success.findViewById(R.id.action_button));
        open(success, MainActivity.class);
    }

    /** A returning subscriber signs in by the texted code, passes the terms and sees the family on the hub. */
    @Test
    public void aReturningSubscriberReachesTheFamilyHubWithTheFamilysNames() throws Exception {
        MainActivity main = run.mainScreen("family/family.json");
        for (String name : new String[] {"Mia", "Sam"}) {
            assertTrue("the hub shows " + name, FamilyRun.shows(main, name));
        }
        FamilyRun.picture(main, new java.io.File("target/main-screen.png"));
    }
}
