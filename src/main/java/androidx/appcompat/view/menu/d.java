package androidx.appcompat.view.menu;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.dialog.BottomSheetData;

/**
 * The app's permission prompt step, which the shrinker moved into this package: one prompt of the
 * chain that a screen walks through (location, mobile data, the makers' autostart settings).
 * v() runs the step; the step is done when its dialog closes, or at once when the prompt does not
 * apply, is turned off or is not needed, and then the finish callback starts the next one.
 */
public abstract class d {
    /** The activity the prompt is shown on. */
    public final Activity a_3;
    /** Told when this step is done; may be null when nothing follows. */
    public final BottomSheetData b_3;
    /** The prompt's dialog while it is shown. */
    public MaterialDialog c_3;

    public d(Activity activity, BottomSheetData bottomSheetData) {
        this.a_3 = activity;
        this.b_3 = bottomSheetData;
    }

    /** Whether the prompt may be shown (the person has not turned it off). */
    public abstract boolean c();

    /** Whether the prompt applies on this device. */
    public abstract boolean n();

    /** Whether what the prompt asks for is already in place. */
    public abstract boolean o();

    /** Shows the prompt's dialog, through x. */
    public abstract void w();

    /**
     * Runs the step: the prompt is shown when it applies, may be shown and is still needed;
     * otherwise the step is done at once.
     */
    public void v() {
        if (n() && c() && !o()) {
            w();
        } else {
            finish();
        }
    }

    /** Shows the prompt's dialog; its closing ends the step. */
    public final void x(MaterialDialog dialog) {
        this.c_3 = dialog;
        dialog.setOnDismissListener(closed -> {
            this.c_3 = null;
            finish();
        });
        dialog.show();
    }

    /** Ends the step, so the chain goes on with the next prompt. */
    public final void finish() {
        if (b_3 != null) {
            b_3.onDialogFinished();
        }
    }
}
