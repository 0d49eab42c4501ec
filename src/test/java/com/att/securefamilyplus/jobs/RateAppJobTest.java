/*
 * Runs the app's rating prompt end to end. The client configuration sets the rating delay to one
 * minute, and a first start of the main screen records the install without asking. The clock then
 * moves on two minutes and the app starts again from the launcher through splash, and this time
 * the rating dialog shows. A touch at 0.3 of the rating bar's content width picks two stars, which
 * brings up the feedback dialog. Its submit must add the rating and the comment to the family's
 * feedback list on the servers.
 */
package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.google.gson.JsonArray;

import java.time.Duration;

import jonathanfinerty.once.Once;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowSystemClock;

/** The main screen's ask for a rating, and a low rating's feedback. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class RateAppJobTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The first start records the install and asks nothing; started again once the client configuration's delay has
     * passed, the main screen asks for a rating after its dialogs: two stars ask what could be better, and the comment
     * reaches the servers with the rating.
     */
    @Test
    public void theMainScreenAsksForARatingAfterItsDelayAndALowRatingSendsTheFeedback() throws Exception {
        // One minute, so that the two-minute clock jump below surely passes the delay.
        run.configure(general -> general.addProperty("rateAppDelayIntervalMinutes", 1));
        MainActivity first = HubJobsTest.mainScreen(run, "family/hub-family.json");
        // The first screen's null dialog proves nothing until this flag is set, because the ask's
        // rule is only reached after the main screen's other dialogs.
        await("the main screen's dialogs reached the ask's rule", () -> Once.beenDone("ONCE_IS_APP_INSTALL") ? true : null);
        assertNull(first.getRateAppDialogHelper().rateAppDialog);

        // Two minutes is more than the configured one, so the second start counts as past the
        // delay.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        MainActivity main = open(RouteSteps.splash(RouteSteps.launcher()), MainActivity.class);
        // showing answers null until the dialog exists and is shown, so await keeps polling.
        MaterialDialog ask = await("the main screen asks for a rating", () -> showing(main.getRateAppDialogHelper().rateAppDialog));
        // The touch is measured from the left padding because the stars span only the content
        // area: for example, a width of 500 with paddings of 10 and 10 gives x = 10 + 480 × 0.3 =
        // 154.
        RatingBar stars = ask.findViewById(R.id.dialog_rate_app_feedback_rating_bar);
        // The middle of the second star.
        tap(stars, stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 0.3f);

        MaterialDialog feedback = await("the feedback step shows", () -> showing(main.getRateAppDialogHelper().feedbackDialog));
        ((EditText) feedback.findViewById(R.id.dialog_rate_app_feedback_form_edit_text)).setText("The map is slow to load");
        View send = feedback.findViewById(R.id.dialog_rate_app_feedback_submit_button);
        assertTrue(send.isShown() && send.isEnabled());
        FamilyRun.tap(send);
        // The list can be read while still empty, so the wait holds until it has at least one
        // entry.
        JsonArray sent = await("the feedback reaches the servers", () -> run.server.familyOfLine(FamilyRun.LINE).list("feedback").size() > 0
                ? run.server.familyOfLine(FamilyRun.LINE).list("feedback") : null);
        // 2 is the star count picked by the tap.
        assertEquals(2, sent.get(0).getAsJsonObject().get("rating").getAsInt());
        assertEquals("The map is slow to load", sent.get(0).getAsJsonObject().get("message").getAsString());
    }

    private static MaterialDialog showing(MaterialDialog dialog) {
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** A finger's tap on the shown, enabled view at x (its middle height). */
    private static void tap(View view, float x) {
        // x only lands on a star once the bar is laid out, so a zero width would make the tap
        // meaningless.
        assertTrue(view.isShown() && view.isEnabled() && view.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, which makes them one gesture; the up comes 50 ms later
        // at the same point, so there is no drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }
}
