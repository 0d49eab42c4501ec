package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.att.securefamilyplus.FamilyRun;

import org.robolectric.shadows.ShadowDialog;

/** The screens' rows, dialogs and menus, as a person taps them. */
final class Taps {

    private Taps() {
    }

    /** Taps the row that shows the text, once it shows. */
    static void row(Activity activity, String text) throws InterruptedException {
        ManagedPhoneRun.tap(await("the screen shows " + text, () -> FamilyRun.viewWithText(activity.getWindow().getDecorView(), text)));
    }

    /** Taps the button of the dialog that shows, once it shows. */
    static void dialogButton(WhichButton button) throws InterruptedException {
        MaterialDialog dialog = await("a dialog shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        FamilyRun.tap(DialogActionExtKt.getActionButton(dialog, button));
        FamilyRun.idle();
    }

    /**
     * Clicks the item that shows the text in the Compose drop-down menu that a tap has just opened. The menu's popup
     * asks for a frame at every frame (it follows its anchor), so while it is open the main looper always has a task
     * due and never idles: it runs a task at a time until the item shows.
     */
    static void clickInMenu(String text) {
        SemanticsNode node = null;
        for (int i = 0; node == null && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            node = inWindows(text);
        }
        assertNotNull("a menu shows " + text, node);
        FamilyRun.click(node);
    }

    /** The clickable Compose element that shows the text in one of the app's windows (screens, dialogs, menus), or null. */
    @SuppressWarnings("unchecked")
    private static SemanticsNode inWindows(String text) {
        try {
            Class<?> windows = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = windows.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new java.util.ArrayList<>((java.util.List<View>) views.get(windows.getMethod("getInstance").invoke(null)))) {
                ViewRootForTest compose = FamilyRun.composeRoot(root);
                SemanticsNode found = compose == null ? null : FamilyRun.nodeWhere(compose.getSemanticsOwner().getRootSemanticsNode(),
                        node -> FamilyRun.hasText(node, text) && FamilyRun.tappable(node));
                if (found != null) {
                    return found;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
