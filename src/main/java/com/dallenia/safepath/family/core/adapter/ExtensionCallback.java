/*
 * Single-method callback that receives a boxed item id, which may be null, and a raw Set.
 */
package com.dallenia.safepath.family.core.adapter;

import java.util.Set;

public interface ExtensionCallback {
    public void createExtension(final Long itemId, final Set mixTypes);
}
