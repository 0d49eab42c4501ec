package com.fenlazo.ring.navigator;

import android.app.Activity;

import com.fenlazo.ring.common.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs navigation actions: each goes to the first registered ActionHandler that takes it.
 */
public class Navigator {
    private final List<ActionHandler> handlers = new ArrayList<>();

    public Navigator(Collection<? extends ActionHandler> handlers) {
        if (handlers != null) {
            this.handlers.addAll(handlers);
        }
    }

    public void addHandlers(Collection<? extends ActionHandler> more) {
        handlers.addAll(more);
    }

    public void navigate(Activity activity, Action<?> action) {
        navigate(activity, action, null);
    }

    /**
     * Hands the action to the handlers in their order; throws IllegalArgumentException when none
     * takes it.
     */
    public void navigate(Activity activity, Action<?> action, Class<? extends Action<?>> clearUntil) {
        for (ActionHandler handler : handlers) {
            if (handler.handle(activity, action, clearUntil)) {
                Log.d("Navigator: %s handled by %s", action, handler.getClass().getSimpleName());
                return;
            }
        }
        throw new IllegalArgumentException("No handler for action " + action);
    }
}
