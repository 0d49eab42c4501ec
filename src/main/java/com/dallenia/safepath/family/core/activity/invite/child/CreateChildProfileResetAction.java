/*
 * Clears the busy flag of the child-profile view model when run, undoing the true that
 * CreateChildProfileDisposableConsumer sets on subscribe. It writes isWorking false into uiState
 * and keeps every other field. Both variants behave the same.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateChildProfileResetAction implements Action {
    public final int variant;
    public final CreateChildProfileViewModel viewModel;

    public CreateChildProfileResetAction(CreateChildProfileViewModel createChildProfileViewModel, int variant) {
        this.variant = variant;
        this.viewModel = createChildProfileViewModel;
    }

    public final void run() {
        int i = this.variant;
        CreateChildProfileViewModel createChildProfileViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A null view model is rejected here, before its state flow is read.
                NullChecks.checkNotNullParameter(createChildProfileViewModel, "this$0");
                MutableStateFlow stateFlow = createChildProfileViewModel.uiState;
                // Mask 31 keeps the first five fields and replaces isWorking with false. If a
                // concurrent writer changed the state between the read and compareAndSet, the loop
                // reads it again and retries.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) value, null, null, false, null, null, false, 31))) {
                        return;
                    }
                }
            default:
                NullChecks.checkNotNullParameter(createChildProfileViewModel, "this$0");
                MutableStateFlow otherStateFlow = createChildProfileViewModel.uiState;
                while (true) {
                    Object otherValue = otherStateFlow.getValue();
                    if (otherStateFlow.compareAndSet(otherValue, CreateChildProfileUiState.copy$default((CreateChildProfileUiState) otherValue, null, null, false, null, null, false, 31))) {
                        return;
                    }
                }
        }
    }
}
