package com.fenlazo.finder.android.core.model.mock;

/**
 * Account provider listens provides via this listener an event indicating some change
 * like reset is being done.
 *
 *
 */
public interface AccountProviderListener {

    /**
     * Indicate to the listener that the underlying accounts have all been reset.
     */

    void providerWasReset();

}
