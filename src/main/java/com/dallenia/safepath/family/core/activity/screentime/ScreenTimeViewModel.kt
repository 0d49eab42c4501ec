package com.dallenia.safepath.family.core.activity.screentime

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScreenTimeViewModel @Inject constructor() : ViewModel() {

    /**
     * Being an inner class, each instance holds a reference to its view model.
     */
    inner class StateException(val error: ScreenTimeEvents) : Exception()
}
