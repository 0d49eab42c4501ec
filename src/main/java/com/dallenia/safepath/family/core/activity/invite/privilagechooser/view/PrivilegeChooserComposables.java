/*
 * Holds two shared composable lambdas, each built once with its own fixed key and no tracking. One
 * wraps the admin row content and the other the viewer row content.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view;

public abstract class PrivilegeChooserComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda chooserLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            382785391, false, RoleOptionRowContent.ADMIN_ROW);

    public static final androidx.compose.runtime.internal.ComposableLambda chooserLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            702041944, false, RoleOptionRowContent.VIEWER_ROW);

}
