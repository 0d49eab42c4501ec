package com.dallenia.safepath.family.core.fragment.alarm

import androidx.lifecycle.u1

class ViewModelOwnerGetter(private val ownerProducer: ViewModelOwnerProducer) : () -> u1 {
    override fun invoke(): u1 {
        // Throws a ClassCastException if the producer's fragment is not a u1.
        return ownerProducer.invoke() as u1
    }
}
