/*
 * Declares no members, so implementing it only tags a type.
 */
package com.dallenia.safepath.family.core.adapter;

public interface EmptyAdapterTag {
}
