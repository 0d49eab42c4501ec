package e.h.a.d.i.j;

/**
 * Told when a dialog's positive button is pressed (the dialogs of {@code DialogBuilder}); the
 * activities hand it to the screen's DialogListener.onDialogShown.
 */
public interface d_2 {
    void onDialogNegative(int dialogId);
}
