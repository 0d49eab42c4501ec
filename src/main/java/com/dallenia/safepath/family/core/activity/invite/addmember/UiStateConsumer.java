/*
 * Applies the outcome of loading profile type options to the uiState flow of AddMemberViewModel.
 * Mode 0 handles a success Pair of options and an always-show flag, and any other mode handles a
 * Throwable. Both paths first clear the shared Handler, then end loading through compare-and-set
 * loops. On success, the options decide between an error state, picking the only option
 * automatically through alertEvent, or showing the full list.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import android.os.Handler;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiStateConsumer implements Consumer {
    public final int mode;
    public final Handler handler;
    public final AddMemberViewModel viewModel;

    public UiStateConsumer(Handler handler, AddMemberViewModel viewModel, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                Handler handler = this.handler;
                AddMemberViewModel this$0 = this.viewModel;
                Pair pair = (Pair) obj;
                NullChecks.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List profiles = (List) pair.component1();
                boolean alwaysShowOptions = (Boolean) pair.component2();
                // Passing null removes every pending callback and message on this Handler, not
                // only those posted with a given token.
                handler.removeCallbacksAndMessages((Object) null);
                // Each loop retries until the state update is applied atomically.
                if (profiles.isEmpty()) {
                    MutableStateFlow stateFlow = this$0.uiState;
                    Object value;
                    // An empty list is treated as an error: loading stops and hasError is set,
                    // while the old options stay.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AddMemberProfileUiState.copy$default((AddMemberProfileUiState) value, false, true, 4))) {
                    }
                    return;
                } else if (profiles.size() == 1 && !alwaysShowOptions) {
                    MutableStateFlow stateFlow2 = this$0.uiState;
                    Object value;
                    while (!stateFlow2.compareAndSet(value = stateFlow2.getValue(), AddMemberProfileUiState.copy$default((AddMemberProfileUiState) value, false, false, 4))) {
                    }
                    this$0.alertEvent.tryEmit(((ProfileTypeOption) profiles.get(0)).profileType);
                    return;
                } else {
                    // Only this branch replaces profileTypes; the other branches keep the list
                    // already in the state.
                    MutableStateFlow stateFlow3 = this$0.uiState;
                    Object value;
                    do {
                        value = stateFlow3.getValue();
                    } while (!stateFlow3.compareAndSet(value, new AddMemberProfileUiState(profiles, false, false)));
                    return;
                }
            }
            default: {
                Handler handler2 = this.handler;
                AddMemberViewModel this$02 = this.viewModel;
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "error");
                // The error is logged, then loading stops and hasError is set; the screen
                // keeps its last options.
                timber.log.Timber.e(error);
                handler2.removeCallbacksAndMessages((Object) null);
                MutableStateFlow stateFlow4 = this$02.uiState;
                Object value;
                while (!stateFlow4.compareAndSet(value = stateFlow4.getValue(), AddMemberProfileUiState.copy$default((AddMemberProfileUiState) value, false, true, 4))) {
                }
                return;
            }
        }
    }
}
