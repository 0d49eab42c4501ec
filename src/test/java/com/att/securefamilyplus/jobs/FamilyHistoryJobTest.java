package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity;
import com.dallenia.safepath.family.core.activity.history.LocationHistoryActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.Instant;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The family's activity and a member's location history, from the main screen's drawer. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class FamilyHistoryJobTest {

    /**
     * The run's server holds the family whose event date is read, and it also logs the requests
     * checked in the first test.
     */
    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The drawer's Family activity lists today's events of the family's phones (Sam's: his arrival
     * at School, then his check-in); tapping his check-in (its row tells its time) opens his
     * location history, read from his events, which tells his check-in.
     */
    @Test
    public void theFamilysActivityLeadsToAMembersLocationHistory() throws Exception {
        // The family file is given to the run before the main screen is created.
        LocationFamilyDates.give(run, "family/location-history.json");
        MainActivity main = run.mainScreen(LocationJobsTest.FAMILY);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_family_activity));
        FamilyHistoryActivity history = open(main, FamilyHistoryActivity.class);
        // The label comes from the server's copy of the event, not a fixed time, so it follows the
        // family file. Instant.parse needs an ISO-8601 instant and throws on anything else.
        String checkIn = run.server.familyOfLine(FamilyRun.LINE).items("familyevents").get("9001").get("date").getAsString();
        // Formatting with the screen's own context gives the same text the row shows, which is how
        // the row is found.
        LocationSteps.clickLabel(history, DateHelper.formatTimestamp(history, Date.from(Instant.parse(checkIn))));
        LocationHistoryActivity sams = open(history, LocationHistoryActivity.class);
        // The await retries until the first message equals the check-in text filled with "Sam".
        await("Sam's location history tells his check-in", () -> ((TextView) sams.findViewById(R.id.message_text_view_1)).getText().toString()
                .equals(sams.getString(R.string.check_in_name, "Sam")) ? true : null);
        // This request shows the history screen fetched profile 103's events from the server.
        assertTrue(run.server.requests().contains("GET /family/api/familyevent/profile/103"));
    }

    /** The family's activity, once it lists today's events (Sam's check-in), stops its pull-to-refresh spinner. */
    @Test
    public void theFamilysActivityStopsItsSpinnerOnceLoaded() throws Exception {
        LocationFamilyDates.give(run, "family/location-history.json");
        MainActivity main = run.mainScreen(LocationJobsTest.FAMILY);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_family_activity));
        FamilyHistoryActivity history = open(main, FamilyHistoryActivity.class);
        String checkIn = run.server.familyOfLine(FamilyRun.LINE).items("familyevents").get("9001").get("date").getAsString();
        // This is the same label the row shows, built as in the first test.
        String time = DateHelper.formatTimestamp(history, Date.from(Instant.parse(checkIn)));
        // Waiting for the row first means the spinner check below runs after loading has finished,
        // not before loading has even started.
        await("the family's activity lists Sam's check-in", () -> FamilyRun.shows(history, time) ? true : null);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = history.findViewById(R.id.swipe_refresh_layout);
        // The usual pattern is inverted here: null while refreshing, true once it stops.
        await("the family's activity stops its spinner", () -> spinner.isRefreshing() ? null : true);
    }
}
