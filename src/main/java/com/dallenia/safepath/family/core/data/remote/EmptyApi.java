/*
 * Interface with no methods, so a proxy built from it declares no endpoints.
 */
package com.dallenia.safepath.family.core.data.remote;

public interface EmptyApi {
}
