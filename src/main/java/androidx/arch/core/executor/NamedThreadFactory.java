/*
 * Creates threads whose naming depends on the constructor used. Kind 0 builds plain threads with a
 * disk-io counter starting at 0, and kind 1 uses the default factory with a counter starting at 1.
 * Kind 2 gives every thread the same fixed name, and kind 3 appends an increasing long counter to
 * a prefix. The counters are atomic, so concurrent calls on one factory never get the same number.
 */
package androidx.arch.core.executor;

import com.google.android.datatransport.runtime.q;
import com.google.firebase.crashlytics.internal.common.v;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * Holds the default factory, the executor or the AtomicLong, and nameOrCounter holds the name,
     * the prefix or the AtomicInteger, depending on kind.
     */
    public final Object factoryOrCounter;
    public final Serializable nameOrCounter;

    public NamedThreadFactory(String name) {
        this.kind = 2;
        this.nameOrCounter = name;
        this.factoryOrCounter = Executors.defaultThreadFactory();
    }

    /**
     * The executor is only stored; kind 0 in newThread never reads it.
     */
    public NamedThreadFactory(DefaultTaskExecutor executor) {
	this.kind = 0;
	this.factoryOrCounter = executor;
	this.nameOrCounter = new AtomicInteger(0);
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.factoryOrCounter = Executors.defaultThreadFactory();
        this.nameOrCounter = new AtomicInteger(1);
    }

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        this.kind = 3;
        this.nameOrCounter = prefix;
        this.factoryOrCounter = counter;
    }


    @Override
    public final Thread newThread(final Runnable runnable) {
        Object localObject;
        Thread localThread;

        // The kind chosen by the constructor decides how threads are created and named.
        switch (this.kind) {
            case 0:
                localThread = new Thread(runnable);
                localThread.setName("arch_disk_io_" + ((AtomicInteger) this.nameOrCounter).getAndIncrement());
                return localThread;
            case 1:
                localThread = ((ThreadFactory) this.factoryOrCounter).newThread(runnable);
                localThread.setName("PlayBillingLibrary-" + ((AtomicInteger) this.nameOrCounter).getAndIncrement());
                return localThread;
            case 2:
                // Kind 2 wraps the runnable in q before handing it to the default factory.
                localObject = new q(runnable, 0);
                localObject = ((ThreadFactory) this.factoryOrCounter).newThread((Runnable) localObject);
                ((Thread) localObject).setName((String) this.nameOrCounter);
                return (Thread) localObject;
            default:
                // Kind 3 asks a fresh default factory on each call and wraps the runnable in v.
                // For example, prefix "w-" with the counter at 5 names the thread "w-5" and moves
                // the counter to 6.
                localObject = Executors.defaultThreadFactory();
                final v wrapped = new v(runnable);
                localThread = ((ThreadFactory) localObject).newThread(wrapped);
                localThread.setName((String) this.nameOrCounter + ((AtomicLong) this.factoryOrCounter).getAndIncrement());
                return localThread;
        }
    }
}
