package com.google.android.gms.internal.measurement;

/**
 * Stand-in for one of the analytics SDK's message types: the app only names the type (a check
 * that no such value is handed in).
 */
public final class m6 {
}
