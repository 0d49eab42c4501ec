package com.dallenia.safepath.family.core.util.logging;

public abstract class LazyLogArgs {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    // Always evaluates the second block; the first one is ignored.
    public static final Object runBlock(kotlin.jvm.functions.Function0 alternative, kotlin.jvm.functions.Function0 block) {
        return block.invoke();
    }
}
