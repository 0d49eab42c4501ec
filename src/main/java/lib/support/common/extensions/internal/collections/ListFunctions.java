package lib.support.common.extensions.internal.collections;

import io.reactivex.functions.Function;

import java.util.List;

/** Functions on lists for Rx streams. */
public final class ListFunctions {

    /** Hands a list on as the iterable of its elements, to flatten a stream of lists. */
    @SuppressWarnings("rawtypes")
    public static final Function<List, Iterable> FLATTEN = list -> list;

    private ListFunctions() {
    }
}
