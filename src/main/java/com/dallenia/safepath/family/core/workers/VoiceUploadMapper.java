package com.dallenia.safepath.family.core.workers;

import androidx.compose.foundation.q0;
import androidx.work.x;

import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;

import io.reactivex.rxjava3.functions.l;

public final class VoiceUploadMapper implements l {
    public final int kind;

    public VoiceUploadMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind returns a success result; the companion reads only touch those classes and change
     * nothing returned.
     */
    @Override // io.reactivex.rxjava3.functions.l
    public final Object get() {
        // Kinds 0 to 13 are listed, and unknown kinds fall through to the same success result, so
        // no value fails.
        switch (this.kind) {
            case 0:
                return x.a();
            case 1:
                q0 companion = DriveWorker.Companion;
                return x.a();
            case 2:
                return x.a();
            case 3:
                q0 companion2 = LegalDocumentWorker.Companion;
                return x.a();
            case 4:
                q0 companion3 = ParentalControlCategoryListWorker.Companion;
                return x.a();
            case 5:
                LogTags companion4 = PatchDeviceDataWorker.Companion;
                return x.a();
            case 6:
                LogTags companion5 = ProvisionWorker.Companion;
                return x.a();
            case 7:
                q0 companion6 = RemoteLoggingKeyUpdateWorker.Companion;
                return x.a();
            case 8:
                LogTags logTags = ReportVirtualDeviceWorker.logTags;
                return x.a();
            case 9:
                return x.a();
            case 10:
                return x.a();
            case 11:
                return x.a();
            case 12:
                int flags = ParentalControlsWorker.NO_FLAGS;
                return x.a();
            case 13:
                q0 companion7 = PatchDataWorker.Companion;
                return x.a();
            default:
                return x.a();
        }
    }
}
