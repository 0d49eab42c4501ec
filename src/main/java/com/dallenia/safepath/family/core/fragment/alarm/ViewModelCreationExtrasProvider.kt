package com.dallenia.safepath.family.core.fragment.alarm

import androidx.lifecycle.l
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.a
import androidx.lifecycle.viewmodel.b

class ViewModelCreationExtrasProvider(private val ownerDelegate: Lazy<Any>) : () -> Any {

    private val extrasProducer: (() -> b)? = null
    override fun invoke(): Any {
        // extrasProducer is always null, so the owner's extras are used; non-l owners get the
        // empty default.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
                if (owner is l) owner.defaultViewModelCreationExtras else a.b
            }
    }
}
