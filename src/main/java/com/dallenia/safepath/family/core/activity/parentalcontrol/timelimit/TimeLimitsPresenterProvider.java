/*
 * Hands out a single CategoryTimeLimitsManager per holder object, created from the injected
 * Provider on first request and reused on every later call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import com.att.securefamilyplus.activities.ComponentHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import javax.inject.Provider;

public final class TimeLimitsPresenterProvider {
    public CategoryTimeLimitsManager instance;
    public final Provider provider;

    /**
     * ComponentHolder is assigned to a javax.inject.Provider field, so it must implement that
     * interface.
     */
    public TimeLimitsPresenterProvider(ComponentHolder componentHolder) {
        NullChecks.checkNotNullParameter(componentHolder, "provider");
        this.provider = componentHolder;
    }

    // Lazily obtains the instance from the provider and caches it
    public final CategoryTimeLimitsManager getInstance() {
        CategoryTimeLimitsManager categoryTimeLimitsManager = this.instance;
        // A null result is never kept as a cached value: the next call finds instance null again
        // and asks the provider once more.
        if (categoryTimeLimitsManager == null) {
            CategoryTimeLimitsManager created = (CategoryTimeLimitsManager) this.provider.get();
            NullChecks.checkNotNullExpressionValue(created, "run(...)");
            this.instance = created;
            categoryTimeLimitsManager = created;
        }
        return categoryTimeLimitsManager;
    }
}
