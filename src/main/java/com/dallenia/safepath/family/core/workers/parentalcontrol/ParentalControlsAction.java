package com.dallenia.safepath.family.core.workers.parentalcontrol;

import com.dallenia.safepath.family.core.data.service.DataServiceMarker;
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * The settings download that follows the child's profile sync: subscribes the observer to the
 * repository's settings request (its response is unpacked and the download time stored there).
 */
public final class ParentalControlsAction implements CompletableSource {
    public final ParentalControlsWorker worker;

    public ParentalControlsAction(ParentalControlsWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void subscribe(CompletableObserver observer) {
        DataServiceMarker parentalControlsService = this.worker.parentalControlsService;
        if (parentalControlsService == null) {
            NullChecks.throwUninitialized("parentalControlsService");
            throw null;
        }
        ((ParentalControlRepository) parentalControlsService).updateDeviceInfo().subscribe(observer);
    }
}
