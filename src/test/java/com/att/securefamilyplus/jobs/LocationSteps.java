package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.activity.main.MainActivity;

import java.time.Duration;

/** The location jobs' steps through the screens, as a person takes them. */
final class LocationSteps {

    private LocationSteps() {
    }

    /** The hub's + button opens its menu (once: the menu may already show). */
    static void openHubMenu(MainActivity main) throws InterruptedException {
        if (!main.getBinding().hubBottomMenu.isShown()) {
            FamilyRun.tap(main.getFabCenter());
        }
    }

    /** Clicks the shown view with this text, or the clickable view that holds it, as a person's tap does. */
    static void clickLabel(Activity activity, String text) throws InterruptedException {
        View view = await("the screen shows " + text, () -> FamilyRun.viewWithText(activity.getWindow().getDecorView(), text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        FamilyRun.tap(view);
    }

    /** Lets the screens' delayed steps run: they wait on the main looper's clock, which moves only as the test moves it. */
    static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The screen in front finished: the system brings the one it covered back (restarted,
     * started, resumed), which then takes the result that the finished screen set.
     */
    static void backTo(Activity covered, Activity finished) {
        shadowOf(covered).receiveResult(shadowOf(covered).getNextStartedActivityForResult().intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        backTo(covered);
    }

    /**
     * The check-in screen's button, once the phone's location came (the button stays off till
     * then), sends the check-in: answers the command that the servers received.
     */
    static com.google.gson.JsonObject checkIn(com.dallenia.safepath.family.core.activity.checkin.CheckInActivity screen,
            com.dallenia.safepath.family.server.Family family) throws InterruptedException {
        await("the check-in has the phone's location", () -> screen.getCheckInViewModel().lastLocation);
        FamilyRun.tap(screen.findViewById(com.att.securefamilyplus.R.id.check_in_button));
        return await("the check-in is sent", () -> com.dallenia.safepath.family.server.CommandAnswers.sent(family, "CheckIn").stream().findFirst().orElse(null));
    }

    /** The screen in front finished: the system brings the one it covered back. */
    static void backTo(Activity covered) {
        FamilyRun.back(covered);
    }
}
