package com.fenlazo.ring.common.locator.rx2;

import dagger.internal.Preconditions;
import e.s.e.a.b.a.d0;

import io.reactivex.a0;
import io.reactivex.disposables.b;
import io.reactivex.e0;
import io.reactivex.functions.f_2;
import io.reactivex.functions.l_2;
import io.reactivex.i_2;
import io.reactivex.internal.functions.a;
import io.reactivex.internal.operators.flowable.g1;
import io.reactivex.n_2;
import io.reactivex.r;
import io.reactivex.Observable;
import io.reactivex.w;

import m.d.d_2;

public final class Rx2Functions {

    /**
     * Showing and hiding are posted through scheduleRunnable, so these hooks may fire on any
     * thread while the indicator is only touched on the main scheduler.
     */
    public static w withProgressSingle(final IProgressIndicator progressIndicator,
                                                  final String progressId, final String message, t
                                                          source1) {
        return source1.c((f_2<b>) d -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).b((f_2<Object>) start -> {
            // hideProgress is wired to two hooks here, so it must be harmless when called twice
            // for the same progressId.
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        }).a(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    public static io.reactivex.f_2 withProgressCompletable(final IProgressIndicator
                                                                          progressIndicator, final String progressId, final String message, io.reactivex.b source1) {
        return source1.c(d -> scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message))).b(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    public static m.d.b withProgressFlowable(final IProgressIndicator progressIndicator,
                                                        final String progressId, final String message, i_2 source) {
        return source.g((l_2<i_2, m.d.b>) upStream -> {
            // Merge two sources derived from the shared upstream, at most two at a time.
            i_2 source1 = upStream.b(1L).b(d0.c);

            i_2 source2 = x
                    .a(new g1(upStream, 1L)
                    );
            io.reactivex.internal.functions.b.a(source1, "source1 is null");
            io.reactivex.internal.functions.b.a(source2, "source2 is null");
            m.d.b[] sourceArray = {source1, source2};
            return i_2.a((Object[]) sourceArray).a(a.a_4, false, 2, i_2.c);
        }).c((f_2<d_2>) s -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).b((f_2<Object>) start -> {
            // As in withProgressSingle, hideProgress is reached from two hooks and must tolerate a
            // repeat call.
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        }).a(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    public static e0 withProgressObservable(final IProgressIndicator
                                                          progressIndicator, final String progressId, final String message, a0 source1) {
        return source1.c((f_2<b>) d -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).a(() -> {
            // Only one hide hook is wired here, unlike withProgressSingle and
            // withProgressFlowable.
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    public static r withProgressMaybe(final IProgressIndicator
                                                    progressIndicator, final String progressId, final String message, n_2 source1) {
        return source1.b((f_2<b>) d -> {
            scheduleRunnable(() -> progressIndicator.showProgressWithMessage(progressId, message));
        }).a(() -> {
            scheduleRunnable(() -> progressIndicator.hideProgress(progressId));
        });
    }

    /**
     * Schedules the runnable on the main scheduler.
     * @param runnable The runnable to use
     */
    public static void scheduleRunnable(Runnable runnable) {
        // In testing mode this runs on the override scheduler instead of the main one.
        Rx2Schedulers.getMainScheduler().a(runnable);
    }

}
