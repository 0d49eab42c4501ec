/*
 * Provides a lazily created process-wide instance that posts runnables to the main thread through
 * the handler of its d executor. K0 uses double-checked locking on the volatile field d, so only
 * one instance is ever created.
 */
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

public final class b extends com.afollestad.materialdialogs.utils.a {
    public final static a e = new a(1);
    public static volatile b d;
    public final d c = new d();

    public final static b K0() {
        if (d != null) {
            return d;
        }
        synchronized (b.class) {
            if (d == null) {
                d = new b();
            }
        }
        return d;
    }

    public final void L0(final Runnable runnable) {
        final d executor = this.c;

        // The main-thread handler is created lazily, once, under the executor's lock.
        if(executor.e == null) {
            synchronized(executor.c) {
                if(executor.e == null) {
                    executor.e = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }

        executor.e.post(runnable);
    }
}
