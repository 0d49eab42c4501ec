/*
 * Maps each TransitionType ordinal to a 1-based case number: SLIDE_HORIZONTAL 1, FADE 2, NONE 3. A
 * constant absent at runtime raises NoSuchFieldError, which is ignored, leaving its slot 0 so it
 * matches no case.
 */
package com.dallenia.safepath.family.core.helpers;

public abstract class TransitionSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$helpers$TransitionType;

    static {
        int[] ordinals = new int[TransitionType.values().length];
        try {
            ordinals[TransitionType.SLIDE_HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionType.FADE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$helpers$TransitionType = ordinals;
    }
}
