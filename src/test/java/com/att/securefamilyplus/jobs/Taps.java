package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.att.securefamilyplus.FamilyRun;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screens' rows and dialogs, as a person taps them. */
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
        DialogActionExtKt.getActionButton(dialog, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen comes back in front once the one it opened finished, as the system brings it
     * back (restarted, then resumed): its results reach it then. It is the screen that the shared
     * helper opened (FamilyRun keeps each opened screen's controller).
     */
    @SuppressWarnings("unchecked")
    static void back(Activity screen) throws ReflectiveOperationException {
        java.lang.reflect.Field screens = FamilyRun.class.getDeclaredField("screens");
        screens.setAccessible(true);
        ((java.util.Map<Activity, ActivityController<?>>) screens.get(null)).get(screen).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
