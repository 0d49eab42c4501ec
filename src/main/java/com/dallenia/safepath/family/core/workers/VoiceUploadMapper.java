/*
 * Supplies ListenableWorker.Result.success() on every branch, whatever the kind. The kind only
 * decides which worker class, if any, has a static member read first. Reading a static field such
 * as a Companion or NO_FLAGS initializes that class if it was not yet initialized, before the
 * result is built.
 */
package com.dallenia.safepath.family.core.workers;

import androidx.work.ListenableWorker;

import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;

import io.reactivex.rxjava3.functions.Supplier;

public final class VoiceUploadMapper implements Supplier {
    public final int kind;

    public VoiceUploadMapper(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        // Kinds 0, 2, 9, 10 and 11, and any value outside 0 to 13, touch no other class.
        switch (this.kind) {
            case 0:
                return ListenableWorker.Result.success();
            case 1:
                // Kinds 1 and 3 to 8 read the Companion of a worker in this package.
                DriveWorker.Companion companion = DriveWorker.Companion;
                return ListenableWorker.Result.success();
            case 2:
                return ListenableWorker.Result.success();
            case 3:
                LegalDocumentWorker.Companion companion2 = LegalDocumentWorker.Companion;
                return ListenableWorker.Result.success();
            case 4:
                ParentalControlCategoryListWorker.Companion companion3 = ParentalControlCategoryListWorker.Companion;
                return ListenableWorker.Result.success();
            case 5:
                PatchDeviceDataWorker.Companion companion4 = PatchDeviceDataWorker.Companion;
                return ListenableWorker.Result.success();
            case 6:
                ProvisionWorker.Companion companion5 = ProvisionWorker.Companion;
                return ListenableWorker.Result.success();
            case 7:
                RemoteLoggingKeyUpdateWorker.Companion companion6 = RemoteLoggingKeyUpdateWorker.Companion;
                return ListenableWorker.Result.success();
            case 8:
                ReportVirtualDeviceWorker.Companion companion8 = ReportVirtualDeviceWorker.Companion;
                return ListenableWorker.Result.success();
            case 9:
                return ListenableWorker.Result.success();
            case 10:
                return ListenableWorker.Result.success();
            case 11:
                return ListenableWorker.Result.success();
            case 12:
                // Kind 12 reads a flag value from ParentalControlsWorker in the parentalcontrol
                // package.
                int flags = ParentalControlsWorker.NO_FLAGS;
                return ListenableWorker.Result.success();
            case 13:
                // Kind 13 reads the Companion of the status package's PatchDataWorker.
                PatchDataWorker.Companion companion7 = PatchDataWorker.Companion;
                return ListenableWorker.Result.success();
            default:
                return ListenableWorker.Result.success();
        }
    }
}
