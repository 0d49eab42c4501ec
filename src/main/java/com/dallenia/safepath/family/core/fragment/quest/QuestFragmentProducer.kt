/*
 * Hands back the wrapped fragment as the ViewModelStoreOwner each time it is invoked.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class QuestFragmentProducer(
        private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
