/*
 * Pairs each way of joining by invite with the analytics event names for its success and its
 * failure.
 */
package com.dallenia.safepath.family.core.data.model

enum class JoinInviteAnalyticsEvent(val success: String, val fail: String) {
    QRCodeInvite("QRCodeScanSuccess", "QRCodeError"),
    CodeInvite("InviteSmartPhoneCodeSuccess", "InviteSmartPhoneCodeError")
}
