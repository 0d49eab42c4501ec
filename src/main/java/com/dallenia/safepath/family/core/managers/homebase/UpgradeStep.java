/*
 * Serves as both a Consumer and a Function in the upgrade Rx chain, with kind picking the
 * behaviour. As a Consumer, any kind posts a FIRMWARE_UPGRADE_STARTED event on the manager's
 * EventBus when given the subscription's Disposable. As a Function, kind 0 turns a Boolean into a
 * timer Completable when true, or an immediate completion when false. Any other kind takes a host,
 * fetches its version from the service and continues into FirmwareUpgradeFunction kind 2, which
 * decides whether to upgrade.
 */
package com.dallenia.safepath.family.core.managers.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.events.Event;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UpgradeStep implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final HomeBaseManager manager;

    public UpgradeStep(HomeBaseManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public void postUpgradeStarted(io.reactivex.rxjava3.disposables.Disposable c) {
        // The Disposable is only checked for null; the posted event does not carry it.
        NullChecks.checkNotNullParameter(c, "it");
        manager.eventBus.post(new Event("FIRMWARE_UPGRADE_STARTED"));
    }

    @Override
    public void accept(Object c) {
        switch (kind) {
            case 0:
                postUpgradeStarted((io.reactivex.rxjava3.disposables.Disposable)c);
                break;
            default:
                postUpgradeStarted((io.reactivex.rxjava3.disposables.Disposable)c);
                break;
        }
    }

    @Override
    public Object apply(Object param4) {
        switch (kind) {
            case 0:
                Boolean v = (Boolean) param4;
                // A null Boolean fails here with an explicit check before it would be unboxed.
                NullChecks.checkNotNull(v);
                if (v.booleanValue()) {
                    // Timer on the computation scheduler
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = io.reactivex.rxjava3.schedulers.e.b;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    return new io.reactivex.rxjava3.internal.operators.completable.t(unit, scheduler);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
            default:
                String v2 = (String) param4;
                NullChecks.checkNotNullParameter(v2, "host");
                // Needs the manager's service to be a HomeBaseServiceImpl, as
                // FirmwareUpgradeFunction also does.
                io.reactivex.rxjava3.core.Single singleVersion = ((HomeBaseServiceImpl)manager.homeBaseService).getVersion(v2);
                // Passes the same host on, so the upgrade targets the home base that reported this
                // version.
                return singleVersion.flatMapCompletable(new FirmwareUpgradeFunction(manager, v2, 2));
        }
    }
}
