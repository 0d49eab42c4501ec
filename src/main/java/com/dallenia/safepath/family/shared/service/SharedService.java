/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.dallenia.safepath.family.shared.service;

public interface SharedService {
}
