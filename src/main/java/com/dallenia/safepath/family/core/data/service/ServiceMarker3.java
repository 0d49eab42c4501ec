/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.dallenia.safepath.family.core.data.service;

public interface ServiceMarker3 {
}
