/*
 * Holds a fixed pool of four disk-io threads, a lock object, and a main-thread handler that b
 * creates lazily under that lock.
 */
package androidx.arch.core.executor;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d extends com.afollestad.materialdialogs.utils.a {
    public final ExecutorService d;
    public final Object c = new Object();

    public volatile Handler e;

    public d() {
        this.d = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

}
