/*
 * Keeps one composable lambda, built when the class loads, that wraps the drag handle content from
 * DragHandleContent.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal;

public abstract class BottomSheetLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802205567, false, DragHandleContent.Companion.getDragHandle());
}
