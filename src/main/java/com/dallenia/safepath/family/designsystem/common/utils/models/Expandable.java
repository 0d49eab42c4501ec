/*
 * A marker interface with no methods, so implementing it adds only a type tag.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

public interface Expandable {
}
