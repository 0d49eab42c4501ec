package com.fenlazo.ring.navigator;

/**
 * An action that carries no arguments: its class alone says where to go.
 */
public abstract class ArglessAction extends Action<Void> {
    protected ArglessAction() {
        super(null);
    }
}
