/*
 * Rx consumer bound to QuietModeDetailsFragment, whose variant picks how the argument is handled.
 * Variants 0 and 2 expect a Disposable and show progress; variant 1 and every other value expect a
 * Throwable and pass it to onPatchError. The save click uses variant 2 for doOnSubscribe and 3 for
 * errors.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class QuietModeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the consumers below runs.
    public final int variant;
    public final QuietModeDetailsFragment owner;

    public QuietModeConsumer(QuietModeDetailsFragment quietModeDetailsFragment, int i) {
        this.variant = i;
        this.owner = quietModeDetailsFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        QuietModeDetailsFragment quietModeDetailsFragment = this.owner;
        // Only the outer switch decides the outcome, because both arms of each inner switch do the
        // same thing; with variant 3, for example, the outer default casts obj to Throwable and
        // calls onPatchError.
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException when a consumer meant for Disposable values
                // is given anything else, and the same holds for the Throwable casts below.
                io.reactivex.rxjava3.disposables.Disposable cVar = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (this.variant) {
                    case 0:
                        NullChecks.checkNotNullParameter(cVar, "it");
                        quietModeDetailsFragment.setProgressVisible(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(cVar, "it");
                        quietModeDetailsFragment.setProgressVisible(true);
                        return;
                }
            case 1:
                Throwable th = (Throwable) obj;
                switch (this.variant) {
                    case 1:
                        NullChecks.checkNotNullParameter(th, "p0");
                        quietModeDetailsFragment.onPatchError(th);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(th, "p0");
                        quietModeDetailsFragment.onPatchError(th);
                        return;
                }
            case 2:
                io.reactivex.rxjava3.disposables.Disposable cVar2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (this.variant) {
                    case 0:
                        NullChecks.checkNotNullParameter(cVar2, "it");
                        quietModeDetailsFragment.setProgressVisible(true);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(cVar2, "it");
                        quietModeDetailsFragment.setProgressVisible(true);
                        return;
                }
            default:
                Throwable th2 = (Throwable) obj;
                switch (this.variant) {
                    case 1:
                        NullChecks.checkNotNullParameter(th2, "p0");
                        quietModeDetailsFragment.onPatchError(th2);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(th2, "p0");
                        quietModeDetailsFragment.onPatchError(th2);
                        return;
                }
        }
    }
}
