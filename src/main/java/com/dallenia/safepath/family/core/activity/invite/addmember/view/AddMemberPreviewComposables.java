/*
 * Wraps AddMemberTitleItem.instance in a Compose lambda once, at class load, and shares it through
 * a public static field.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddMemberPreviewComposables {
    public static final ComposableLambda addMemberPreviewComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-543781088, false, AddMemberTitleItem.instance);
}
