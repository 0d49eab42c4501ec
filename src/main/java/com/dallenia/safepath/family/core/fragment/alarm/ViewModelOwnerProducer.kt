package com.dallenia.safepath.family.core.fragment.alarm

import androidx.fragment.app.l0

class ViewModelOwnerProducer(private val fragment: l0) : () -> l0 {
    /**
     * Always returns the fragment it was built with.
     */
    override fun invoke(): l0 {
        return fragment
    }
}
