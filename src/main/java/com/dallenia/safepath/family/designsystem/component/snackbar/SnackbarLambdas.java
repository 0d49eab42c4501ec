/*
 * Holds one untracked ComposableLambda, created once at class load from SnackbarHostContentKt's
 * snackbar content.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SnackbarLambdas {
    public static final ComposableLambda SnackbarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1287646035, false, SnackbarHostContentKt.getSnackbarHostContent());
}
