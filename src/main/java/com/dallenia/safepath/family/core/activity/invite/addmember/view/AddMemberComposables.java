/*
 * Builds a Compose lambda from AddMemberIconLambda.tryAgainIcon once, at class load, and shares it
 * through a public static field; the static block also wraps geofenceContent.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddMemberComposables {
    public static final ComposableLambda addMemberComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1378615982, false, AddMemberIconLambda.tryAgainIcon);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(795696391, false, AddMemberIconLambda.geofenceContent);
    }
}
