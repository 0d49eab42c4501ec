package com.talvario.sdk.types;

/**
 * The user's customer status as the servers name it.
 */
public enum CustomerStatus {
    Trial,
    PolicyHolder
}
