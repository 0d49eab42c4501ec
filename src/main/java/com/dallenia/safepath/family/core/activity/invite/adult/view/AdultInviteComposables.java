package com.dallenia.safepath.family.core.activity.invite.adult.view;

import androidx.compose.runtime.internal.e;

/**
 * Holds the composable lambda for the adult invite screen. The numeric argument passed with each
 * lambda is kept as it stands.
 */
public abstract class AdultInviteComposables {

    /**
     * Composable lambda for the adult invite screen content.
     */
    public static final e adultInviteContent = com.afollestad.materialdialogs.utils.a.A(AdultInviteContentLambda.INSTANCE, false,
            -804374049);

    static {
        // The second composable lambda is created but not kept.
        com.afollestad.materialdialogs.utils.a.A(AdultInvitePreviewLambda.INSTANCE, false, 177366363);
    }
}
