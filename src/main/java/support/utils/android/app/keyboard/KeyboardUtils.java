/*
 * Hides an activity's soft keyboard through the input method service, using the focused view's
 * window token; a null activity, no focused view or no service makes it do nothing.
 */
package support.utils.android.app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the keyboard from the activity's focused view, if there is one. */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // No flags are passed, so the hide is not limited to input that was shown implicitly.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
