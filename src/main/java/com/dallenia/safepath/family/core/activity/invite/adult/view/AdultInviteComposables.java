package com.dallenia.safepath.family.core.activity.invite.adult.view;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the composable lambda for the adult invite screen. The numeric argument passed with each
 * lambda is kept as it stands.
 */
public abstract class AdultInviteComposables {

    /**
     * Composable lambda for the adult invite screen content.
     */
    public static final ComposableLambda adultInviteContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-804374049, false, AdultInviteContentLambda.INSTANCE);

    static {
        // The second composable lambda is created but not kept.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(177366363, false, AdultInvitePreviewLambda.INSTANCE);
    }
}
