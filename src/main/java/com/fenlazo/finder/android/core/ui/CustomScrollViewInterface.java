/*
 * Callback that CustomScrollView calls when it is scrolled to the bottom.
 */
package com.fenlazo.finder.android.core.ui;

public interface CustomScrollViewInterface {
    void onReachingTheBottom();
}
