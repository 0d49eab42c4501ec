/*
 * A Supplier whose get builds one of two Completables, chosen by mode, from the source and context
 * it was given. In mode 0 it tears down the drive service when the given id equals the device
 * service's ownUdid. Any other mode deletes the entries of a map one by one through a message
 * service.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.drive.DriveService;

import java.util.Map;
import java.util.Objects;

public final class DeferredTask implements io.reactivex.rxjava3.functions.Supplier {

    public final int mode;
    /**
     * Its type depends on mode: a DeviceServiceImpl for 0, otherwise a Map.
     */
    public final Object source;
    /**
     * A String id for mode 0, otherwise a MessageService.
     */
    public final Object context;

    public DeferredTask(int i, Object source, Object context) {
        this.mode = i;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        Object context = this.context;
        Object source = this.source;
        switch (mode) {
            case 0:
                DeviceServiceImpl deviceServiceImpl = (DeviceServiceImpl) source;
                String str = (String) context;
                // Only the current device touches its drive manager.
                if (Objects.equals(deviceServiceImpl.ownUdid, str)) {
                    // The drive service is taken from the DoubleCheck provider on each call, and
                    // onErrorComplete turns a teardown failure into normal completion so the
                    // caller's chain goes on.
                    return ((DriveService) ((dagger.internal.DoubleCheck) deviceServiceImpl.driveManager).get()).teardown().onErrorComplete();
                }
                // Any other id gets an already-finished Completable, so the return type is the
                // same either way.
                io.reactivex.rxjava3.core.Completable empty = io.reactivex.rxjava3.core.Completable.complete();
                return empty;
            default:
                Map map = (Map) source;
                MessageService messageService = (MessageService) context;
                io.reactivex.rxjava3.core.Observable entries = io.reactivex.rxjava3.core.Observable.fromIterable((Iterable) map.entrySet());
                PayloadDeleteFunction payloadDeleteFunction = new PayloadDeleteFunction(messageService, 2);
                io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(2, "capacityHint");
                // Each entry's delete starts only after the previous one completes; an empty map
                // completes at once, and the first error stops the rest.
                return entries.concatMapCompletable(payloadDeleteFunction);
        }
    }
}
