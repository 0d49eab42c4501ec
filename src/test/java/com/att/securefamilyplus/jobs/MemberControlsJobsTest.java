package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TimePicker;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.R;
import com.att.securefamilyplus.activities.OverrideOffTimeDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsEditActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsListActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The controls of a member's page, each from the main screen: the family hub's card of the member
 * (Mia, a child with her phone) opens her page, and a card of its bottom sheet opens the control.
 * Each change is checked where it lands, in the member's profile as the servers' stand-in holds it.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class MemberControlsJobsTest {

    private static final long MIA = 102;

    @Rule
    public final FamilyRun run = new FamilyRun();

    private ProfileDetailsActivity miasPage() throws Exception {
        return MemberPage.open(run, run.mainScreen("family/controls-family.json"), "Mia");
    }

    /** The time limits card opens Mia's time limits; turning them on is saved on her profile. */
    @Test
    public void timeLimitsAreTurnedOn() throws Exception {
        TimeLimitsActivity timeLimits = MemberPage.tapCard(miasPage(), "Time limits", TimeLimitsActivity.class);
        MemberPage.tapSwitch(timeLimits);
        MemberPage.storedData(run, MIA, data -> data.get("timeLimitsEnabled").getAsBoolean());
    }

    /**
     * The off-times card opens the off-time introduction (Mia has none yet); Set now opens a new
     * off-time, which is saved on her profile with its name, days and hours.
     */
    @Test
    public void anOffTimeIsSet() throws Exception {
        OffTimeOnboardingActivity intro = MemberPage.tapCard(miasPage(), "Off-times", OffTimeOnboardingActivity.class);
        intro.findViewById(R.id.set_now_button).performClick();
        OverrideOffTimeDetailsActivity details = FamilyRun.open(intro, OverrideOffTimeDetailsActivity.class);
        ((EditText) details.findViewById(R.id.offtime_name_edit_text)).setText("Homework");
        ((TimePicker) details.findViewById(R.id.start_time_picker_view).findViewById(R.id.time_picker)).setHour(17);
        ((TimePicker) details.findViewById(R.id.end_time_picker_view).findViewById(R.id.time_picker)).setHour(19);
        details.findViewById(R.id.save_button).performClick();
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("offTimes").size() == 1);
        JsonObject offTime = data.getAsJsonArray("offTimes").get(0).getAsJsonObject();
        assertEquals("Homework", offTime.get("name").getAsString());
        assertEquals(7, offTime.getAsJsonArray("days").size());
        assertTrue(offTime.get("start").getAsString().startsWith("17:"));
        assertTrue(offTime.get("end").getAsString().startsWith("19:"));
    }

    /** The screen time card opens Mia's screen time; turning its daily limit on is saved on her profile. */
    @Test
    public void screenTimeIsTurnedOn() throws Exception {
        ScreenTimeActivity screenTime = MemberPage.tapCard(miasPage(), "Screen time", ScreenTimeActivity.class);
        await("the screen time loads", () -> FamilyRun.shows(screenTime, screenTime.getString(R.string.screen_time_activity_switch_title)) ? true : null);
        MemberPage.tapSwitch(screenTime);
        MemberPage.storedData(run, MIA, data -> data.get("screenTimeEnabled").getAsBoolean());
    }

    /**
     * The data limits card opens the introduction (Mia has no limit on yet), its button the list of
     * her line's limits, and its data row the data limit's form: the limit typed there is saved on
     * her profile, turned on.
     */
    @Test
    public void aDataLimitIsSet() throws Exception {
        NetworkLimitsIntroActivity intro = MemberPage.tapCard(miasPage(), "Data limits", NetworkLimitsIntroActivity.class);
        intro.findViewById(com.att.securefamilyplus.R.id.anchb_primary_button).performClick();
        NetworkLimitsListActivity limits = FamilyRun.open(intro, NetworkLimitsListActivity.class);
        limits.findViewById(R.id.data_progress_bar).performClick();
        NetworkLimitsEditActivity dataLimit = FamilyRun.open(limits, NetworkLimitsEditActivity.class);
        ((EditText) dataLimit.findViewById(R.id.edit_input)).setText("2");
        dataLimit.findViewById(com.att.securefamilyplus.R.id.anchb_primary_button).performClick();
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("limitConfigurations").get(0).getAsJsonObject().get("enabled").getAsBoolean());
        JsonObject limit = data.getAsJsonArray("limitConfigurations").get(0).getAsJsonObject();
        assertEquals("Data", limit.get("type").getAsString());
        assertEquals(2.0, limit.get("value").getAsDouble(), 0.0);
    }
}
