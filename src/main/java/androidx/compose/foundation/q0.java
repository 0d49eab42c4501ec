package androidx.compose.foundation;

/**
 * One of the app's Dagger modules that the application's component is built with (the shrinker
 * moved it under this name). Its bindings are made by the component itself, so the module keeps no
 * state. Under the same name stand the locate service's timeout helpers: u schedules the timeout
 * check, G cancels it, and an instance made with (5, 0) stops the locate service.
 */
public final class q0 {
    /** Which helper this instance stands for (5: the locate service's timeout), and its flags. */
    public int kind;
    public int flags;

    public q0() {
        this(0, 0);
    }

    public q0(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Schedules the locate service's timeout check: after timeoutSeconds the check stops the
     * service when the first failed patch is that old, and looks again otherwise.
     */
    public static void u(android.content.Context context, int timeoutSeconds) {
        com.dallenia.safepath.family.core.workers.location.LocateWorker.Companion.schedule(context, timeoutSeconds);
    }

    /** Ends the locate service's timeout: forgets the failed patch and cancels the scheduled checks. */
    public static void G(android.content.Context context) {
        com.android.billingclient.api.x.h0(0L);
        androidx.work.WorkManager.getInstance(context)
                .cancelAllWorkByTag(com.dallenia.safepath.family.core.workers.location.LocateWorker.class.getName());
    }

    /** The locate service timed out: its timeout ends and the service stops. */
    public final void stop(android.content.Context context) {
        G(context);
        context.stopService(new android.content.Intent(context,
                com.dallenia.safepath.family.core.services.foreground.LocateForegroundService.class));
    }
}
