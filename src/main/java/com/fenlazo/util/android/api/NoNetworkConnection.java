/*
 * Error that ApiTask reports to callbacks when no network is available.
 */
package com.fenlazo.util.android.api;

public class NoNetworkConnection extends RuntimeException {
}
