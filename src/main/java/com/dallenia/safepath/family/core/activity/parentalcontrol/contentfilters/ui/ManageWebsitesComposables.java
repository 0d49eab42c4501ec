/*
 * Two static values built at class load, each made by passing A one of the manageWebsites lambdas
 * from ContentFiltersLambdas, the flag false and a distinct integer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class ManageWebsitesComposables {

    public static final androidx.compose.runtime.internal.e lambda1 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.manageWebsitesLambda1, false, -1992676063);

    public static final androidx.compose.runtime.internal.e lambda2 = com.afollestad.materialdialogs.utils.a.A(ContentFiltersLambdas.manageWebsitesLambda2, false, -488064701);
}
