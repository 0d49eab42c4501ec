/*
 * Function0 whose invoke returns Boolean.FALSE on every call.
 */
package com.dallenia.safepath.family.core.map;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
