/*
 * Consumer that adds each string it receives as an action on the IntentFilter given to its
 * constructor; a non-String argument throws ClassCastException.
 */
package com.dallenia.safepath.family.core.fragment.device;

import android.content.IntentFilter;

import java.util.function.Consumer;

public final class IntentActionConsumer implements Consumer {
    public final Object intentFilter;

    public IntentActionConsumer(IntentFilter intentFilter) {
        this.intentFilter = intentFilter;
    }

    @Override
    public final void accept(Object obj) {
        ((IntentFilter) this.intentFilter).addAction((String) obj);
    }
}
