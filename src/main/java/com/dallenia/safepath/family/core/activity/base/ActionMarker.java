/*
 * Empty interface that declares no methods or constants.
 */
package com.dallenia.safepath.family.core.activity.base;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface ActionMarker {
}
