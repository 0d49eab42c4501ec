/*
 * Reacts to a profile's device list. With no devices it clears the slider cards. Otherwise, if the
 * view model allows loading for the profile, it loads the profile data on the io scheduler and
 * observes it on the ui scheduler. Success goes to SliderCardsConsumer code 2 and errors to code
 * 3, and the subscription is kept in controller.disposables.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfileDevicesObserver(private val controller: SliderCardsController) : (@ParameterName(name = "devices") List<*>, @ParameterName(name = "profile") Profile) -> Unit {

    override fun invoke(devices: List<*>, profile: Profile) {
        if (devices.isEmpty()) {
            controller.binding.sliderCardsView.setCards(emptyList())
        } else if (controller.viewModel.canLoadProfileData(profile)) {
            controller.viewModel.loadProfileData(profile)
                .subscribeOn(controller.schedulerProvider.io())
                .observeOn(controller.schedulerProvider.ui())
                .subscribe(SliderCardsConsumer(controller, 2), SliderCardsConsumer(controller, 3))
                .let { controller.disposables.b(it) }
        }
    }
}
