package com.fenlazo.ring.commons.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import e.h.a.d.i.j.a;
import e.h.a.d.i.j.c_2;
import e.h.a.d.i.j.d_2;
import e.h.a.d.i.j.f_2;

/**
 * Interface for listening to dialogs
 */
public interface DialogListener {
    /**
     * Called when the button is clicked
     *
     * @param dialogId id of the dialog
     */
    void onButtonClicked(int dialogId);

    /**
     * Called after the dialog is dismissed
     *
     * @param dialogId id of the dialog
     */
    void onDialogDismissed(int dialogId);

    /**
     * Called after the dialog is shown
     *
     * @param dialogId id of the dialog
     */
    void onDialogShown(int dialogId);

    /**
     * Get the view for the given dialog
     *
     * @param dialogId id of the dialog
     *
     * @return View
     */
    View getButtonView(int dialogId);

    /**
     * Internal listeners used for callback.
     */
    interface InternalDialogListeners extends f_2, d_2, c_2, a {

    }

    /**
     * Interface for notifying Activities that Dialogs are being handled
     */
    interface DelegateActivity {
        /**
         * Acquire the dialog fragment manager from the activity
         */
        FragmentManager getDialogSupportFragmentManager();

        /**
         * @param listener DialogListener
         */
        void setCurrentDialogListener(DialogListener listener);
    }
}
