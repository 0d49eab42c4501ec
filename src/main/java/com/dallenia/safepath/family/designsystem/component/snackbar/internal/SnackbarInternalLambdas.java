/*
 * Holds one untracked ComposableLambda, built once at class load with key -1140087285, that wraps
 * DismissButtonLabel.INSTANCE.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar.internal;

public abstract class SnackbarInternalLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda Lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1140087285, false,
            DismissButtonLabel.INSTANCE);
}
