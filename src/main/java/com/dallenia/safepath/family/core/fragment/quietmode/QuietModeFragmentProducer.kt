/*
 * Returns the wrapped fragment unchanged as the ViewModelStoreOwner on every invocation.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class QuietModeFragmentProducer(
        private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
