package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.OverrideAboutActivity;
import com.att.securefamilyplus.activities.help.ProductHelpActivity;
import com.att.securefamilyplus.helpers.webview.WebViewActivity;
import com.dallenia.safepath.family.core.activity.helpcenter.HelpCenterActivity;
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

    /** About shows the app's version; its Privacy policy opens the servers' privacy document in the web view. */
    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        run.server.putLegalDocuments("en", "[{\"subject\":\"Terms of use\",\"description\":\"Terms\",\"type\":\"TermsAndConditions\","
                + "\"url\":\"http://127.0.0.1/legal/terms\"},{\"subject\":\"Privacy statement\",\"description\":\"Privacy\","
                + "\"type\":\"PrivacyPolicy\",\"url\":\"http://127.0.0.1/legal/privacy\"}]");
        MainActivity main = run.mainScreen("family/family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_about));
        OverrideAboutActivity about = open(main, OverrideAboutActivity.class);
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertTrue(FamilyRun.shows(about, about.getString(R.string.about_version, version)));
        FamilyRun.tap(about.findViewById(R.id.about_privacy_button));
        WebViewActivity page = open(about, WebViewActivity.class);
        assertEquals("http://127.0.0.1/legal/privacy", loadedPage(page));
    }

    /** Help, then FAQ: the FAQ page opens in the web view under its title. */
    @Test
    public void helpOpensTheFaq() throws Exception {
        MainActivity main = run.mainScreen("family/family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_help));
        ProductHelpActivity help = open(main, ProductHelpActivity.class);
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

    /** The address of the page that the web view screen loaded. */
    private static String loadedPage(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
