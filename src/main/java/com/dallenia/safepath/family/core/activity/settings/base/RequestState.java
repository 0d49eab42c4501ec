/*
 * Marker interface, with no methods, for a server request's progress.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public interface RequestState {
}
