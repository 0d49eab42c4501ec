package com.fenlazo.ring.navigator;

import java.io.Serializable;

/**
 * A navigation request: where to go (the action's class) with what (its arguments). The Navigator
 * hands each action to the ActionHandler that knows its class.
 */
public abstract class Action<T> implements Serializable {
    private final T args;

    protected Action(T args) {
        this.args = args;
    }

    public T getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + args + ")";
    }
}
