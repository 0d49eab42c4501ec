package com.google.android.gms.common.api;

/**
 * Stand-in for one of the play services API's shrunk types: the app only names the type (a check
 * that no such value is handed in).
 */
public final class b {
}
