package com.dallenia.safepath.family.core.fragment.quest

import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.f0

/**
 * A failed save of RewardQuestFragment's stars: the loading state ends and the error's dialog
 * shows.
 */
class RewardQuestErrorConsumer(private val fragment: RewardQuestFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        fragment.setProgressVisible(false)
        fragment.showErrorDialogFor(f0.errorType(error))
    }
}
