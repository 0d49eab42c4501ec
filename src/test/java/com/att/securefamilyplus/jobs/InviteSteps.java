package com.att.securefamilyplus.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.att.securefamilyplus.FamilyRun;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * The steps of the invite jobs' tests that the shared run does not take: Compose screens laid out
 * before they are read (the host runs no layout pass of its own), typing in a Compose field, and
 * the screen that a tap opens, found among those started since.
 */
final class InviteSteps {

    private InviteSteps() {
    }

    /** The main looper's work, the clock moved on as the frames go. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Each Compose root of the screen and of the dialogs shown over it, measured and laid out, as a frame does. */
    static List<ViewRootForTest> laidOut(Activity activity) {
        settle();
        List<ViewRootForTest> roots = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), roots);
            }
        }
        collect(activity.getWindow().getDecorView(), roots);
        roots.forEach(ViewRootForTest::measureAndLayoutForTest);
        return roots;
    }

    private static void collect(View view, List<ViewRootForTest> roots) {
        if (view instanceof ViewRootForTest) {
            roots.add((ViewRootForTest) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), roots);
        }
    }

    /** Taps what shows the text, once it shows. */
    static void tap(Activity activity, String text) throws InterruptedException {
        FamilyRun.click(FamilyRun.await("the screen shows " + text + ", enabled", () -> find(activity, text, SemanticsActions.INSTANCE.getOnClick())));
        settle();
    }

    /** Types the value into the field labelled so. */
    @SuppressWarnings("unchecked")
    static void type(Activity activity, String label, String value) throws InterruptedException {
        SemanticsNode field = FamilyRun.await("the field " + label, () -> find(activity, label, SemanticsActions.INSTANCE.getSetText()));
        ((AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        settle();
    }

    /** The item of the family hub's menu (the plus button's, open when the main screen shows) that shows the text. */
    static View menuItem(com.dallenia.safepath.family.core.activity.main.MainActivity main, String text) throws InterruptedException {
        LocationSteps.openHubMenu(main);
        ViewGroup menu = main.getBinding().hubBottomMenu;
        return FamilyRun.await("the menu shows " + text, () -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (FamilyRun.viewWithText(menu.getChildAt(i), text) != null) {
                    return menu.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** The first view of the type under the root; null when none shows. */
    static <T extends View> T viewOf(View root, Class<T> type) {
        return type.cast(FamilyRun.viewWhere(root, view -> type.isInstance(view) && view.isShown()));
    }

    /** The family's profile of that name, as the servers hold it. */
    static com.google.gson.JsonObject profileNamed(com.dallenia.safepath.family.server.Family family, String name) {
        return family.items("profiles").values().stream().filter(profile -> profile.get("name").getAsString().equals(name))
                .findFirst().orElseThrow(() -> new AssertionError("the servers hold no profile named " + name));
    }

    /** Whether the screen shows the text. */
    static boolean shows(Activity activity, String text) {
        return find(activity, text, null) != null;
    }

    private static SemanticsNode find(Activity activity, String text, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
        for (ViewRootForTest root : laidOut(activity)) {
            SemanticsNode found = FamilyRun.nodeWhere(root.getSemanticsOwner().getRootSemanticsNode(),
                    node -> FamilyRun.hasText(node, text) && (action == null || node.getConfig().contains(action) && FamilyRun.enabled(node)));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen of the class that the app opened (the others opened since are passed over), built as the system does. */
    static <T extends Activity> T opened(Class<T> screen) throws InterruptedException {
        Intent next = FamilyRun.await(screen.getSimpleName() + " opens", () -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(screen.getName())) {
                    return started;
                }
            }
            return null;
        });
        T opened = FamilyRun.setUp(screen, next).get();
        settle();
        return opened;
    }
}
