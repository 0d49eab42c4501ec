/*
 * Abstract argument-less action; the time limits handler accepts it yet launches nothing.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public abstract class TimeLimitsScreenAction extends NavigationAction {
    protected TimeLimitsScreenAction() {
        super(null);
    }
}
