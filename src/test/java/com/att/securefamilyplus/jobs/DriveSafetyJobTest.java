package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.FamilyRun.shows;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.drive.DriveRankingActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Drive safety from the main screen's drawer: the family's drive ranking. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class DriveSafetyJobTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The drawer's Drive ranking (shown when the plan has drive and two members drive) lists the
     * drivers of the day with their scores, Mia (87) leading Leo (72).
     */
    @Test
    public void theDrawersDriveRankingRanksTheFamilysDrivers() throws Exception {
        LocationFamilyDates.give(run, "family/location-drive.json");
        MainActivity main = run.mainScreen(LocationJobsTest.FAMILY);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_drive_ranking));
        DriveRankingActivity ranking = open(main, DriveRankingActivity.class);
        await("the ranking shows Mia's score", () -> shows(ranking, "87") ? true : null);
        await("the ranking shows Leo's score", () -> shows(ranking, "72") ? true : null);
        await("the ranking names its leader", () -> shows(ranking, ranking.getString(R.string.drive_ranking_title, "Mia")) ? true : null);
    }
}
