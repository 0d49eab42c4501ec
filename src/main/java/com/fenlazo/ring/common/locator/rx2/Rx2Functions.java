/*
 * Wraps Single, Completable, Flowable, Observable and Maybe sources so that a progress indicator
 * shows when they are subscribed and hides when they end. Each wrapper shows the indicator under
 * progressId with the message and hides it by the same progressId. Every indicator call goes
 * through scheduleRunnable, so the UI is touched only from the main scheduler, whichever thread
 * the source runs on. Hiding sits in doFinally, so it runs on success, error or disposal.
 */
package com.fenlazo.ring.common.locator.rx2;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class Rx2Functions {

    /**
     * hideProgress is scheduled both in doOnSuccess and in doFinally, so after a success it runs
     * twice for the same progressId.
     */
    public static <T> Single<T> withProgressSingle(final IProgressIndicator progressIndicator,
                                                  final String progressId, final String message, Single<T>
                                                          source1) {
        return source1.doOnSubscribe((Consumer<Disposable>) d -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).doOnSuccess((Consumer<Object>) start -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        }).doFinally(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    /**
     * A Completable has no items, so the indicator stays up until completion, error or disposal.
     */
    public static Completable withProgressCompletable(final IProgressIndicator
                                                                          progressIndicator, final String progressId, final String message, Completable source1) {
        return source1.doOnSubscribe(d -> scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message))).doFinally(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    public static <T> Flowable<T> withProgressFlowable(final IProgressIndicator progressIndicator,
                                                        final String progressId, final String message, Flowable<T> source) {
        // publish shares one upstream subscription between the take(1) and skip(1) branches, so
        // the source is subscribed once, not twice.
        return source.publish((Function<Flowable<T>, Publisher<T>>) upStream -> {
            // Merge two sources derived from the shared upstream, at most two at a time.
            // The shrunk code also passed this first item through e.s.e.a.b.a.d0.c, a class not in
            // the tree.
            Flowable<T> source1 = upStream.take(1L);

            Flowable<T> source2 = upStream.skip(1L);
            ObjectHelper.requireNonNull(source1, "source1 is null");
            ObjectHelper.requireNonNull(source2, "source2 is null");
            Publisher<T>[] sourceArray = new Publisher[]{source1, source2};
            // flatMap with a concurrency of 2 subscribes to both branches at once and merges them,
            // so the first item and then the rest pass through in order.
            return Flowable.fromArray(sourceArray).flatMap(Functions.identity(), false, 2, Flowable.bufferSize());
        }).doOnSubscribe((Consumer<Subscription>) s -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).doOnNext((Consumer<Object>) start -> {
            // Hides the indicator when the first item arrives rather than waiting for termination;
            // later items repeat the hide call.
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        }).doFinally(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    /**
     * Unlike the Flowable wrapper, the indicator stays up through every item and hides only when
     * the stream ends.
     */
    public static <T> Observable<T> withProgressObservable(final IProgressIndicator
                                                          progressIndicator, final String progressId, final String message, Observable<T> source1) {
        return source1.doOnSubscribe((Consumer<Disposable>) d -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).doFinally(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    public static <T> Maybe<T> withProgressMaybe(final IProgressIndicator
                                                    progressIndicator, final String progressId, final String message, Maybe<T> source1) {
        return source1.doOnSubscribe((Consumer<Disposable>) d -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).doFinally(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    /**
     * Schedules the runnable on the main scheduler.
     * @param runnable The runnable to use
     */
    public static void scheduleRunnable(Runnable runnable) {
        // When Rx2Schedulers is in testing mode, this uses its override scheduler (trampoline by
        // default) instead of the Android main thread.
        Rx2Schedulers.getMainScheduler().scheduleDirect(runnable);
    }

    /**
     * A Completable that runs the runnable when subscribed to and then completes; an error path can
     * resume with it to react and end quietly.
     */
    public static Completable runAndComplete(Runnable runnable) {
        // The runnable runs again on each subscription, and any exception it throws becomes the
        // Completable's error.
        return Completable.fromRunnable(runnable);
    }

}
