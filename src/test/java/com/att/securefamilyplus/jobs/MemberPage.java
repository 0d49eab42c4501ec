package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileSettingsActivity;
import com.dallenia.safepath.family.core.component.SliderCardView;
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/**
 * The steps of the member's page jobs that a person takes past the main screen: opening a member's
 * page from the family hub (and the member's settings from it), tapping one of its cards, and the
 * Compose controls that FamilyRun's click does not reach (a switch, which shows no text of its own).
 * Also the member's profile as the servers' stand-in holds it.
 */
final class MemberPage {

    private MemberPage() {
    }

    /** The member's page, opened by a tap on the member's card on the family hub. */
    static ProfileDetailsActivity open(MainActivity main, String name) throws InterruptedException {
        // The member's circle in the cell, which a person taps.
        View circle = FamilyRun.viewWhere(card(main, name), View::hasOnClickListeners);
        assertNotNull("the hub's cell of " + name + " can be tapped", circle);
        FamilyRun.tap(circle);
        return FamilyRun.open(main, ProfileDetailsActivity.class);
    }

    /** The member's cell on the family hub (the one that shows the name), once it shows. */
    static ProfileCellView card(MainActivity main, String name) throws InterruptedException {
        return await(name + "'s card", () -> {
            View view = FamilyRun.viewWithText(main.getWindow().getDecorView(), name);
            while (view != null && !(view instanceof ProfileCellView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return (ProfileCellView) view;
        });
    }

    /** The member's settings, opened by the edit item of the toolbar of the member's page. */
    static ProfileSettingsActivity settings(MainActivity main, String name) throws InterruptedException {
        ProfileDetailsActivity page = open(main, name);
        androidx.appcompat.widget.Toolbar toolbar = page.findViewById(com.att.securefamilyplus.R.id.toolbar);
        await("the page's edit item", () -> toolbar.getMenu().findItem(com.att.securefamilyplus.R.id.menu_edit));
        toolbar.getMenu().performIdentifierAction(com.att.securefamilyplus.R.id.menu_edit, 0);
        return FamilyRun.open(page, ProfileSettingsActivity.class);
    }

    /** A tap on the header of the page's card that shows this title; answers the screen it opens. */
    static <T extends Activity> T tapCard(ProfileDetailsActivity page, String title, Class<T> screen) throws InterruptedException {
        View shown = await("the page shows the " + title + " card",
                () -> FamilyRun.viewWithText(page.getBottomSheetBinding().cardsConstraintLayout, title));
        View card = shown;
        while (!(card instanceof SliderCardView)) {
            card = (View) card.getParent();
        }
        FamilyRun.tap(((SliderCardView) card).getHeaderButton());
        return FamilyRun.open(page, screen);
    }

    /** A tap on the (first) switch of the Compose screen. */
    static void tapSwitch(Activity activity) {
        SemanticsNode node = FamilyRun.nodeWhere(FamilyRun.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(),
                n -> "Switch".equals(String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null))));
        assertNotNull("the screen shows a switch", node);
        FamilyRun.click(node);
        FamilyRun.idle();
    }

    /** The shown text view whose text starts with this one (a row's text and its details), or null. */
    static TextView viewStartingWith(View view, String text) {
        return (TextView) FamilyRun.viewWhere(view, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text));
    }

    /** The first button among the view's children (a row of day buttons, ...), or null. */
    static android.widget.Button firstButton(View view) {
        return (android.widget.Button) FamilyRun.viewWhere(view, android.widget.Button.class::isInstance);
    }

    /**
     * Back on the screen that the finished one covered, as the system brings it back: it is handed
     * the finished screen's result, restarted and resumed.
     */
    static void returnTo(Activity covered, Activity finished) {
        shadowOf(covered).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        FamilyRun.back(covered);
    }

    /** The view of this id in a shown dialog (a sheet of actions, ...), or null. */
    static View shownInDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The member's profile as the servers hold it. */
    static JsonObject storedProfile(FamilyRun run, long id) {
        return run.server.familyOfLine(FamilyRun.LINE).items("profiles").get(String.valueOf(id));
    }

    /** The member's controls as the servers hold them, once the check holds. */
    static JsonObject storedData(FamilyRun run, long id, java.util.function.Predicate<JsonObject> check) throws InterruptedException {
        return await("the servers hold the member's change", () -> {
            JsonObject data = storedProfile(run, id).getAsJsonObject("data");
            return check.test(data) ? data : null;
        });
    }
}
