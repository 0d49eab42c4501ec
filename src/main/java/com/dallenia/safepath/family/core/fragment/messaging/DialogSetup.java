/*
 * Fills a MaterialDialog, passed as the single argument, with the stored text as its message and
 * an OK positive button, and returns that same dialog.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dallenia.safepath.family.core.StringResourceIds;

import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog with the given text and an OK button; kind 1 also sets the pairing error title.
 */
public final class DialogSetup implements Function1 {
    public final int kind;

    public final String text;

    public DialogSetup(String s, int kind) {
        this.kind = kind;
        this.text = s;
    }

    @Override
    public Object invoke(Object p1) {
        // Kind 0 leaves the title unset, while every other kind, not only 1, also sets the pairing
        // error title before the message and button.
        switch (kind) {
            case 0 -> {
                MaterialDialog dialog = (MaterialDialog) p1;
                dialog.message(null, text, null);
                dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return dialog;
            }
            default -> {
                MaterialDialog dialog = (MaterialDialog) p1;
                dialog.title(StringResourceIds.username_password_provision_pairing_error_title, null);
                dialog.message(null, text, null);
                dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return dialog;
            }
        }
    }
}
