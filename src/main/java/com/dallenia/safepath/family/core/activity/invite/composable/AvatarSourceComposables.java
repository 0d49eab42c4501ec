package com.dallenia.safepath.family.core.activity.invite.composable;

/**
 * Holds the composable lambdas for the avatar source options, each created once when the class
 * loads.
 */
public abstract class AvatarSourceComposables {
    /**
     * The int argument works as a fixed key for each lambda; the three keys differ, and changing
     * one gives a new lambda identity.
     */
    public static final androidx.compose.runtime.internal.e avatarSourceLambda1 = com.afollestad.materialdialogs.utils.a.A(
            OptionIcon.TAKE_PHOTO_ICON, false, -2033167778);

    public static final androidx.compose.runtime.internal.e avatarSourceLambda2 = com.afollestad.materialdialogs.utils.a.A(
            OptionIcon.OPEN_LIBRARY_ICON, false, -1721918443);

    public static final androidx.compose.runtime.internal.e avatarSourceLambda3 = com.afollestad.materialdialogs.utils.a.A(
            OptionIcon.CHOOSE_AVATAR_ICON, false, -231349738);

    static {
        // The separator lambda is created here but its instance is not kept.
        com.afollestad.materialdialogs.utils.a.A(SeparatorLambda.SEPARATOR, false, 267130922);
    }

}
