// Stand-in for androidx.work:work-rxjava3 (not served by the registry): a worker whose work is an RxJava 3
// Single, subscribed on the worker's background executor, its result or error handed to WorkManager.
package androidx.work.rxjava3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private Disposable running;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The work: a Single of the result, subscribed once per run. */
    @NonNull
    public abstract Single<Result> createWork();

    /** The scheduler the work is subscribed on: the worker's background executor. */
    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor(), false);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        running = createWork()
                .subscribeOn(getBackgroundScheduler())
                .observeOn(Schedulers.from(getTaskExecutor().getSerialTaskExecutor(), false))
                .subscribe(future::set, future::setException);
        future.addListener(() -> {
            if (future.isCancelled() && running != null) {
                running.dispose();
            }
        }, getTaskExecutor().getSerialTaskExecutor());
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (running != null) {
            running.dispose();
        }
    }
}
