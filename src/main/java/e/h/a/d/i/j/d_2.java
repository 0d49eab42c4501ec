package e.h.a.d.i.j;

/**
 * Told when a dialog's negative button is pressed (the dialogs of {@code DialogBuilder}).
 */
public interface d_2 {
    void onDialogNegative(int dialogId);
}
