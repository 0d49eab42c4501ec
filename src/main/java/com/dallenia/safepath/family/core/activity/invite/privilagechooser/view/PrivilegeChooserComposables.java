package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view;

/**
 * Holds the admin and viewer row contents as composable lambdas, each created once when the class
 * loads.
 */
public abstract class PrivilegeChooserComposables {
    /**
     * The int argument is a fixed key for each lambda, so the two rows must keep different keys.
     */
    public static final androidx.compose.runtime.internal.e chooserLambda1 = com.afollestad.materialdialogs.utils.a.A(
            RoleOptionRowContent.ADMIN_ROW, false, 382785391);

    public static final androidx.compose.runtime.internal.e chooserLambda2 = com.afollestad.materialdialogs.utils.a.A(
            RoleOptionRowContent.VIEWER_ROW, false, 702041944);

}
