/*
 * Stateless event for a dismissed dialog, with INSTANCE as the shared value; every OnDialogDismiss
 * equals every other and all of them share one fixed hash code.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public final class OnDialogDismiss extends SendOtpEvent {
    public static final OnDialogDismiss INSTANCE = new OnDialogDismiss();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDialogDismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1946074783;
    }

    @Override
    public final String toString() {
        return "OnDialogDismiss";
    }
}
