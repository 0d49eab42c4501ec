/*
 * Stateless event for a back press, with INSTANCE as the shared value; every OnBackPressed equals
 * every other and all of them share one fixed hash code.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public final class OnBackPressed extends SendOtpEvent {
    public static final OnBackPressed INSTANCE = new OnBackPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1582331450;
    }

    @Override
    public final String toString() {
        return "OnBackPressed";
    }
}
