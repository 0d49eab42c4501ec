package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.FamilyRun.shows;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.dallenia.safepath.family.core.activity.drive.DriveRankingActivity;
import com.dallenia.safepath.family.core.activity.drive.DriveScoreActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Drive safety: the family's drive ranking from the main screen's drawer, a driver's score from their page. */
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

    /**
     * From the hub, Mia's page shows her drive score card; its See all opens her drive score of
     * the day: her score, the distance and the top speed that her drive status holds.
     */
    @Test
    public void aDriversScoreOpensFromTheirPage() throws Exception {
        LocationFamilyDates.give(run, "family/location-drive.json");
        MainActivity main = run.mainScreen(LocationJobsTest.FAMILY);
        ProfileDetailsActivity page = MemberPage.open(main, "Mia");
        await("Mia's page shows her drive score card", () -> page.getBottomSheetBinding().scoreCard.isShown() ? true : null);
        FamilyRun.tap(page.getBottomSheetBinding().scoreCard.getScoreSeeAllButton());
        DriveScoreActivity score = open(page, DriveScoreActivity.class);
        for (String shown : new String[] {"87", "12.5", "55.0"}) {
            await("the drive score shows " + shown, () -> shows(score, shown) ? true : null);
        }
    }
}
