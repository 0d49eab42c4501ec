/*
 * Wraps a Kotlin Function2 as a java.util.function.BiFunction and passes both arguments through
 * unchanged; functionType only chooses the type the result is cast to.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitUiState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.function.BiFunction;

public final class FunctionBiAdapter implements BiFunction {
    
    public final kotlin.jvm.functions.Function2 function;
    public final int functionType;

    /**
     * A null function is accepted here and is only rejected when apply runs.
     */
    public FunctionBiAdapter(int functionType, kotlin.jvm.functions.Function2 function) {
        this.functionType = functionType;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Casts by type: 0 to Integer, 1 and 2 to Boolean, 3 and 4 to TimeLimitUiState, and
        // anything else to Long. A result of another type fails with ClassCastException, and a
        // null result passes every cast.
        switch (this.functionType) {
            case 0:
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                return (Integer) this.function.invoke(obj, obj2);
            case 1:
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj, obj2);
            case 2:
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj, obj2);
            case 3:
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                return (TimeLimitUiState) this.function.invoke(obj, obj2);
            case 4:
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                return (TimeLimitUiState) this.function.invoke(obj, obj2);
            default:
                NullChecks.checkNotNullParameter(this.function, "$tmp0");
                return (Long) this.function.invoke(obj, obj2);
        }
    }
}
