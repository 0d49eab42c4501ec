/*
 * Two field-less singleton SwipeSide values, Leading and Trailing, distinguishable only by
 * identity.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public final class SwipeSideOption implements SwipeSide {

    public static final SwipeSideOption Leading = new SwipeSideOption();
    public static final SwipeSideOption Trailing = new SwipeSideOption();
}
