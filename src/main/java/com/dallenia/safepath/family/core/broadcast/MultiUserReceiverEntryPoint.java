/*
 * Empty marker Hilt_MultiUserReceiver casts the entry point to before using it.
 */
package com.dallenia.safepath.family.core.broadcast;

public interface MultiUserReceiverEntryPoint {
}
