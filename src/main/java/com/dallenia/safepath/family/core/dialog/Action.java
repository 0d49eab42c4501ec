/*
 * A marker interface with no methods; NumberSelectedCallback keeps its callback under this type
 * and casts it to ContactAction to run it.
 */
package com.dallenia.safepath.family.core.dialog;

public interface Action {
}
