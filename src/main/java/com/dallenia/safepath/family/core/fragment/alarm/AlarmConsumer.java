/*
 * Acts on an Rx callback value for an AlarmAddEditFragment, chosen by caseId: cases 0 and 2 show
 * the progress indicator and ignore the value, while case 1 and any other case pass the value to
 * handlePatchError as a Throwable.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

import io.reactivex.rxjava3.functions.Consumer;

public final class AlarmConsumer implements Consumer {
    public final int caseId;
    public final AlarmAddEditFragment fragment;

    public AlarmConsumer(AlarmAddEditFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int caseId = this.caseId;
        AlarmAddEditFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                fragment.setProgressVisible(true);
                return;
            case 1:
                // A value that is not a Throwable fails this cast with ClassCastException.
                AlarmAddEditFragment.handlePatchError(fragment, (Throwable) value);
                return;
            case 2:
                fragment.setProgressVisible(true);
                return;
            default:
                AlarmAddEditFragment.handlePatchError(fragment, (Throwable) value);
        }
    }
}
