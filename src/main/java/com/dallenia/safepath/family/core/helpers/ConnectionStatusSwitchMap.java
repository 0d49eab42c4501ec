/*
 * Maps each ConnectionStatus ordinal to a 1-based case number for switch statements: Connecting 1,
 * Live 2, ConnectionLost 3. A constant absent at runtime raises NoSuchFieldError, which is
 * swallowed, so its slot stays 0 and matches no case.
 */
package com.dallenia.safepath.family.core.helpers;

public abstract class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$helpers$ConnectionStatus;

    static {
        int[] ordinals = new int[ConnectionStatus.values().length];
        try {
            ordinals[ConnectionStatus.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionStatus.Live.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionStatus.ConnectionLost.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$helpers$ConnectionStatus = ordinals;
    }
}
