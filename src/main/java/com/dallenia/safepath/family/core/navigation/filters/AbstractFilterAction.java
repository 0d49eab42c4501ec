/*
 * Base for navigation actions without arguments. Unlike BaseFilterAction, it passes null rather
 * than NoOpAction.INSTANCE as args.
 */
package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public abstract class AbstractFilterAction extends NavigationAction {

    /**
     * Constructs class
     */
    protected AbstractFilterAction() {
        super(null);
    }
}
