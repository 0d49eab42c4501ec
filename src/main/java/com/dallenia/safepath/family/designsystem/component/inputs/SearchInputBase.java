/*
 * Empty abstract base; Search renders only its SearchInputData subtype.
 */
package com.dallenia.safepath.family.designsystem.component.inputs;

public abstract class SearchInputBase {
}
