/*
 * Marks the child-profile view model as busy when an RxJava stream is subscribed. For each
 * Disposable it receives, it writes isWorking true into the shared uiState flow and keeps the
 * other five fields. Both variants do the same thing.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateChildProfileDisposableConsumer implements Consumer {
    /**
     * Picks the branch in onSubscribe and accept. Every value leads to the same behaviour.
     */
    public final int variant;
    public final CreateChildProfileViewModel viewModel;

    public CreateChildProfileDisposableConsumer(CreateChildProfileViewModel createChildProfileViewModel, int variant) {
        this.variant = variant;
        this.viewModel = createChildProfileViewModel;
    }

    public final void onSubscribe(Disposable disposable) {
        int i = this.variant;
        CreateChildProfileViewModel createChildProfileViewModel = this.viewModel;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(disposable, "it");
                MutableStateFlow stateFlow = createChildProfileViewModel.uiState;
                // compareAndSet fails if another writer replaced the state after getValue. The
                // loop then reads the state again and retries, so that other write is not lost.
                // Mask 31 (1+2+4+8+16) keeps the name, avatar, birthday flag, year and month, and
                // takes the new isWorking value of true.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) value, null, null, false, null, null, true, 31))) {
                        return;
                    }
                }
            default:
                NullChecks.checkNotNullParameter(disposable, "it");
                MutableStateFlow otherStateFlow = createChildProfileViewModel.uiState;
                while (true) {
                    Object otherValue = otherStateFlow.getValue();
                    if (otherStateFlow.compareAndSet(otherValue, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) otherValue, null, null, false, null, null, true, 31))) {
                        return;
                    }
                }
        }
    }

    /**
     * The cast means a value that is not a Disposable throws ClassCastException before any state
     * changes.
     */
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                onSubscribe((Disposable) obj);
                return;
            default:
                onSubscribe((Disposable) obj);
                return;
        }
    }
}
