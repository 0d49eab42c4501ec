/*
 * A marker interface without members, used purely as a type tag.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

public interface Labeled {
}
