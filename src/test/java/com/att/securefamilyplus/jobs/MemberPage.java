package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileSettingsActivity;
import com.dallenia.safepath.family.core.component.SliderCardView;
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView;
import com.google.gson.JsonObject;

import java.util.List;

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
        View shown = await("the hub shows " + name, () -> FamilyRun.viewWithText(main.getWindow().getDecorView(), name));
        // The member's cell on the hub: its name, and the member's circle that a person taps.
        View cell = shown;
        while (!(cell instanceof ProfileCellView)) {
            cell = (View) cell.getParent();
        }
        View circle = withClickListener(cell);
        assertNotNull("the hub's cell of " + name + " can be tapped", circle);
        circle.performClick();
        ProfileDetailsActivity page = FamilyRun.open(main, ProfileDetailsActivity.class);
        return page;
    }

    /** The member's settings, opened by the edit item of the toolbar of the member's page. */
    static ProfileSettingsActivity settings(MainActivity main, String name) throws InterruptedException {
        ProfileDetailsActivity page = open(main, name);
        androidx.appcompat.widget.Toolbar toolbar = page.findViewById(com.att.securefamilyplus.R.id.toolbar);
        await("the page's edit item", () -> toolbar.getMenu().findItem(com.att.securefamilyplus.R.id.menu_edit));
        toolbar.getMenu().performIdentifierAction(com.att.securefamilyplus.R.id.menu_edit, 0);
        return FamilyRun.open(page, ProfileSettingsActivity.class);
    }

    private static View withClickListener(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withClickListener(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on the header of the page's card that shows this title; answers the screen it opens. */
    static <T extends Activity> T tapCard(ProfileDetailsActivity page, String title, Class<T> screen) throws InterruptedException {
        View shown = await("the page shows the " + title + " card",
                () -> FamilyRun.viewWithText(page.getBottomSheetBinding().cardsConstraintLayout, title));
        View card = shown;
        while (!(card instanceof SliderCardView)) {
            card = (View) card.getParent();
        }
        ((SliderCardView) card).getHeaderButton().performClick();
        return FamilyRun.open(page, screen);
    }

    /** A tap on the (first) switch of the Compose screen. */
    static void tapSwitch(Activity activity) {
        SemanticsNode node = withRole(FamilyRun.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Switch");
        assertNotNull("the screen shows a switch", node);
        click(node);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view whose text starts with this one (a row's text and its details), or null. */
    static TextView viewStartingWith(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = viewStartingWith(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first button among the view's children (a row of day buttons, ...), or null. */
    static android.widget.Button firstButton(View view) {
        if (view instanceof android.widget.Button) {
            return (android.widget.Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.Button found = firstButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    private static SemanticsNode withRole(SemanticsNode node, String role) {
        Object value = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null);
        if (value != null && String.valueOf(value).equals(role)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withRole(child, role);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean hasText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
    }
}
