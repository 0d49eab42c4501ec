/*
 * Action for the get-started button: GET_STARTED pairs the WelcomeStartBtn label with the
 * SendOtpActivity id. Equality depends on the class alone, so equals is true for any two
 * OnGetStartedAction objects whatever their label or destination, and hashCode returns one fixed
 * constant to match.
 */
package com.dallenia.safepath.family.core.activity.welcome;

import com.dallenia.safepath.family.core.StringResourceIds;

public final class OnGetStartedAction extends WelcomeAction {

    public static final OnGetStartedAction GET_STARTED = new OnGetStartedAction("WelcomeStartBtn", StringResourceIds.SendOtpActivity);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnGetStartedAction)) {
            return false;
        }
        OnGetStartedAction action = (OnGetStartedAction) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2094342444;
    }

    @Override
    public final String toString() {
        return "OnGetStartedAction";
    }

    public OnGetStartedAction(String label, int destination) {
        super(label, destination);
    }
}
