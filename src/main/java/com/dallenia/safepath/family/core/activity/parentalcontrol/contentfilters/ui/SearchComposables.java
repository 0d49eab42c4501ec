/*
 * Holds one static value built at class load by passing searchLambda1, false and an integer to A.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class SearchComposables {

    public static final androidx.compose.runtime.internal.e lambda1 = com.afollestad.materialdialogs.utils.a.A(ToolbarSearchLambdas.searchLambda1, false, -153246562);
}
