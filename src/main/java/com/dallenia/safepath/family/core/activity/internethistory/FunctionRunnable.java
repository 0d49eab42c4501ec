/*
 * An RxJava Action that, when run, forwards its stored action object to one of three static
 * helpers chosen by kind: 0 goes to InternetHistoryActivity.runAction, 1 goes to
 * InternetUsageActivity.invokeUpdateCallback, and any other value goes to invokePatchCallback.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageActivity;

public final class FunctionRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final kotlin.jvm.functions.a action;

    public FunctionRunnable(int kind, kotlin.jvm.functions.a action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int kind = this.kind;
        kotlin.jvm.functions.a action = this.action;
        // The stored action is only forwarded here and is never called directly, so what runs
        // depends entirely on the chosen helper.
        switch (kind) {
            case 0:
                InternetHistoryActivity.runAction(action);
                return;
            case 1:
                InternetUsageActivity.invokeUpdateCallback(action);
                return;
            default:
                InternetUsageActivity.invokePatchCallback(action);
                return;
        }
    }
}
