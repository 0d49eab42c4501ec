/*
 * An empty interface that declares no methods for implementers.
 */
package com.dallenia.safepath.family.core.data.service;

public interface DataCallback {}
