package com.fenlazo.cni.contentfiltering.screens.navigation;

import com.fenlazo.ring.navigator.Action;

import java.io.Serializable;

/**
 * Opens the list of a user's devices whose protection was tampered with, telling from where.
 */
public class TamperDeviceListAction extends Action<TamperDeviceListAction.Args> {

    public TamperDeviceListAction(String source, String userId) {
        super(new Args(source, userId));
    }

    /** The screen's arguments: the source it was opened from and the user. */
    public static class Args implements Serializable {
        public final String source;
        public final String userId;

        public Args(String source, String userId) {
            this.source = source;
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "source=" + source + ", userId=" + userId;
        }
    }
}
