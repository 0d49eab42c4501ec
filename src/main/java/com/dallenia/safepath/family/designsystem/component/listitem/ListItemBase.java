/*
 * Abstract base type with no fields or methods of its own.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public abstract class ListItemBase {
}
