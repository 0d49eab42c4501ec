package e.h.a.d.i.j;

/**
 * Told when a dialog's negative button is pressed (the dialogs of {@code DialogBuilder}); the
 * activities hand it to the screen's DialogListener.onButtonClicked.
 */
public interface f_2 {
    void onDialogPositive(int dialogId);
}
