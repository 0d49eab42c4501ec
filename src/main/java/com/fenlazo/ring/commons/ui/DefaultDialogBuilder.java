package com.fenlazo.ring.commons.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import e.h.a.d.i.i.DialogBuilder;

/**
 * The app's one source of dialog builders for screens that are not controllers (the application
 * sets the kind of dialogs from its client flags at start).
 */
public class DefaultDialogBuilder {

    public enum SupportedType {
        DEFAULT,
        MATERIAL
    }

    public static final DefaultDialogBuilder instance = new DefaultDialogBuilder();

    public SupportedType type = SupportedType.DEFAULT;

    public void setType(SupportedType type) {
        this.type = type;
    }

    /**
     * A builder of a dialog that the fragment manager shows and that reports its buttons to the
     * activity of the context.
     */
    public DialogBuilder createDialog(Context context, FragmentManager fragmentManager) {
        return new DialogBuilder(context, fragmentManager);
    }
}
