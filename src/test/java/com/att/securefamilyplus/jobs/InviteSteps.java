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
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.att.securefamilyplus.FamilyRun;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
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
    @SuppressWarnings("unchecked")
    static void tap(Activity activity, String text) throws InterruptedException {
        SemanticsNode node = FamilyRun.await("the screen shows " + text, () -> find(activity, text, SemanticsActions.INSTANCE.getOnClick()));
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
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

    /** Taps the view that shows the text (or the row that holds it), once it shows. */
    static void press(Activity activity, String text) throws InterruptedException {
        View view = FamilyRun.await("the screen shows " + text, () -> FamilyRun.viewWithText(activity.getWindow().getDecorView(), text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
            SemanticsNode found = find(root.getSemanticsOwner().getRootSemanticsNode(), text, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text)) && (action == null || node.getConfig().contains(action))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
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
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return opened;
    }
}
