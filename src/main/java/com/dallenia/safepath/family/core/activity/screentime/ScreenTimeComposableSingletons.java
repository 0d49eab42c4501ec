/*
 * Passes the permissions-disabled content, its header and the permissions dialog content through
 * a.A once, in the static initializer. The first two results are kept in the public static fields.
 * The result of the third call is not stored.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public abstract class ScreenTimeComposableSingletons {
	public static final androidx.compose.runtime.internal.e screenTimeContentLambda;
	public static final androidx.compose.runtime.internal.e screenTimeHeaderLambda;

	static {
		screenTimeContentLambda = com.afollestad.materialdialogs.utils.a.A(
				PermissionsDisabledContent.content, false, 681059473);
		screenTimeHeaderLambda = com.afollestad.materialdialogs.utils.a.A(
				PermissionsDisabledContent.header, false, -2067439622);

		final PermissionsDialogContent perms = PermissionsDialogContent.INSTANCE;
		com.afollestad.materialdialogs.utils.a.A(perms, false, -250850811);
	}
}
