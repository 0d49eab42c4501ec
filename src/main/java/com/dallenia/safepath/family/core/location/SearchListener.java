/*
 * Callback that receives geocoding results with a completion flag, or an error.
 */
package com.dallenia.safepath.family.core.location;

import java.util.List;

public interface SearchListener {
    void onSearchResults(List localResults, boolean success);

    void onSearchError(Throwable error);
}
