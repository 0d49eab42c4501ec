package e.h.a.d.i.j;

/**
 * Told when a dialog is cancelled (the dialogs of {@code DialogBuilder}).
 */
public interface c_2 {
    void onDialogCancel(int dialogId);
}
