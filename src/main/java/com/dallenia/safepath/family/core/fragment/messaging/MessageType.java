/*
 * Composer input mode; in VOICE mode a long press starts recording.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

/**
 * Message types.
 */
public enum MessageType {
    TEXT,
    VOICE
}
