package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.att.securefamilyplus.FamilyRun;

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
}
