/*
 * Singleton event for closing the scan-QR-code explanation dialog, grouped under
 * ScanQRCodeDialogEvent. Equality depends only on the type, and the hash is a constant.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class OnCloseScanQRCodeExplanationDialog extends ScanQRCodeDialogEvent {
    public static final OnCloseScanQRCodeExplanationDialog INSTANCE = new OnCloseScanQRCodeExplanationDialog();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this class counts as equal, so code that compares events by value treats
        // every instance as this one event.
        if (!(o instanceof OnCloseScanQRCodeExplanationDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1976548434;
    }

    @Override
    public final String toString() {
        return "OnCloseScanQRCodeExplanationDialog";
    }
}
