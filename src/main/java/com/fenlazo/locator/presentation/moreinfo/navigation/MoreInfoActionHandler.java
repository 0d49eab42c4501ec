/*
 * Navigation handler that opens the more-info screen. It acts only on a MoreInfoAction shown in a
 * ConductorActivity: it builds a MoreInfoView from the action's content and name and pushes it
 * onto that activity's router.
 */
package com.fenlazo.locator.presentation.moreinfo.navigation;

import android.app.Activity;

import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.ring.commons.base.ConductorActivity;
import com.fenlazo.ring.commons.base.moreinfo.MoreInfoView;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.ActionHandler;

/**
 * Takes the more-info action: pushes the more-info screen onto the Conductor activity's router.
 */
public class MoreInfoActionHandler implements ActionHandler {

    @Override
    public boolean handle(Activity activity, Action<?> action, Class<? extends Action<?>> clearUntil) {
        // Returning false reports the action as not handled; this is the result for any other
        // action type or for an activity that has no Conductor router.
        if (!(action instanceof MoreInfoAction) || !(activity instanceof ConductorActivity)) {
            return false;
        }
        MoreInfoAction.Args args = ((MoreInfoAction) action).getArgs();
        ((ConductorActivity) activity).getRouter()
                .pushController(RouterTransaction.with(new MoreInfoView(args.content, args.name)));
        // True once the screen has been pushed.
        return true;
    }
}
