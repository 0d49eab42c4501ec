package com.dallenia.safepath.family.core.activity.invite.setupdevice.view;

import androidx.compose.runtime.internal.e;

/**
 * Each constant wraps one content lambda; the numeric keys must stay unique and unchanged so each
 * composable keeps its identity.
 */
public abstract class SetUpDeviceComposables {

    public static final e composableOne = com.afollestad.materialdialogs.utils.a.A(SetUpDeviceContentLambdas.contentOne, false, -1191797687);

    public static final e composableTwo = com.afollestad.materialdialogs.utils.a.A(SetUpDeviceContentLambdas.contentTwo, false, 1673980296);

    public static final e composableThree = com.afollestad.materialdialogs.utils.a.A(SetUpDeviceContentLambdas.contentThree, false, 436137664);

    public static final e composableFour = com.afollestad.materialdialogs.utils.a.A(SetUpDeviceContentLambdas.contentFour, false, 1374742591);

    static {
        // Created for its side effects only; the result is not kept
        com.afollestad.materialdialogs.utils.a.A(SetUpDeviceExtraLambdas.content, false, 721921757);
    }
}
