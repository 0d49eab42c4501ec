package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.WhichButton;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.R;
import com.att.securefamilyplus.activities.OverrideOffTimeDetailsActivity;
import com.att.securefamilyplus.activities.OverrideOffTimesActivity;
import com.att.securefamilyplus.activities.reward.OverrideEditProfileRewardTimeLimitActivity;
import com.att.securefamilyplus.activities.reward.OverrideProfileRewardTimeLimitActivity;
import com.att.securefamilyplus.activities.reward.OverrideRewardsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsEditActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsListActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsSinglePlatformActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.TimeLimitsWeekendActivity;
import com.avast.android.ui.view.list.SwitchRow;
import com.dallenia.safepath.family.core.activity.callandtext.CallAndTextActivity;
import com.dallenia.safepath.family.core.activity.callandtext.contact.ContactActivity;
import com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryActivity;
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.monitoringperiod.EditMonitoringPeriodActivity;
import com.dallenia.safepath.family.core.activity.profile.DeviceLocationActivity;
import com.dallenia.safepath.family.core.activity.profile.DeviceLocationHelpActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeActivity;
import com.dallenia.safepath.family.core.adapter.timelimit.TimeLimitPickerHolder;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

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
        return MemberPage.open(run.mainScreen("family/controls-family.json"), "Mia");
    }

    /** The time limits card opens Mia's time limits; turning them on is saved on her profile. */
    @Test
    public void timeLimitsAreTurnedOn() throws Exception {
        TimeLimitsActivity timeLimits = MemberPage.tapCard(miasPage(), "Time limits", TimeLimitsActivity.class);
        MemberPage.tapSwitch(timeLimits);
        MemberPage.storedData(run, MIA, data -> data.get("timeLimitsEnabled").getAsBoolean());
    }

    /**
     * Mia's time limits, once on, open her custom limits; an hour a weekday picked there for a
     * category comes back to her time limits, and their Save keeps it on her profile.
     */
    @Test
    public void aCategorysCustomLimitIsSet() throws Exception {
        TimeLimitsActivity timeLimits = MemberPage.tapCard(miasPage(), "Time limits", TimeLimitsActivity.class);
        MemberPage.tapSwitch(timeLimits);
        String customLimits = timeLimits.getString(R.string.timelimits_custom_limits);
        await("the custom limits show", () -> FamilyRun.shows(timeLimits, customLimits) ? true : null);
        FamilyRun.click(timeLimits, customLimits);
        CustomTimeLimitsActivity custom = FamilyRun.open(timeLimits, CustomTimeLimitsActivity.class);
        await("the categories show", () -> FamilyRun.shows(custom, "Adult content") ? true : null);
        FamilyRun.click(custom, "Adult content");
        EditCustomTimeLimitsActivity edit = FamilyRun.open(custom, EditCustomTimeLimitsActivity.class);
        await("the limits show", () -> FamilyRun.shows(edit, "0:00") ? true : null);
        FamilyRun.click(edit, "0:00");
        Taps.clickInMenu("1:00");
        await("the hour picked", () -> FamilyRun.shows(edit, "1:00") ? true : null);
        FamilyRun.click(edit, edit.getString(R.string.timelimits_save));
        assertTrue(edit.isFinishing());
        FamilyRun.back(custom);
        custom.getOnBackPressedDispatcher().onBackPressed();
        FamilyRun.back(timeLimits);
        await("the time limits offer their Save", () -> FamilyRun.shows(timeLimits, timeLimits.getString(R.string.timelimits_save)) ? true : null);
        FamilyRun.click(timeLimits, timeLimits.getString(R.string.timelimits_save));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("timeLimits").size() == 1);
        assertEquals("3", data.getAsJsonArray("timeLimits").get(0).getAsJsonObject().get("blockable").getAsString());
    }

    /**
     * Mia's time limits, once on, take two hours a weekday for all her apps from their picker; their
     * Save keeps it on her profile as the limit of "all".
     */
    @Test
    public void theOverallLimitIsSet() throws Exception {
        TimeLimitsActivity timeLimits = MemberPage.tapCard(miasPage(), "Time limits", TimeLimitsActivity.class);
        MemberPage.tapSwitch(timeLimits);
        String weekdays = timeLimits.getViewModel().getUiState().pickerStates.get(IsWeekend.Weekday).dayLabel + "  ";
        await("the weekdays' limit shows", () -> FamilyRun.shows(timeLimits, weekdays + "0:00") ? true : null);
        FamilyRun.click(timeLimits, weekdays + "0:00");
        Taps.clickInMenu("2:00");
        await("the hours picked", () -> FamilyRun.shows(timeLimits, weekdays + "2:00") ? true : null);
        FamilyRun.click(timeLimits, timeLimits.getString(R.string.timelimits_save));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("timeLimits").size() == 1);
        JsonObject limit = data.getAsJsonArray("timeLimits").get(0).getAsJsonObject();
        assertEquals("all", limit.get("blockable").getAsString());
        assertEquals(7200, limit.get("duration").getAsLong());
        assertEquals(5, limit.getAsJsonArray("days").size());
    }

    /**
     * The off-times card opens the off-time introduction (Mia has none yet); Set now opens a new
     * off-time, which is saved on her profile with its name, days and hours.
     */
    @Test
    public void anOffTimeIsSet() throws Exception {
        OffTimeOnboardingActivity intro = MemberPage.tapCard(miasPage(), "Off-times", OffTimeOnboardingActivity.class);
        FamilyRun.tap(intro.findViewById(R.id.set_now_button));
        OverrideOffTimeDetailsActivity details = FamilyRun.open(intro, OverrideOffTimeDetailsActivity.class);
        ((EditText) details.findViewById(R.id.offtime_name_edit_text)).setText("Homework");
        ((TimePicker) details.findViewById(R.id.start_time_picker_view).findViewById(R.id.time_picker)).setHour(17);
        ((TimePicker) details.findViewById(R.id.end_time_picker_view).findViewById(R.id.time_picker)).setHour(19);
        FamilyRun.tap(details.findViewById(R.id.save_button));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("offTimes").size() == 1);
        JsonObject offTime = data.getAsJsonArray("offTimes").get(0).getAsJsonObject();
        assertEquals("Homework", offTime.get("name").getAsString());
        assertEquals(7, offTime.getAsJsonArray("days").size());
        assertTrue(offTime.get("start").getAsString().startsWith("17:"));
        assertTrue(offTime.get("end").getAsString().startsWith("19:"));
    }

    /**
     * Mia has an off-time: the off-times card opens her list, which shows it under its toolbar
     * (title, Help); its New off time adds a second one, and the list shows both; the second one's
     * switch turns it off, and its row is dimmed.
     */
    @Test
    public void theOffTimesListShowsANewOne() throws Exception {
        OverrideOffTimesActivity list = MemberPage.tapCard(MemberPage.open(run.mainScreen("family/offtimes-family.json"), "Mia"),
                "Off-times", OverrideOffTimesActivity.class);
        await("the list shows Piano practice", () -> FamilyRun.shows(list, "Piano practice") ? true : null);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        assertEquals(list.getString(R.string.offtimes_toolbar_title), String.valueOf(toolbar.getTitle()));
        assertTrue(await("the toolbar's Help", () -> list.<View>findViewById(R.id.menu_faq)).isShown());
        FamilyRun.tap(list.findViewById(R.id.action_button));
        OverrideOffTimeDetailsActivity details = FamilyRun.open(list, OverrideOffTimeDetailsActivity.class);
        ((EditText) details.findViewById(R.id.offtime_name_edit_text)).setText("Homework");
        ((TimePicker) details.findViewById(R.id.start_time_picker_view).findViewById(R.id.time_picker)).setHour(17);
        ((TimePicker) details.findViewById(R.id.end_time_picker_view).findViewById(R.id.time_picker)).setHour(19);
        FamilyRun.tap(details.findViewById(R.id.save_button));
        MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("offTimes").size() == 2);
        OverrideOffTimesActivity both = FamilyRun.open(details, OverrideOffTimesActivity.class);
        View homework = await("the list shows Homework", () -> FamilyRun.viewWithText(both.getWindow().getDecorView(), "Homework"));
        assertTrue(FamilyRun.shows(both, "Piano practice"));
        // Its switch turns it off: the list comes again, and its row is dimmed.
        FamilyRun.tap(((View) homework.getParent()).findViewById(R.id.offtime_switch));
        MemberPage.storedData(run, MIA, stored -> !stored.getAsJsonArray("offTimes").get(1).getAsJsonObject().get("enabled").getAsBoolean());
        await("the row is dimmed", () -> ((View) FamilyRun.viewWithText(both.getWindow().getDecorView(), "Homework").getParent())
                .findViewById(R.id.week_days_view).getAlpha() == 0.5f ? true : null);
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
     * her line's limits (named by her and her phone, her only device, which it says), and its data
     * row the data limit's form (its toolbar's title and Back): the limit typed there is saved on her profile, turned on, and the
     * list then shows her line's data left (1.5 of 2 used).
     */
    @Test
    public void aDataLimitIsSet() throws Exception {
        NetworkLimitsIntroActivity intro = MemberPage.tapCard(miasPage(), "Data limits", NetworkLimitsIntroActivity.class);
        MaterialButton start = intro.findViewById(com.att.securefamilyplus.R.id.anchb_primary_button);
        assertTrue("the intro's button's words read on it", ColorUtils.calculateContrast(start.getCurrentTextColor(),
                start.getBackgroundTintList().getColorForState(start.getDrawableState(), 0)) >= 3);
        FamilyRun.tap(intro.findViewById(com.att.securefamilyplus.R.id.anchb_primary_button));
        NetworkLimitsListActivity limits = FamilyRun.open(intro, NetworkLimitsListActivity.class);
        await("the list's subtitle", () -> "Network limits name: Mia, Mia's phone".equals(String.valueOf(limits.getSupportActionBar().getSubtitle())) ? true : null);
        Taps.dialogButton(WhichButton.POSITIVE);
        FamilyRun.tap(limits.findViewById(R.id.data_progress_bar));
        NetworkLimitsEditActivity dataLimit = FamilyRun.open(limits, NetworkLimitsEditActivity.class);
        androidx.appcompat.widget.Toolbar bar = dataLimit.findViewById(R.id.toolbar);
        assertTrue("the form's toolbar shows its title and Back", FamilyRun.viewWithText(bar,
                dataLimit.getString(R.string.network_limits_edit_toolbar_title)) != null && bar.getNavigationIcon() != null);
        ((EditText) dataLimit.findViewById(R.id.edit_input)).setText("2");
        FamilyRun.tap(dataLimit.findViewById(com.att.securefamilyplus.R.id.anchb_primary_button));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("limitConfigurations").get(0).getAsJsonObject().get("enabled").getAsBoolean());
        JsonObject limit = data.getAsJsonArray("limitConfigurations").get(0).getAsJsonObject();
        assertEquals("Data", limit.get("type").getAsString());
        assertEquals(2.0, limit.get("value").getAsDouble(), 0.0);
        MemberPage.returnTo(limits, await("the form closes", () -> dataLimit.isFinishing() ? dataLimit : null));
        await("the list shows Mia's data left", () -> FamilyRun.shows(limits, "Network limits data left: 0.5, 2") ? true : null);
    }

    /**
     * The internet usage card opens Mia's internet usage, which lists the sites her phone visited
     * today; a site's row offers its actions, and Not allowed blocks the site on her profile.
     */
    @Test
    public void aVisitedSiteIsBlocked() throws Exception {
        MainActivity main = run.mainScreen("family/controls-family.json");
        run.server.familyOfLine(FamilyRun.LINE).add("internetUsage", "id", JsonParser.parseString("{\"profile\": 102, \"day\": \""
                + LocalDate.now(ZoneOffset.UTC) + "\", \"usage\": [{\"id\": \"sites\", \"duration\": 1800, \"usages\": "
                + "[{\"id\": \"games.example.com\", \"duration\": 1800, \"usages\": []}]}]}").getAsJsonObject());
        InternetUsageActivity usage = MemberPage.tapCard(MemberPage.open(main, "Mia"), "Internet usage", InternetUsageActivity.class);
        View site = await("the usage lists the site", () -> MemberPage.viewStartingWith(usage.getWindow().getDecorView(), "games.example.com"));
        ManagedPhoneRun.tap(site);
        FamilyRun.tap(await("the site's actions show", () -> MemberPage.shownInDialog(R.id.not_allowed_action)));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("sites").size() == 1);
        JsonObject blocked = data.getAsJsonArray("sites").get(0).getAsJsonObject();
        assertEquals("games.example.com", blocked.get("id").getAsString());
        assertEquals("Off", blocked.get("state").getAsString());
    }

    /**
     * Mia's internet usage lists an app her phone used today (a platform among the content filters'
     * categories); its row's actions, Set time limit, open the app's time limit, where an hour
     * picked and Save keep it on her profile as the app's limit on her weekdays (her weekend tab
     * is left at no limit).
     */
    @Test
    public void aPlatformsLimitIsSet() throws Exception {
        TimeLimitsSinglePlatformActivity limit = appsTimeLimit();
        turn(limit, 4);
        FamilyRun.tap(limit.findViewById(R.id.timelimits_save));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("timeLimits").size() == 1);
        JsonObject saved = data.getAsJsonArray("timeLimits").get(0).getAsJsonObject();
        assertEquals("100", saved.get("blockable").getAsString());
        assertEquals(3600, saved.get("duration").getAsLong());
        assertEquals(5, saved.getAsJsonArray("days").size());
        assertTrue(data.get("timeLimitsEnabled").getAsBoolean());
    }

    /**
     * The app's time limit takes an hour on weekdays and, on its weekend tab, two hours: Save keeps
     * each on Mia's profile for its own days.
     */
    @Test
    public void aPlatformsWeekendLimitIsItsOwn() throws Exception {
        TimeLimitsSinglePlatformActivity limit = appsTimeLimit();
        turn(limit, 4);
        TabLayout tabs = (TabLayout) FamilyRun.viewWhere(limit.getWindow().getDecorView(), v -> v instanceof TabLayout);
        FamilyRun.tap(tabs.getTabAt(1).view);
        turn(limit, 8);
        FamilyRun.tap(limit.findViewById(R.id.timelimits_save));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("timeLimits").size() == 2);
        Map<Integer, Long> durationByDays = new HashMap<>();
        data.getAsJsonArray("timeLimits").forEach(saved -> durationByDays.put(saved.getAsJsonObject().getAsJsonArray("days").size(),
                saved.getAsJsonObject().get("duration").getAsLong()));
        assertEquals(Map.of(5, 3600L, 2, 7200L), durationByDays);
    }

    /** The time limit of the app that Mia's internet usage lists, opened from its row's actions, Set time limit. */
    private TimeLimitsSinglePlatformActivity appsTimeLimit() throws Exception {
        MainActivity main = run.mainScreen("family/controls-family.json");
        run.server.familyOfLine(FamilyRun.LINE).add("internetUsage", "id", JsonParser.parseString("{\"profile\": 102, \"day\": \""
                + LocalDate.now(ZoneOffset.UTC) + "\", \"usage\": [{\"id\": \"100\", \"duration\": 1800, \"usages\": []}]}").getAsJsonObject());
        InternetUsageActivity usage = MemberPage.tapCard(MemberPage.open(main, "Mia"), "Internet usage", InternetUsageActivity.class);
        ManagedPhoneRun.tap(await("the usage lists the app", () -> MemberPage.viewStartingWith(usage.getWindow().getDecorView(), "Video app")));
        FamilyRun.tap(await("the app's actions show", () -> MemberPage.shownInDialog(R.id.time_limit_action)));
        return FamilyRun.open(usage, TimeLimitsSinglePlatformActivity.class);
    }

    /** The limit's picker turned by so many steps of a quarter of an hour, which it reports to its listener. */
    private static void turn(TimeLimitsSinglePlatformActivity limit, int steps) throws InterruptedException {
        NumberPicker picker = await("the limit's picker shows", () -> limit.<NumberPicker>findViewById(R.id.timelimits_timepicker).getDisplayedValues() != null
                ? limit.<NumberPicker>findViewById(R.id.timelimits_timepicker) : null);
        int old = picker.getValue();
        picker.setValue(steps);
        org.robolectric.Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, steps);
    }

    /**
     * The contacts card opens Mia's contacts; in her blocked numbers, blocking restricted calls is
     * kept on her line's call blocking.
     */
    @Test
    public void restrictedCallsAreBlocked() throws Exception {
        ContactActivity contacts = MemberPage.tapCard(miasPage(), "Contacts", ContactActivity.class);
        FamilyRun.tap(await("the contacts show", () -> contacts.<View>findViewById(R.id.block_contacts_item)));
        // The switch shows once the line's call blocking has loaded (it is in the layout, hidden, before).
        SwitchRow restricted = await("the blocked numbers show", () -> contacts.<View>findViewById(R.id.content_switch_row) != null
                && contacts.findViewById(R.id.content_switch_row).isShown() ? (SwitchRow) contacts.findViewById(R.id.content_switch_row) : null);
        FamilyRun.tap(restricted);
        await("the line blocks restricted calls", () -> run.server.familyOfLine(FamilyRun.LINE).items("callBlockPreferences").values().stream()
                .filter(held -> held.get("device").getAsString().equals("mia-phone") && held.get("blockRestrictedCalls").getAsBoolean()).findFirst().orElse(null));
    }

    /**
     * The location card opens the locate screen of Mia's phone, which sends the phone a request
     * for its location and shows it located; its help link opens the location help for a child.
     */
    @Test
    public void miasPhoneIsLocated() throws Exception {
        DeviceLocationActivity locate = MemberPage.tapCard(miasPage(), "Location", DeviceLocationActivity.class);
        await("the phone shows located", () -> FamilyRun.shows(locate, locate.getString(R.string.device_location_device_status_located)) ? true : null);
        assertTrue("the phone was sent the request", run.server.familyOfLine(FamilyRun.LINE).items("commands").values().stream()
                .anyMatch(command -> command.get("udid").getAsString().equals("mia-phone")));
        FamilyRun.tap(locate.findViewById(R.id.device_location_help_text_view));
        DeviceLocationHelpActivity help = FamilyRun.open(locate, DeviceLocationHelpActivity.class);
        assertTrue("the help asks its question and names Mia's profile type", FamilyRun.shows(help, help.getString(R.string.device_location_help_question))
                && FamilyRun.shows(help, help.getString(R.string.device_location_help_description_child_device_options, help.getString(R.string.family_profile_type_child_title))));
    }

    /**
     * The calls and texts card opens Mia's calls and texts; its menu's night hours open the hours'
     * editor, and the day and hours chosen there are saved on her profile.
     */
    @Test
    public void nightHoursAreSet() throws Exception {
        CallAndTextActivity calls = MemberPage.tapCard(miasPage(), "Calls and texts", CallAndTextActivity.class);
        FamilyRun.tap(await("the menu shows", () -> calls.<View>findViewById(R.id.menu_edit_night_hours)));
        EditMonitoringPeriodActivity nightHours = FamilyRun.open(calls, EditMonitoringPeriodActivity.class);
        ViewGroup days = await("the days show", () -> (ViewGroup) nightHours.findViewById(R.id.week_days_view));
        FamilyRun.tap(MemberPage.firstButton(days));
        ((TimePicker) nightHours.findViewById(R.id.start_time_picker_view).findViewById(R.id.time_picker)).setHour(21);
        FamilyRun.tap(nightHours.findViewById(R.id.action_button));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.has("monitoringConfiguration"));
        JsonObject period = data.getAsJsonObject("monitoringConfiguration").getAsJsonArray("periods").get(0).getAsJsonObject();
        assertEquals("BedTime", period.get("type").getAsString());
        assertEquals(1, period.getAsJsonArray("days").size());
        assertTrue(period.get("start").getAsString().startsWith("21:"));
    }

    /**
     * Mia's internet usage opens her site history from its menu; a site she visited is blocked from
     * its row there, on her profile.
     */
    @Test
    public void aSiteFromTheHistoryIsBlocked() throws Exception {
        InternetUsageActivity usage = MemberPage.tapCard(miasPage(), "Internet usage", InternetUsageActivity.class);
        FamilyRun.tap(await("the menu shows", () -> usage.<View>findViewById(R.id.menu_history)));
        InternetHistoryActivity history = FamilyRun.open(usage, InternetHistoryActivity.class);
        View site = await("the history lists the site", () -> MemberPage.viewStartingWith(history.getWindow().getDecorView(), "news.example.com"));
        ManagedPhoneRun.tap(site);
        FamilyRun.tap(await("the site's actions show", () -> MemberPage.shownInDialog(R.id.not_allowed_action)));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("sites").size() == 1);
        JsonObject blocked = data.getAsJsonArray("sites").get(0).getAsJsonObject();
        assertEquals("news.example.com", blocked.get("id").getAsString());
        assertEquals("Off", blocked.get("state").getAsString());
    }

    /**
     * Mia's time limits, once on, open the choice of her weekend days; Friday added there comes back
     * to her time limits, and their Save keeps it on her profile.
     */
    @Test
    public void fridayJoinsTheWeekend() throws Exception {
        TimeLimitsActivity timeLimits = MemberPage.tapCard(miasPage(), "Time limits", TimeLimitsActivity.class);
        MemberPage.tapSwitch(timeLimits);
        await("the weekend's days show", () -> FamilyRun.shows(timeLimits, "Time limits weekend days") ? true : null);
        FamilyRun.click(timeLimits, "Time limits weekend days");
        TimeLimitsWeekendActivity weekend = FamilyRun.open(timeLimits, TimeLimitsWeekendActivity.class);
        FamilyRun.click(weekend, "Friday");
        weekend.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(weekend.isFinishing());
        MemberPage.returnTo(timeLimits, weekend);
        FamilyRun.click(timeLimits, timeLimits.getString(R.string.timelimits_save));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonArray("weekend").size() == 3);
        assertEquals("FRIDAY", data.getAsJsonArray("weekend").get(0).getAsString());
    }

    /**
     * Mia's page, once she has today's reward (half an hour more on social media, given from her
     * rewards), opens its editing from the Rewards card: her reward's row turned to an hour and Send
     * save it on her profile; opened again, Delete, her reward's row and Send drop it.
     */
    @Test
    public void todaysRewardIsChangedThenDeleted() throws Exception {
        ProfileDetailsActivity page = MemberPage.open(run.mainScreen("family/rewards-family.json"), "Mia");
        FamilyRun.tap(page.getBottomSheetBinding().rewardLayout);
        OverrideRewardsActivity rewards = FamilyRun.open(page, OverrideRewardsActivity.class);
        OverrideProfileRewardTimeLimitActivity give = RewardSteps.giveHalfAnHour(rewards);
        await("the screen closes", () -> give.isFinishing() ? true : null);
        MemberPage.returnTo(rewards, give);
        rewards.getOnBackPressedDispatcher().onBackPressed();
        MemberPage.returnTo(page, rewards);

        String rewardsCard = page.getString(R.string.slider_card_title_rewards);
        OverrideEditProfileRewardTimeLimitActivity edit = MemberPage.tapCard(page, rewardsCard, OverrideEditProfileRewardTimeLimitActivity.class);
        await("the screen names Mia", () -> FamilyRun.shows(edit, edit.getString(R.string.profile_edit_reward_time_limit_profile_desc, "Mia")) ? true : null);
        RewardSteps.turnFirstRow(edit, 4);
        FamilyRun.tap(edit.findViewById(R.id.extend_time_limit_send_button));
        JsonObject changed = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonObject("reward").getAsJsonArray("timeLimits").get(0).getAsJsonObject().get("duration").getAsLong() == 3600);
        assertEquals("27", changed.getAsJsonObject("reward").getAsJsonArray("timeLimits").get(0).getAsJsonObject().get("blockable").getAsString());
        await("the screen closes", () -> edit.isFinishing() ? true : null);
        MemberPage.returnTo(page, edit);

        OverrideEditProfileRewardTimeLimitActivity again = MemberPage.tapCard(page, rewardsCard, OverrideEditProfileRewardTimeLimitActivity.class);
        FamilyRun.tap(await("the Delete item shows", () -> again.<View>findViewById(R.id.menu_reward_edit_delete)));
        View row = await("the reward's row shows", () -> FamilyRun.viewWhere(again.getWindow().getDecorView(), v -> v.getId() == R.id.timelimits_container && v.isShown()));
        FamilyRun.tap(row);
        FamilyRun.tap(again.findViewById(R.id.extend_time_limit_send_button));
        MemberPage.storedData(run, MIA, stored -> stored.getAsJsonObject("reward").getAsJsonArray("timeLimits").isEmpty());
        await("the screen closes", () -> again.isFinishing() ? true : null);
    }

    /**
     * Mia's page, in a family where she has a daily limit on all her apps besides the one on social
     * media, once she has today's reward on social media (half an hour, given from her rewards), opens
     * its editing from the Rewards card: the total's row, with no reward today, turned to an hour and
     * Send save it on her profile as today's reward on all her apps, beside the one on social media.
     */
    @Test
    public void aRewardIsAddedToTheTotal() throws Exception {
        ProfileDetailsActivity page = MemberPage.open(run.mainScreen("family/rewards-total-family.json"), "Mia");
        FamilyRun.tap(page.getBottomSheetBinding().rewardLayout);
        OverrideRewardsActivity rewards = FamilyRun.open(page, OverrideRewardsActivity.class);
        FamilyRun.tap(rewards.findViewById(R.id.reward_fab));
        OverrideProfileRewardTimeLimitActivity give = FamilyRun.open(rewards, OverrideProfileRewardTimeLimitActivity.class);
        FamilyRun.tap(await("social media's row shows", () -> FamilyRun.viewWhere(give.getWindow().getDecorView(),
                v -> v.getId() == R.id.timelimits_container && v.isShown() && FamilyRun.viewWithText(v, "Social media") != null)));
        NumberPicker picker = (NumberPicker) await("the row's minutes show", () -> FamilyRun.viewWhere(give.getWindow().getDecorView(),
                v -> v.getId() == R.id.timelimits_timepicker && v.isShown()));
        picker.setValue(2);
        ((TimeLimitPickerHolder) picker.getTag()).pickerListener.onValueChange(picker, 0, 2);
        FamilyRun.tap(give.findViewById(R.id.extend_time_limit_send_button));
        MemberPage.storedData(run, MIA, stored -> stored.has("reward"));
        await("the screen closes", () -> give.isFinishing() ? true : null);
        MemberPage.returnTo(rewards, give);
        rewards.getOnBackPressedDispatcher().onBackPressed();
        MemberPage.returnTo(page, rewards);

        String rewardsCard = page.getString(R.string.slider_card_title_rewards);
        OverrideEditProfileRewardTimeLimitActivity edit = MemberPage.tapCard(page, rewardsCard, OverrideEditProfileRewardTimeLimitActivity.class);
        await("the screen names Mia", () -> FamilyRun.shows(edit, edit.getString(R.string.profile_edit_reward_time_limit_profile_desc, "Mia")) ? true : null);
        RewardSteps.turnFirstRow(edit, 4);
        FamilyRun.tap(edit.findViewById(R.id.extend_time_limit_send_button));
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.getAsJsonObject("reward").getAsJsonArray("timeLimits").size() == 2);
        Map<String, Long> given = new HashMap<>();
        data.getAsJsonObject("reward").getAsJsonArray("timeLimits").forEach(limit ->
                given.put(limit.getAsJsonObject().get("blockable").getAsString(), limit.getAsJsonObject().get("duration").getAsLong()));
        assertEquals(Map.of("27", 1800L, "all", 3600L), given);
        await("the screen closes", () -> edit.isFinishing() ? true : null);
    }

    /**
     * The Reward row of Mia's page (a family where she has a daily limit on social media) opens
     * her rewards; half an hour more on it is saved on her profile as today's reward, which her
     * rewards then list.
     */
    @Test
    public void aRewardIsGiven() throws Exception {
        ProfileDetailsActivity page = MemberPage.open(run.mainScreen("family/rewards-family.json"), "Mia");
        View rewardRow = page.getBottomSheetBinding().rewardLayout;
        assertTrue(rewardRow.isShown());
        FamilyRun.tap(rewardRow);
        OverrideRewardsActivity rewards = FamilyRun.open(page, OverrideRewardsActivity.class);
        OverrideProfileRewardTimeLimitActivity give = RewardSteps.giveHalfAnHour(rewards);
        JsonObject data = MemberPage.storedData(run, MIA, stored -> stored.has("reward"));
        JsonObject reward = data.getAsJsonObject("reward").getAsJsonArray("timeLimits").get(0).getAsJsonObject();
        assertEquals("27", reward.get("blockable").getAsString());
        assertEquals(LocalDate.now().toString(), reward.get("date").getAsString());
        await("the screen closes", () -> give.isFinishing() ? true : null);
        MemberPage.returnTo(rewards, give);
        await("the rewards list it", () -> MemberPage.viewStartingWith(rewards.getWindow().getDecorView(),
                rewards.getString(R.string.rewards_dashboard_extended_time_limit)));
    }
}
