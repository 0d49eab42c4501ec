/*
 * Detaches a global-layout listener from a view binding's root view once the lifecycle owner
 * reaches ON_DESTROY, so neither stays attached after the owner ends.
 */
package com.dallenia.safepath.family.core.helpers

import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Removes the keyboard layout listener from the binding's root view once the owner is destroyed.
 * */

class KeyboardHelperAddKeyboardChangeListenerClosure1x1(
    private val binding: ViewBinding,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters this observer first; after the destroy event it has nothing left to do.
            source.lifecycle.removeObserver(this)
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
