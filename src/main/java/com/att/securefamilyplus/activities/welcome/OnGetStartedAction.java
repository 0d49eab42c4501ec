package com.att.securefamilyplus.activities.welcome;

/**
 * The welcome screen's get-started event: it starts sign-up, so it carries no destination.
 */
public final class OnGetStartedAction extends ValueAction {
    public static final OnGetStartedAction GET_STARTED = new OnGetStartedAction();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OnGetStartedAction;
    }

    @Override
    public final int hashCode() {
        return OnGetStartedAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "OnGetStartedAction";
    }

    public OnGetStartedAction() {
        super(null);
    }
}
