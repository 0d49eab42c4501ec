package androidx.arch.core.executor;

import com.google.android.datatransport.runtime.q;
import com.google.firebase.crashlytics.internal.common.v;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One factory with four naming schemes chosen by the constructor kind: disk-IO counter, billing
 * counter, fixed name, or prefix plus shared counter.
 */
public final class c implements ThreadFactory {
    public final int a;
    public final Object c;
    public final Serializable b;

    public c(String name) {
        this.a = 2;
        this.b = name;
        this.c = Executors.defaultThreadFactory();
    }

    public c(DefaultTaskExecutor executor) {
	this.a = 0;
	this.c = executor;
	this.b = new AtomicInteger(0);
    }

    public c() {
        this.a = 1;
        this.c = Executors.defaultThreadFactory();
        this.b = new AtomicInteger(1);
    }

    public c(String prefix, AtomicLong counter) {
        this.a = 3;
        this.b = prefix;
        this.c = counter;
    }


    @Override
    public final Thread newThread(final Runnable runnable) {
        Object localObject;
        Thread localThread;

        // The kind chosen by the constructor decides how threads are created and named.
        switch (this.a) {
            case 0:
                localThread = new Thread(runnable);
                // The counter starts at 0, so the threads are named arch_disk_io_0, arch_disk_io_1
                // and so on.
                localThread.setName("arch_disk_io_" + ((AtomicInteger) this.b).getAndIncrement());
                return localThread;
            case 1:
                localThread = ((ThreadFactory) this.c).newThread(runnable);
                // The counter starts at 1, so the first thread is PlayBillingLibrary-1.
                localThread.setName("PlayBillingLibrary-" + ((AtomicInteger) this.b).getAndIncrement());
                return localThread;
            case 2:
                localObject = new q(runnable, 0);
                localObject = ((ThreadFactory) this.c).newThread((Runnable) localObject);
                ((Thread) localObject).setName((String) b);
                return (Thread) localObject;
            default:
                localObject = Executors.defaultThreadFactory();
                final v wrapped = new v(runnable);
                localThread = ((ThreadFactory) localObject).newThread(wrapped);
                // The counter is passed in and may be shared, so the numbers stay unique across
                // factories that use the same counter.
                localThread.setName((String) this.b + ((AtomicLong) this.c).getAndIncrement());
                return localThread;
        }
    }
}
