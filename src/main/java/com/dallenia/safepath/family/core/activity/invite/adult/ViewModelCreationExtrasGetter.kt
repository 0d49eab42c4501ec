package com.dallenia.safepath.family.core.activity.invite.adult

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    // No extras producer is supplied, so the activity's default extras are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The producer is always null here, so this always returns the activity's default creation
     * extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
