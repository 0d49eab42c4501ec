// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (hilt-work is not served by the
// registry): makes one kind of worker for the WorkManager.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {

    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
