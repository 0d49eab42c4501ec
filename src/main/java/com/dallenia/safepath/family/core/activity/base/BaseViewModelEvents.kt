package com.dallenia.safepath.family.core.activity.base

/** Sends the event to the analytics tracker (BaseViewModel.trackEvent). */
fun BaseViewModel.logAnalyticsEvent(name: String) {
    BaseViewModel.trackEvent(this, name)
}
