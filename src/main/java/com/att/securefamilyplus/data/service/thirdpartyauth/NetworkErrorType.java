/*
 * Reasons a network-routed auth attempt failed, carried by NetworkThirdPartyAuthException.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

/**
 * Network error types
 */
public enum NetworkErrorType {
    Unavailable,
    Lost,
    NoNetworkAvailable,
    Timeout
}
