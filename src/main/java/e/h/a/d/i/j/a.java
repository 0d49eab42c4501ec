package e.h.a.d.i.j;

import android.view.View;

/**
 * Gives the custom view of a dialog that is built with one (the dialogs of {@code DialogBuilder}).
 */
public interface a {
    View getDialogView(int dialogId);
}
