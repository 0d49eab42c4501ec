package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.OverrideAboutActivity;
import com.att.securefamilyplus.activities.OverrideOffTimeDetailsActivity;
import com.att.securefamilyplus.activities.parentalcontrol.OverrideSetBedTimeDetailsActivity;
import com.att.securefamilyplus.activities.help.ProductHelpActivity;
import com.att.securefamilyplus.helpers.webview.WebViewActivity;
import com.dallenia.safepath.family.core.activity.faq.FaqActivity;
import com.dallenia.safepath.family.core.activity.helpcenter.HelpCenterActivity;
import com.dallenia.safepath.family.core.activity.invite.SmartPhoneOrFeaturePhoneActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersIntroActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The drawer's Help and About: the help pages, and the app's version and legal documents. */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class HelpJobsTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /** About shows the app's version (the build's); its Privacy policy opens the servers' privacy document in the web view. */
    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        run.server.putLegalDocuments("en", "[{\"subject\":\"Terms of use\",\"description\":\"Terms\",\"type\":\"TermsAndConditions\","
                + "\"url\":\"http://127.0.0.1/legal/terms\"},{\"subject\":\"Privacy statement\",\"description\":\"Privacy\","
                + "\"type\":\"PrivacyPolicy\",\"url\":\"http://127.0.0.1/legal/privacy\"}]");
        MainActivity main = run.mainScreen("family/family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_about));
        OverrideAboutActivity about = open(main, OverrideAboutActivity.class);
        // The version that the build file names (pom.xml's first <version>, the project's own).
        String version = java.nio.file.Files.readString(java.nio.file.Path.of("pom.xml")).replaceAll("(?s).*?<version>([^<]+).*", "$1");
        assertTrue(FamilyRun.shows(about, about.getString(R.string.about_version, version)));
        FamilyRun.tap(about.findViewById(R.id.about_privacy_button));
        WebViewActivity page = open(about, WebViewActivity.class);
        assertEquals("http://127.0.0.1/legal/privacy", loadedPage(page));
    }

    /** Help (its toolbar's title and Back), then FAQ: the FAQ page opens in the web view under its title. */
    @Test
    public void helpOpensTheFaq() throws Exception {
        MainActivity main = run.mainScreen("family/family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_help));
        ProductHelpActivity help = open(main, ProductHelpActivity.class);
        androidx.appcompat.widget.Toolbar bar = help.findViewById(R.id.toolbar);
        assertTrue("Help's toolbar shows its title and Back", FamilyRun.viewWithText(bar,
                help.getString(R.string.product_help_title)) != null && bar.getNavigationIcon() != null);
        Taps.row(help, help.getString(R.string.product_help_faq_title));
        WebViewActivity page = open(help, WebViewActivity.class);
        assertEquals(help.getString(R.string.faq_link_url), loadedPage(page));
    }

    /** Help, then Send feedback: the help center; its FAQ opens the page that the client configuration names. */
    @Test
    public void theHelpCenterOpensTheFaqPage() throws Exception {
        run.configure(general -> general.addProperty("pageFaqUrl", "https://help.example/faq"));
        MainActivity main = run.mainScreen("family/family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_help));
        ProductHelpActivity help = open(main, ProductHelpActivity.class);
        Taps.row(help, help.getString(R.string.product_help_feedback_title));
        HelpCenterActivity center = open(help, HelpCenterActivity.class);
        Taps.row(center, center.getString(R.string.help_center_faq_item_text));
        Intent browser = await("the browser opens", () -> shadowOf(center).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://help.example/faq", browser.getDataString());
    }

    /**
     * Mia's page, Off-times, Set now: the off-time screen's toolbar Help opens the off-time help,
     * whose numbered lists show their steps.
     */
    @Test
    public void theOffTimeHelpShowsItsLists() throws Exception {
        MainActivity main = run.mainScreen("family/controls-family.json");
        OffTimeOnboardingActivity intro = MemberPage.tapCard(MemberPage.open(main, "Mia"), "Off-times", OffTimeOnboardingActivity.class);
        FamilyRun.tap(intro.findViewById(R.id.set_now_button));
        OverrideOffTimeDetailsActivity details = open(intro, OverrideOffTimeDetailsActivity.class);
        FaqActivity faq = help(details);
        View toolbar = faq.findViewById(R.id.toolbar);
        View firstLine = await("the help's first line", () -> ((RecyclerView) faq.findViewById(R.id.faq_recycler_view)).getChildAt(0));
        assertTrue("the help's first line shows below the toolbar", FamilyRun.onScreen(firstLine).top >= FamilyRun.onScreen(toolbar).bottom);
        showsNumberedLists(faq, R.array.off_time_faq_num_list_3_items, R.array.off_time_faq_num_list_4_items,
                R.array.off_time_faq_num_list_5_items, R.array.off_time_faq_num_list_6_items);
    }

    /**
     * A new child's set-up, to its bedtime's Set now: the bedtime screen's toolbar Help opens the
     * bedtime help, whose numbered lists show their steps.
     */
    @Test
    public void theBedtimeHelpShowsItsLists() throws Exception {
        SmartPhoneOrFeaturePhoneActivity kind = ChildDeviceJobsTest.childWithConsent(run, "Robin");
        FamilyRun.tap(kind.findViewById(R.id.all_features_button));
        ContentFiltersIntroActivity filters = open(kind, ContentFiltersIntroActivity.class);
        InviteSteps.tap(filters, filters.getString(R.string.content_filters_onboarding_skip_setting_filters));
        TimeLimitsIntroActivity timeLimits = open(filters, TimeLimitsIntroActivity.class);
        InviteSteps.tap(timeLimits, "Skip");
        SetBedTimeActivity bedtime = open(timeLimits, SetBedTimeActivity.class);
        FamilyRun.tap(bedtime.findViewById(R.id.set_now_button));
        OverrideSetBedTimeDetailsActivity details = open(bedtime, OverrideSetBedTimeDetailsActivity.class);
        showsNumberedLists(help(details), R.array.bed_time_faq_num_list_3_items, R.array.bed_time_faq_num_list_4_items,
                R.array.bed_time_faq_num_list_5_items);
    }

    /** The screen's toolbar Help, tapped: the help page that it opens. */
    private static FaqActivity help(android.app.Activity screen) throws InterruptedException {
        FamilyRun.tap(await("the toolbar's Help", () -> screen.findViewById(R.id.menu_faq)));
        return open(screen, FaqActivity.class);
    }

    /** Each list's steps show numbered on the help page, in order, as a person scrolls down to them. */
    private static void showsNumberedLists(FaqActivity faq, int... lists) throws InterruptedException {
        RecyclerView page = faq.findViewById(R.id.faq_recycler_view);
        for (int list : lists) {
            String[] steps = faq.getResources().getStringArray(list);
            assertTrue(steps.length > 0);
            for (int i = 0; i < steps.length; i++) {
                String line = (i + 1) + ". " + steps[i];
                await("the help shows " + line, () -> FamilyRun.shows(faq, line) ? Boolean.TRUE : scrolled(page));
            }
        }
    }

    /** Where the view's top shows on the screen. */
    /** Scrolls the page down a little, as a person does to read on (nothing found yet). */
    private static Boolean scrolled(RecyclerView page) {
        page.scrollBy(0, 300);
        return null;
    }

    /** The address of the page that the web view screen loaded. */
    private static String loadedPage(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
