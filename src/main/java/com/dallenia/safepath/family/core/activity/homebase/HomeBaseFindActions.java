/*
 * Implements an RxJava Action that routes a find stream's callback to a static
 * HomeBaseFindActivity handler chosen by kind. 0 calls onFindComplete, 1 calls onFindFinally, and
 * every other value calls onFindTerminate. The same held activity is passed to whichever handler
 * runs.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import io.reactivex.rxjava3.functions.Action;

public final class HomeBaseFindActions implements Action {
    public final int kind;
    public final HomeBaseFindActivity activity;

    public HomeBaseFindActions(HomeBaseFindActivity homeBaseFindActivity, int i) {
        this.kind = i;
        this.activity = homeBaseFindActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.kind;
        HomeBaseFindActivity homeBaseFindActivity = this.activity;
        switch (i) {
            case 0:
                HomeBaseFindActivity.onFindComplete(homeBaseFindActivity);
                return;
            case 1:
                HomeBaseFindActivity.onFindFinally(homeBaseFindActivity);
                return;
            default:
                HomeBaseFindActivity.onFindTerminate(homeBaseFindActivity);
                return;
        }
    }
}
