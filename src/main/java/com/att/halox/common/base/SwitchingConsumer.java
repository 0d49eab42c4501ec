package com.att.halox.common.base;

import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeViewModel;
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState;

import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One of the app's success consumers merged by kind; the tree creates only kind 20, which ends
 * the screen-time save of a ScreenTimeViewModel (target): the state leaves loading.
 */
public final class SwitchingConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public SwitchingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        ScreenTimeViewModel viewModel = (ScreenTimeViewModel) target;
        // Rereads the state and retries until compareAndSet applies, so a concurrent update is not
        // overwritten; mask 383 keeps every field but isLoading, which becomes false.
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = viewModel.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ScreenTimeState.copy$default((ScreenTimeState) value, false, null, null, null, 0L, 0L, false, false, null, 383)));
    }
}
