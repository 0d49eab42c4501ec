package e.h.a.d.i.j;

/**
 * Told when a dialog's positive button is pressed (the dialogs of {@code DialogBuilder}).
 */
public interface f_2 {
    void onDialogPositive(int dialogId);
}
