package com.dallenia.safepath.family.core.fragment.messaging;

/**
 * Reason for stopping recording.
 */
public enum VoiceStopReason {
    /**
     * MAX_LENGTH is used when the recording timer reports -1.
     */
    MAX_LENGTH,
    BACKGROUND
}
