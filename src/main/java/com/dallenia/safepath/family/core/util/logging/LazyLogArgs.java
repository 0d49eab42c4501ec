package com.dallenia.safepath.family.core.util.logging;

public abstract class LazyLogArgs {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    /**
     * A log argument whose text is read only when the line is written: the suppliers' values,
     * joined with ", ".
     */
    public static Object of(final kotlin.jvm.functions.Function0... suppliers) {
        return new Object() {
            @Override
            public String toString() {
                StringBuilder text = new StringBuilder();
                for (kotlin.jvm.functions.Function0 supplier : suppliers) {
                    if (text.length() > 0) {
                        text.append(", ");
                    }
                    text.append(supplier.invoke());
                }
                return text.toString();
            }
        };
    }

    // Always evaluates the second block; the first one is ignored.
    public static final Object runBlock(kotlin.jvm.functions.Function0 alternative, kotlin.jvm.functions.Function0 block) {
        return block.invoke();
    }
}
