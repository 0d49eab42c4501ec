/*
 * RxJava consumer for a DriveDetailFragment. Kind 0 submits the received list to the fragment's
 * adapter; any other kind logs the received error and shows the fragment's empty state.
 */
package com.dallenia.safepath.family.core.activity.drive;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class DriveSummaryConsumer implements Consumer {
    public final int kind;
    public final DriveDetailFragment owner;

    public DriveSummaryConsumer(DriveDetailFragment driveDetailFragment, int i) {
        this.kind = i;
        this.owner = driveDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        DriveDetailFragment driveDetailFragment = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "it");
                // Any list size, empty included, goes straight to the adapter, and no empty-state
                // switch happens on this path.
                driveDetailFragment.adapter.submitList(list);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.w(throwable);
                DriveDetailFragment.showEmptyState(driveDetailFragment);
                return;
        }
    }
}
