/*
 * Empty base for setup events that concern the scan-QR-code dialogs, such as closing the
 * explanation dialog.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public abstract class ScanQRCodeDialogEvent extends SetUpDeviceEvent {
}
