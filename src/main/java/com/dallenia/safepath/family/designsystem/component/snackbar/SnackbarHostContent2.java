/*
 * Renders the design-system snackbar host for a given SnackbarHostState through the shared
 * Instance. Content null-checks the state and opens a replaceable group. It hands the state and
 * the single snackbar content lambda from SnackbarLambdas to SnackbarLayouts.DSSnackbarHost, then
 * closes the group, so every call reuses the same lambda object.
 */
package com.dallenia.safepath.family.designsystem.component.snackbar;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.Tagged;

import com.dallenia.safepath.family.designsystem.component.snackbar.internal.SnackbarLayouts;

public final class SnackbarHostContent2 implements Tagged {
    public static final SnackbarHostContent2 Instance = new SnackbarHostContent2();

    public final void Content(SnackbarHostState snackbarHostState, Composer composer) {
        NullChecks.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1023254438);
        SnackbarLayouts.DSSnackbarHost(snackbarHostState, (kotlin.jvm.functions.Function3) SnackbarLambdas.SnackbarLambda, composerImpl, 390);
        composerImpl.endReplaceableGroup();
    }
}
