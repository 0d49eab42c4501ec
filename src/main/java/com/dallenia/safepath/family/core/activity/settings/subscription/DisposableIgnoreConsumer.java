/*
 * RxJava consumer whose accept casts the incoming value to Disposable and checks it is not null,
 * then does nothing more. A shared INSTANCE is exposed.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DisposableIgnoreConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final DisposableIgnoreConsumer INSTANCE = new DisposableIgnoreConsumer();

    public DisposableIgnoreConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        NullChecks.checkNotNull((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
    }
}
