package com.dallenia.safepath.family.core;

/**
 * Installed as a thread's uncaught exception handler; it adds logging and then still defers to the
 * handler stored earlier.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    // Logs the throwable, then hands it on to the previously stored handler.
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        timber.log.Timber.e(e);
        // Passing the throwable on keeps the earlier handler's behaviour; if
        // defaultExceptionHandler is null this line throws inside the handler itself.
        FamilyApplication.Companion.getDefaultExceptionHandler().uncaughtException(thread, e);
    }
}
