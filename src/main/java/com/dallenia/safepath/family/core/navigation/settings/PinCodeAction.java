/*
 * Wraps the given flag in a PinCodeArgs, the type AccountNavigationHandler casts the args to.
 */
package com.dallenia.safepath.family.core.navigation.settings;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class PinCodeAction extends NavigationAction {
    public PinCodeAction(boolean z) {
        super(new PinCodeArgs(z));
    }
}
