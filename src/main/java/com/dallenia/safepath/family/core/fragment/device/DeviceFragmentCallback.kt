package com.dallenia.safepath.family.core.fragment.device

import androidx.fragment.app.Fragment
import com.dallenia.safepath.family.core.fragment.quest.RewardQuestFragment
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment
import io.reactivex.rxjava3.functions.Action

/**
 * The end of a screen's background step, by kind. Kind 4: the reward stars that
 * RewardQuestFragment saved are stored, so its loading state ends and the screen goes back. Kind 8:
 * the profile picked from the map's grouped markers was looked up, so the grouped markers dialog
 * closes.
 */
class DeviceFragmentCallback(private val fragment: Fragment, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            4 -> {
                val questFragment = fragment as RewardQuestFragment
                questFragment.setProgressVisible(false)
                questFragment.parentFragmentManager.popBackStack()
            }

            8 -> (fragment as MapFragment).groupedMarkerTracker?.dismiss()

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
