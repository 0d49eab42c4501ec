/*
 * Rx action bound to QuietModesFragment, whose variant chooses between two endings. Both hide the
 * progress indicator; every variant other than 0 first logs through Timber that the quiet mode
 * state reached the server.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class QuietModeStateAction implements io.reactivex.rxjava3.functions.Action {
    // Selects which of the actions below runs.
    public final int variant;
    public final QuietModesFragment owner;

    public QuietModeStateAction(QuietModesFragment quietModesFragment, int i) {
        this.variant = i;
        this.owner = quietModesFragment;
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        int defaultFlag2;
        switch (this.variant) {
            case 0:
                int defaultFlag3 = QuietModesFragment.DEFAULT_FLAG;
                QuietModesFragment quietModesFragment = this.owner;
                NullChecks.checkNotNullParameter(quietModesFragment, "this$0");
                quietModesFragment.setProgressVisible(false);
                return;
            // Any value except 0 lands here, so this is the branch with the success log.
            default:
                defaultFlag2 = QuietModesFragment.DEFAULT_FLAG;
                QuietModesFragment quietModesFragment2 = this.owner;
                NullChecks.checkNotNullParameter(quietModesFragment2, "this$0");
                timber.log.Timber.i("Success sending quiet mode state to server");
                quietModesFragment2.setProgressVisible(false);
                return;
        }
    }
}
