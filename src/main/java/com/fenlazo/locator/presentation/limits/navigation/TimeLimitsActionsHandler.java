/*
 * Turns a TimeLimitsEditAction into a TimeLimitsEditView and pushes it on top of a
 * ConductorActivity's router.
 */
package com.fenlazo.locator.presentation.limits.navigation;

import android.app.Activity;

import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.locator.presentation.limits.timelimitsedit.TimeLimitsEditView;
import com.fenlazo.ring.commons.base.ConductorActivity;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.ActionHandler;

/**
 * Takes the time-limit actions: the form of a time restriction is pushed onto the Conductor
 * activity's router.
 */
public class TimeLimitsActionsHandler implements ActionHandler {

    @Override
    public boolean handle(Activity activity, Action<?> action, Class<? extends Action<?>> clearUntil) {
        // Any other action, or an activity that is not a ConductorActivity, is refused with false,
        // and nothing is pushed.
        if (!(action instanceof TimeLimitsEditAction) || !(activity instanceof ConductorActivity)) {
            return false;
        }
        // The Args fields go to the view's constructor in the same order the action was built
        // with.
        TimeLimitsEditAction.Args args = ((TimeLimitsEditAction) action).getArgs();
        ((ConductorActivity) activity).getRouter().pushController(RouterTransaction.with(
                new TimeLimitsEditView(args.restrictionId, args.restrictionType, args.groupId, args.userId,
                        args.displayName, args.isKidsPlan)));
        return true;
    }
}
