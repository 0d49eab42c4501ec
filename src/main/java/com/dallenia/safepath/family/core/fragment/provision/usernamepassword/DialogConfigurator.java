/*
 * Configures the MaterialDialog passed to invoke and returns that same dialog, so an instance can
 * serve as a Kotlin one-argument builder lambda. The variant fixed at construction picks the text.
 * Every branch adds an OK negative button with no click handler, and the branches differ only in
 * title and message. Variants 0, 1 and 2 are matched explicitly, and any other value falls through
 * to the invite-code dialog.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderAddEditFragment;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderListFragment;
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteFragment;

public final class DialogConfigurator implements kotlin.jvm.functions.Function1 {
    public final int variant;

    /**
     * The variant is not range-checked: 3, 7 or -1 all select the default invite-code branch.
     */
    public DialogConfigurator(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variant 0 builds the credential failure dialog, with the authentication-error title
            // and the invalid-credentials message.
            case 0: {
                // The argument must be a MaterialDialog; anything else fails the cast with
                // ClassCastException before any text is set.
                com.afollestad.materialdialogs.MaterialDialog fVar = (com.afollestad.materialdialogs.MaterialDialog) obj;
                int defaultIndex = UsernamePasswordProvisionFragment.DEFAULT_INDEX;
                fVar.title(StringResourceIds.username_password_provision_auth_error_title, null);
                fVar.message(StringResourceIds.error_invalid_credentials, null, null);
                fVar.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return fVar;
            }
            // Variants 1 and 2 build identical dialogs: the too-many-reminders message and OK,
            // with no title set.
            case 1: {
                com.afollestad.materialdialogs.MaterialDialog fVar2 = (com.afollestad.materialdialogs.MaterialDialog) obj;
                int defaultValue = ReminderAddEditFragment.DEFAULT_VALUE;
                fVar2.message(StringResourceIds.reminders_too_many_reminders_message, null, null);
                fVar2.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return fVar2;
            }
            case 2: {
                com.afollestad.materialdialogs.MaterialDialog fVar3 = (com.afollestad.materialdialogs.MaterialDialog) obj;
                int defaultPosition = ReminderListFragment.DEFAULT_POSITION;
                fVar3.message(StringResourceIds.reminders_too_many_reminders_message, null, null);
                fVar3.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return fVar3;
            }
            default: {
                com.afollestad.materialdialogs.MaterialDialog fVar4 = (com.afollestad.materialdialogs.MaterialDialog) obj;
                int defaultState = JoinInviteFragment.DEFAULT_STATE;
                fVar4.title(StringResourceIds.join_invite_code_popup_title, null);
                fVar4.message(StringResourceIds.join_invite_hint_popup_description, null, null);
                fVar4.negativeButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null);
                return fVar4;
            }
        }
    }
}
