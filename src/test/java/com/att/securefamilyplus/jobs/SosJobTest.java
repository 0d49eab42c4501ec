package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.alert.FamilyAlertActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity;
import com.afollestad.materialdialogs.WhichButton;
import com.dallenia.safepath.family.server.CommandAnswers;
import com.dallenia.safepath.family.server.Family;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Sending an SOS alert from the family hub and seeing it there; clearing a member's SOS from their
 * page; a member's pending crash on their page.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class SosJobTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The hub's alert button opens the countdown; Send now sends this phone's SOS and the screen
     * closes; back on the hub, the account holder's card tells that the alert was sent.
     */
    @Test
    public void anSosSentFromTheHubShowsOnTheHub() throws Exception {
        MainActivity main = run.mainScreen(LocationJobsTest.FAMILY);
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        View alertButton = await("the hub shows its alert button", () -> main.findViewById(R.id.fab_outer_right).isShown() ? main.findViewById(R.id.fab_outer_right) : null);
        FamilyRun.tap(alertButton);
        FamilyAlertActivity alert = open(main, FamilyAlertActivity.class);
        FamilyRun.tap(alert.findViewById(R.id.family_alert_countdown_send_now_button));

        List<JsonObject> sent = await("the SOS is sent", () -> CommandAnswers.sent(family, "Sos").isEmpty() ? null : CommandAnswers.sent(family, "Sos"));
        assertEquals(101, family.items("devices").get(sent.get(0).get("udid").getAsString()).get("profile").getAsInt());
        await("the SOS screen closes once the alert is sent", () -> alert.isFinishing() ? true : null);
        LocationSteps.backTo(main);
        String told = main.getString(R.string.family_alert_sent_snack_bar_message);
        await("Alex's card on the hub tells the alert was sent", () -> describedAs(main.getWindow().getDecorView(), "Alex", told));
    }

    /**
     * Sam's phone sends an SOS (the family's file, given to the servers a moment ago); once the app
     * has loaded the devices again, Sam's card on the hub tells it, its ring pulsing, and Sam's page shows the alert,
     * its white title and Clear button on the alert's own colour; its Clear, then Yes, clears it on the servers, and
     * neither the page nor the card shows it.
     */
    @Test
    public void anSosIsClearedFromTheMembersPage() throws Exception {
        MainActivity main = run.mainScreen(LocationJobsTest.FAMILY);
        LocationFamilyDates.give(run, "family/location-sos.json");
        // The app loads the family's devices again on All devices (the servers' push is not played).
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_all_devices));
        ProfileDevicesActivity devices = open(main, ProfileDevicesActivity.class);
        await("All devices lists Sam's phone", () -> FamilyRun.viewWithText(devices.getWindow().getDecorView(), "Sam's phone"));
        devices.getOnBackPressedDispatcher().onBackPressed();
        LocationSteps.backTo(main);
        String told = main.getString(R.string.family_alert_sent_snack_bar_message);
        View card = await("Sam's card on the hub tells the SOS", () -> describedAs(main.getWindow().getDecorView(), "Sam", told));
        Animation ring = ((View) card.getParent()).findViewById(R.id.border_image_view).getAnimation();
        assertTrue("Sam's card's ring is animating", ring != null && !ring.hasEnded());
        ProfileDetailsActivity page = MemberPage.open(main, "Sam");
        TextView title = await("Sam's page shows the SOS", () -> FamilyRun.viewWithText(page.getWindow().getDecorView(), page.getString(R.string.profile_devices_alert_title)));
        assertNotEquals("the alert's title reads on its background", title.getCurrentTextColor(), alertColor(page));
        String clear = page.getString(R.string.profile_devices_alert_clear_sos);
        assertTrue("its Clear button's text reads on it", ColorUtils.calculateContrast(FamilyRun.viewWithText(page.getWindow().getDecorView(), clear).getCurrentTextColor(), alertColor(page)) > 4.5);
        Taps.row(page, clear);
        Taps.dialogButton(WhichButton.POSITIVE);

        JsonObject samPhone = run.server.familyOfLine(FamilyRun.LINE).items("devices").get("sam-phone");
        await("the SOS cleared on the servers", () -> samPhone.getAsJsonObject("data").has("lastSosAt") && !samPhone.getAsJsonObject("data").get("lastSosAt").isJsonNull() ? null : true);
        await("the page shows no SOS", () -> FamilyRun.viewWithText(page.getWindow().getDecorView(), clear) == null ? true : null);
        page.getOnBackPressedDispatcher().onBackPressed();
        LocationSteps.backTo(main);
        await("Sam's card no longer tells it", () -> describedAs(main.getWindow().getDecorView(), "Sam", told) == null ? true : null);
    }

    /**
     * Mia's phone had a crash five minutes ago (the crash of the push test's message, which the
     * servers hold; the client configuration gives the page an events period and a crash alert
     * timeout of an hour): Mia's page shows the pending crash, its body tells the time in minutes,
     * and its white title reads on the alert view.
     */
    @Test
    public void aPendingCrashShowsOnTheMembersPage() throws Exception {
        run.configure(general -> {
            general.addProperty("deviceEventsDefaultPeriod", 3600);
            general.getAsJsonObject("driveConfiguration").addProperty("collisionAlertTimeout", 3600);
        });
        MainActivity main = run.mainScreen("family/family.json");
        run.server.familyOfLine(FamilyRun.LINE).add("familyevents", "id",
                JsonParser.parseString(FamilyRun.resource("push/collision.json")).getAsJsonObject().getAsJsonObject("familyEvent"));
        ProfileDetailsActivity page = MemberPage.open(main, "Mia");
        TextView title = await("Mia's page shows the crash", () -> FamilyRun.viewWithText(page.getWindow().getDecorView(), page.getString(R.string.collision_detection_banner_title_pending)));
        TextView body = ((View) title.getParent()).findViewById(R.id.text_view_body);
        assertTrue("the crash's body tells its time in minutes: " + body.getText(), body.getText().toString().matches(".* \\d+ minutes ago .*"));
        // Not the title's colour, nor one that it does not read on (white on the light grey).
        assertTrue("the crash's title reads on the alert", ColorUtils.calculateContrast(title.getCurrentTextColor(), alertColor(page)) > 3);
    }

    /** The page's alert view's colour, once it has taken its banner's colour over the page's animation (300 ms). */
    static int alertColor(ProfileDetailsActivity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Drawable background = page.findViewById(R.id.alert_view).getBackground();
        assertTrue("the alert has a colour of its own", background instanceof ColorDrawable);
        return ((ColorDrawable) background).getColor();
    }

    /** The shown view whose description (as a screen reader tells it) names this one and holds the text, or null. */
    static View describedAs(View view, String name, String text) {
        return FamilyRun.viewWhere(view, v -> v.isShown() && v.getContentDescription() != null
                && v.getContentDescription().toString().contains(name) && v.getContentDescription().toString().contains(text));
    }
}
