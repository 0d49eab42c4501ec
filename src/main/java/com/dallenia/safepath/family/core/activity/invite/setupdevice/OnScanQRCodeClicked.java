/*
 * Singleton scan-QR-code click event in the SkipEvent group. Equality is by type, and the hash and
 * text are fixed.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnScanQRCodeClicked extends SkipEvent {
    public static final OnScanQRCodeClicked INSTANCE = new OnScanQRCodeClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Once this type check passes there is no field left to compare, so the result is always
        // true.
        if (!(o instanceof OnScanQRCodeClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1065412092;
    }

    @Override
    public final String toString() {
        return "OnScanQRCodeClicked";
    }
}
