/*
 * Holds six static values built once when the class loads. Each comes from A called with one of
 * the six list lambdas in ContentFiltersLambdas, the flag false and its own integer constant, in
 * matching order. The class is abstract and has no instance members, so it serves only as a home
 * for these fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class ContentFilterListComposables {

    public static final androidx.compose.runtime.internal.e lambda1 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.listLambda1, false, 503831169);

    public static final androidx.compose.runtime.internal.e lambda2 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.listLambda2, false, -1628728534);

    public static final androidx.compose.runtime.internal.e lambda3 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.listLambda3, false, -1397060023);

    public static final androidx.compose.runtime.internal.e lambda4 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.listLambda4, false, -1165391512);

    public static final androidx.compose.runtime.internal.e lambda5 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.listLambda5, false, -933723001);

    public static final androidx.compose.runtime.internal.e lambda6 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.listLambda6, false, -702054490);
}
