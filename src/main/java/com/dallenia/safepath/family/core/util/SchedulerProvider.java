package com.dallenia.safepath.family.core.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers that the app's work runs on: io for background work, ui (main) for the results.
 */
public interface SchedulerProvider {

    default Scheduler io() {
        return Schedulers.io();
    }

    default Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    default Scheduler main() {
        return ui();
    }

    default Scheduler mainThread() {
        return ui();
    }

    default Scheduler mainScheduler() {
        return ui();
    }

    default Scheduler getUIThread() {
        return ui();
    }

    default Scheduler ioScheduler() {
        return io();
    }

    default Scheduler background() {
        return io();
    }
}
