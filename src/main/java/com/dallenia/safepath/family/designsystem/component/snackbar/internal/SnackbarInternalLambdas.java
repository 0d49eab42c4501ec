package com.dallenia.safepath.family.designsystem.component.snackbar.internal;

public abstract class SnackbarInternalLambdas {
    /**
     * Composable lambda for the dismiss button label, created once and shared by every snackbar.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda Lambda = com.afollestad.materialdialogs.utils.a.A(DismissButtonLabel.INSTANCE, false,
            -1140087285);
}
