package com.att.securefamilyplus;

import static com.att.securefamilyplus.FamilyRun.errorShown;
import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.FamilyRun.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.att.securefamilyplus.activities.onboarding.CreateAccountConfirmCricketNumberActivity;
import com.att.securefamilyplus.activities.onboarding.CreateAccountCricketAskNumberActivity;
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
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

    @Rule
    public final FamilyRun run = new FamilyRun();

    @Test
    public void aFirstStartLeadsFromTheSplashToTheWelcomeScreen() throws Exception {
        Activity welcome = run.firstScreen();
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
        Activity confirm = run.signInByTextedCode(run.firstScreen());
        Activity subscription = open(confirm, SubscriptionActivity.class);
        await("the plan's price shows", () -> ((TextView) subscription.findViewById(R.id.price_text_view)).getText().toString().contains("7.99") ? true : null);
        assertEquals("PENDING_REGISTRATION", run.server.accountOfLine("+15551234567").get("status").getAsString());
    }

    /** A number too short for a line is refused before a code is sent to it. */
    @Test
    public void aTooShortNumberIsRefusedBeforeACodeIsSent() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.register_ask_number_error_invalid_number), errorAfterAskingForACode("1234"));
    }

    /** With the servers out of reach, asking for a code tells that there is no connection. */
    @Test
    public void askingForACodeWithNoNetworkTellsThereIsNoConnection() throws Exception {
        run.server.stop();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_no_connection), errorAfterAskingForACode("5551234567"));
    }

    /** A code other than the texted one is refused: the screen says so, and no account is made. */
    @Test
    public void aWrongCodeIsRefusedAndMakesNoAccount() throws Exception {
        Activity confirm = FamilyRun.setUp(CreateAccountConfirmCricketNumberActivity.class,
                new Intent().putExtra("EXTRA_PHONE_NUMBER", "5551234567")).get();
        ((EditText) confirm.findViewById(R.id.register_user_confirm_number_code_edit_text)).setText("000000");
        FamilyRun.tap(confirm.findViewById(R.id.register_user_confirm_number_verify_button));
        assertEquals(confirm.getString(R.string.register_confirm_number_error_invalid_confirmation_code), errorShown());
        assertNull(run.server.accountOfLine("+15551234567"));
    }

    private static String errorAfterAskingForACode(String number) throws InterruptedException {
        Activity askNumber = FamilyRun.setUp(CreateAccountCricketAskNumberActivity.class, null).get();
        ((EditText) askNumber.findViewById(R.id.view_phone_number_phone_number_edit_text)).setText(number);
        FamilyRun.tap(askNumber.findViewById(R.id.register_user_ask_number_continue_button));
        return errorShown();
    }
}
