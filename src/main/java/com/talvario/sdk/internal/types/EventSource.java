package com.talvario.sdk.internal.types;

import com.google.gson.JsonObject;

/**
 * Something that a log entry is about: its event is written beside the message.
 */
public interface EventSource {
    JsonObject toJsonEntryEvent();
}
