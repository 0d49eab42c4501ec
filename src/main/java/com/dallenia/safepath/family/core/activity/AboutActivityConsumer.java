/*
 * Rx consumer that routes an emitted value to AboutActivity. Variant 0 treats it as the loaded
 * item list and any other variant as a load error, so a value of the wrong type makes the cast
 * throw.
 */
package com.dallenia.safepath.family.core.activity;

import java.util.List;

public final class AboutActivityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    public final AboutActivity activity;

    public AboutActivityConsumer(AboutActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                AboutActivity.onItemsLoaded(this.activity, (List) obj);
                return;
            default:
                AboutActivity.onItemsLoadError(this.activity, (Throwable) obj);
                return;
        }
    }
}
