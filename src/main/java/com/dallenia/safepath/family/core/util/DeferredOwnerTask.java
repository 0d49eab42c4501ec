package com.dallenia.safepath.family.core.util;

/**
 * Task which asks the owner to update its StickyHeader when run.
 */
public final class DeferredOwnerTask implements Runnable {
    /**
     * Stored but not used by run.
     */
    public final int position;
    public final StickyHeaderListener owner;

    public DeferredOwnerTask(
            final StickyHeaderListener owner,
            final int position
    ) {
        this.position = position;
        this.owner =    owner;
    }

    /**
     * Ignores position; the owner updates the header itself.
     */
    @Override
    public final void run() {
        // Calls the owner to update the StickyHeader.
        this.owner.updateStickyHeader();
    }
}
