/*
 * Holds lookup tables for switch statements over MessageType, MessageValidationResult and
 * PayloadType, each filled once in the static initializer.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import com.dallenia.safepath.family.core.data.model.PayloadType;

/**
 * Abstract so it cannot be instantiated directly; only its static arrays are used.
 */
public abstract class EnumSwitchMaps {

    /**
     * Each array is indexed by a constant's ordinal and holds that constant's case number,
     * starting at 1, while constants that are not listed keep 0; here VOICE, ordinal 1, maps to 2.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageType = new int[MessageType.values().length];

    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageValidationResult;

    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType;

    static {
        // Each assignment sits in its own try, so a constant that is missing from the enum at run
        // time throws NoSuchFieldError and is skipped without stopping the other entries or class
        // initialization.
        try {
            $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageType[MessageType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageType[MessageType.VOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageValidationResult = new int[MessageValidationResult.values().length];
        try {
            $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageValidationResult[MessageValidationResult.VALIDATION_OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageValidationResult[MessageValidationResult.CONTACT_NOT_ADDED_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$fragment$messaging$MessageValidationResult[MessageValidationResult.MESSAGE_TOO_LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType = new int[PayloadType.values().length];
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType[PayloadType.Voice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$PayloadType[PayloadType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
