/*
 * Supplies the result of a device-worker step chosen by kind. Each kind sends account info through
 * the worker's application context and returns x.a(); every kind other than 0 also starts
 * PatchDataWorker with that context.
 */
package com.dallenia.safepath.family.core.workers;

import android.content.Context;

import androidx.work.x;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;

import io.reactivex.rxjava3.functions.Supplier;

public final class DeviceWorkerSupplier implements Supplier {
    public final int kind;
    public final DeviceWorker worker;

    public DeviceWorkerSupplier(DeviceWorker deviceWorker, int kind) {
        this.kind = kind;
        this.worker = deviceWorker;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(this.worker, "this$0");
                NullChecks.sendAccountInfo(this.worker.appContext);
                return x.a();
            // Account info is sent before the patch worker starts.
            default:
                DeviceWorker deviceWorker = this.worker;
                NullChecks.checkNotNullParameter(deviceWorker, "this$0");
                Context context = deviceWorker.appContext;
                NullChecks.sendAccountInfo(context);
                PatchDataWorker.start(context);
                return x.a();
        }
    }
}
