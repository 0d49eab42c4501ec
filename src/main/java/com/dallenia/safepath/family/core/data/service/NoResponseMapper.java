package com.dallenia.safepath.family.core.data.service;

import io.reactivex.rxjava3.functions.Function;

/**
 * The message service's mapping steps: REMOVED_COUNT_MAPPER drops the count of removed rows,
 * CONVERSATION_IDS_MAPPER passes the stored conversation ids on as one value, ITERABLE_UNWRAP
 * hands a list on for its items to be emitted one by one.
 */
public final class NoResponseMapper implements Function<Object, Object> {
    public static final NoResponseMapper REMOVED_COUNT_MAPPER = new NoResponseMapper(0);
    public static final NoResponseMapper CONVERSATION_IDS_MAPPER = new NoResponseMapper(1);
    public static final NoResponseMapper ITERABLE_UNWRAP = new NoResponseMapper(2);

    public final int kind;

    private NoResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return io.reactivex.rxjava3.core.Single.just(value);
            default:
                return value;
        }
    }
}
