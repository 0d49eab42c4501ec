/*
 * Abstract action carrying null args; the handler lists it but starts no screen.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public abstract class TimeLimitAction extends NavigationAction {
    protected TimeLimitAction() {
        super(null);
    }
}
