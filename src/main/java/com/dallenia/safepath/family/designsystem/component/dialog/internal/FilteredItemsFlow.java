/*
 * A Flow that, on each collect, wraps the collector in a new LoopingItemMapper set up with count,
 * enabled and items, then collects upstream through it. Because the mapper is new each time, no
 * mapper state is shared between collections.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredItemsFlow implements Flow {
    public final int count;
    public final boolean enabled;

    public final List items;

    public final Flow upstream;

    public FilteredItemsFlow(Flow upstream, int count, boolean enabled, List items) {
        this.upstream = upstream;
        this.count = count;
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new LoopingItemMapper(collector, this.count, this.enabled, this.items), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result completes
        // with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
