package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import androidx.drawerlayout.widget.DrawerLayout;

import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;

import org.robolectric.shadows.ShadowDialog;

/** The main screen's navigation drawer and the screens' rows, as a person taps them. */
final class Taps {

    private Taps() {
    }

    /** Opens the main screen's drawer (the swipe from its edge) and taps its item of this text. */
    static void drawerItem(Activity main, int itemText) throws InterruptedException {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(main, main.getString(itemText));
    }

    /** Taps the row that shows the text: the shown view of that text, or the nearest of its parents that takes taps. */
    static void tapRow(Activity activity, String text) throws InterruptedException {
        View view = await("the screen shows " + text, () -> FamilyRun.viewWithText(activity.getWindow().getDecorView(), text));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button of the dialog that shows, once it shows. */
    static void dialogButton(WhichButton button) throws InterruptedException {
        MaterialDialog dialog = await("a dialog shows", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        DialogActionExtKt.getActionButton(dialog, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
