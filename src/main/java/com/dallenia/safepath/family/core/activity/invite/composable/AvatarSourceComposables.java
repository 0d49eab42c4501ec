/*
 * Holds three composable lambdas, each wrapping one OptionIcon constant under its own fixed key
 * with tracking turned off.
 */
package com.dallenia.safepath.family.core.activity.invite.composable;

public abstract class AvatarSourceComposables {
    /**
     * Each field is built once when the class initializes, so every caller shares the same
     * instance for its icon instead of allocating a new lambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda avatarSourceLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -2033167778, false, OptionIcon.TAKE_PHOTO_ICON);

    public static final androidx.compose.runtime.internal.ComposableLambda avatarSourceLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1721918443, false, OptionIcon.OPEN_LIBRARY_ICON);

    public static final androidx.compose.runtime.internal.ComposableLambda avatarSourceLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -231349738, false, OptionIcon.CHOOSE_AVATAR_ICON);

    static {
        // The separator lambda is created here but its instance is not kept.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(267130922, false, SeparatorLambda.SEPARATOR);
    }

}
