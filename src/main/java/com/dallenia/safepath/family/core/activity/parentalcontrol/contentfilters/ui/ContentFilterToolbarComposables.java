/*
 * Three static values built at class load by passing A a lambda, false and a distinct integer. The
 * first lambda comes from ToolbarSearchLambdas and the other two from ContentFiltersLambdas.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class ContentFilterToolbarComposables {

    public static final androidx.compose.runtime.internal.e lambda1 = com.afollestad.materialdialogs.utils.a.A(ToolbarSearchLambdas.toolbarLambda1, false, 1686133201);

    public static final androidx.compose.runtime.internal.e lambda2 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.toolbarLambda2, false, -480701658);

    public static final androidx.compose.runtime.internal.e lambda3 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.toolbarLambda3, false, 1594528473);
}
