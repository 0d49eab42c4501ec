/*
 * Packs an id, text and two flags into a TimeLimitsArgs that becomes this action's navigation
 * arguments.
 */
package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class ProfileFilterAction extends NavigationAction {
    public ProfileFilterAction(long id, String text, boolean flag, boolean secondFlag)  {
        super(new TimeLimitsArgs(id, text, flag, secondFlag));
    }
}
