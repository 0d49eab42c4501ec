/*
 * Empty interface that declares no methods or constants.
 */
package com.dallenia.safepath.family.core.activity.base;

public interface GeneratedComponent {
}
