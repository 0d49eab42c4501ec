package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.LINE;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.jobs.InviteSteps.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.invite.SmartPhoneOrFeaturePhoneActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsIntroActivity;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A child's content filters, set in the child's set-up (the filters' introduction, Set now): the
 * servers' blockable categories with the child's states; a category's new state is saved on the
 * child's profile when the screen is left.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class ContentFiltersJobTest {

    /**
     * The run's server is where the final asserts read the saved profile from.
     */
    @Rule
    public final FamilyRun run = new FamilyRun();

    @Test
    public void aChildsContentFiltersShowTheCategoriesAndSaveTheirNewStates() throws Exception {
        // The child's name given here is the one used later to find the saved profile.
        SmartPhoneOrFeaturePhoneActivity kind = ChildDeviceJobsTest.childWithConsent(run, "Robin");
        FamilyRun.tap(kind.findViewById(R.id.all_features_button));
        // The all-features choice is expected to lead to the content filters introduction; open
        // fails the test if another screen comes up.
        ContentFiltersIntroActivity intro = open(kind, ContentFiltersIntroActivity.class);
        tap(intro, intro.getString(R.string.content_filters_onboarding_set_now));
        ContentFiltersActivity filters = open(intro, ContentFiltersActivity.class);
        // The three rows below are checked after the low level is tapped, so their states are
        // those shown once that level is chosen.
        tap(filters, filters.getString(R.string.content_filters_level_low));
        // row returns the row's texts in order, the category name and then its state.
        assertEquals(List.of("Personal details", "Allow"), row(filters, "Personal details"));
        assertEquals(List.of("Adult content", "Allow"), row(filters, "Adult content"));
        assertEquals(List.of("Gambling", "Block"), row(filters, "Gambling"));

        // The category filtering title opens the per-category list; in it, a category's name is
        // tapped and then the state to give it.
        tap(filters, filters.getString(R.string.content_filters_category_filtering_title));
        tap(filters, "Personal details");
        tap(filters, "Block");
        tap(filters, "Gambling");
        tap(filters, "Allow");
        // Only the two changed rows are checked again; Adult content was not touched.
        assertEquals(List.of("Personal details", "Block"), row(filters, "Personal details"));
        assertEquals(List.of("Gambling", "Allow"), row(filters, "Gambling"));

        // Leaving the screen is the step that saves the new states.
        filters.onBackPressed();
        // Waiting for the time limits introduction ensures the back press has been handled before
        // the server is read.
        open(filters, TimeLimitsIntroActivity.class);
        JsonObject data = InviteSteps.profileNamed(run.server.familyOfLine(LINE), "Robin").getAsJsonObject("data");
        Map<String, String> states = new HashMap<>();
        // The categories array becomes an id-to-state map, so their order in the array does not
        // matter; a repeated id would keep its last state.
        data.getAsJsonArray("categories").forEach(category -> states.put(category.getAsJsonObject().get("id").getAsString(),
                category.getAsJsonObject().get("state").getAsString()));
        // Map equality requires exactly these four ids, each with the state given.
        assertEquals(Map.of("200", "Off", "3", "On", "18", "On", "27", "Off"), states);
        assertEquals("Adult", data.get("ageGroup").getAsString());
    }

    /** The texts of the screen's element that shows the name (a category's row: its name and its state). */
    private static List<String> row(Activity screen, String name) throws InterruptedException {
        // Each laid-out Compose root is searched for a node holding the name, and the first root
        // that has one wins. That node's text list is turned into plain strings; for example,
        // "Gambling" gives ["Gambling", "Block"]. orElse(null) hands await nothing while no root
        // shows the name yet.
        return FamilyRun.await(name + " shows", () -> InviteSteps.laidOut(screen).stream()
                .map(root -> FamilyRun.nodeWhere(root.getSemanticsOwner().getRootSemanticsNode(), node -> FamilyRun.hasText(node, name)))
                .filter(node -> node != null).findFirst()
                .map(node -> node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().map(AnnotatedString::getText).collect(Collectors.toList()))
                .orElse(null));
    }
}
