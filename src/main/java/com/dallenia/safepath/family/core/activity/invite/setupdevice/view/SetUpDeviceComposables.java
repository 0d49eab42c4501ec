/*
 * Holds four Compose lambda instances, each built once when the class loads from the matching
 * SetUpDeviceContentLambdas content, for other code to reference as static fields.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Abstract and with only static members, so it cannot be instantiated directly.
 */
public abstract class SetUpDeviceComposables {

    public static final ComposableLambda composableOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1191797687, false, SetUpDeviceContentLambdas.contentOne);

    public static final ComposableLambda composableTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1673980296, false, SetUpDeviceContentLambdas.contentTwo);

    public static final ComposableLambda composableThree = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(436137664, false, SetUpDeviceContentLambdas.contentThree);

    public static final ComposableLambda composableFour = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1374742591, false, SetUpDeviceContentLambdas.contentFour);

    static {
        // Created for its side effects only; the result is not kept
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(721921757, false, SetUpDeviceExtraLambdas.content);
    }
}
