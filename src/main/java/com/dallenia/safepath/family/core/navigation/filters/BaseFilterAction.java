package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NoOpAction;

/**
 * Base for actions that take no arguments; it always passes NoOpAction.INSTANCE.
 */
public abstract class BaseFilterAction extends NavigationAction {

    /**
     * Constructs class
     */
    public BaseFilterAction() {
        super(NoOpAction.INSTANCE);
    }
}
