/*
 * Suspends for 650 ms, then adds globalLayoutListener to the root layout's ViewTreeObserver; if
 * the coroutine is cancelled during that delay, the listener is never added.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import kotlinx.coroutines.delay

public suspend fun FamilyHubFragment.registerGlobalLayoutListener() {
   delay(650L);
   binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
}
