package androidx.appcompat.view.menu;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.dialog.BottomSheetData;

/**
 * The app's permission prompt step, which the shrinker moved into this package: one prompt of the
 * chain that a screen walks through (location, mobile data, the makers' autostart settings).
 * start() runs the step; the step is done when its dialog closes, or at once when the prompt does not
 * apply, is turned off or is not needed, and then the finish callback starts the next one.
 */
public abstract class PermissionPromptStep {
    /** The activity the prompt is shown on. */
    public final Activity activity;
    /** Told when this step is done; may be null when nothing follows. */
    public final BottomSheetData finishListener;
    /** The prompt's dialog while it is shown. */
    public MaterialDialog dialog;

    public PermissionPromptStep(Activity activity, BottomSheetData bottomSheetData) {
        this.activity = activity;
        this.finishListener = bottomSheetData;
    }

    /** Whether the prompt may be shown (the person has not turned it off). */
    public abstract boolean mayShow();

    /** Whether the prompt applies on this device. */
    public abstract boolean isApplicable();

    /** Whether what the prompt asks for is already in place. */
    public abstract boolean isSatisfied();

    /** Shows the prompt's dialog, through show(MaterialDialog). */
    public abstract void showDialog();

    /**
     * Runs the step: the prompt is shown when it applies, may be shown and is still needed;
     * otherwise the step is done at once.
     */
    public void start() {
        if (isApplicable() && mayShow() && !isSatisfied()) {
            showDialog();
        } else {
            finish();
        }
    }

    /** Shows the prompt's dialog; its closing ends the step. */
    public final void show(MaterialDialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(closed -> {
            this.dialog = null;
            finish();
        });
        dialog.show();
    }

    /** Ends the step, so the chain goes on with the next prompt. */
    public final void finish() {
        if (finishListener != null) {
            finishListener.onDialogFinished();
        }
    }
}
