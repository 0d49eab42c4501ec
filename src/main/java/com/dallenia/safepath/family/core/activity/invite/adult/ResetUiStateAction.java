/*
 * Action that ends a save's busy state: run sets isWorking to false in the view model's state,
 * using the same compare-and-set loop as the view model's setters. Both kind branches do the same
 * thing, so kind does not change the result.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetUiStateAction implements Action {
    public final int kind;
    public final CreateProfileViewModel viewModel;

    public ResetUiStateAction(CreateProfileViewModel createProfileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = createProfileViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CreateProfileViewModel createProfileViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The view model is checked when the action runs, not at construction, so a null
                // one fails only then.
                NullChecks.checkNotNullParameter(createProfileViewModel, "this$0");
                MutableStateFlow stateFlow = createProfileViewModel.uiState;
                while (true) {
                    Object value = stateFlow.getValue();
                    // Mask 47 clears only bit 16, so isWorking takes the false argument and every
                    // other field, including cameraPermissionDenied, is kept.
                    if (stateFlow.compareAndSet(value, CreateProfileUIState.copy$default((CreateProfileUIState) value, null, null, null, false, false, 47))) {
                        return;
                    }
                }
            default:
                NullChecks.checkNotNullParameter(createProfileViewModel, "this$0");
                MutableStateFlow stateFlow2 = createProfileViewModel.uiState;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(value2, CreateProfileUIState.copy$default((CreateProfileUIState) value2, null, null, null, false, false, 47))) {
                        return;
                    }
                }
        }
    }
}
