package com.dallenia.safepath.family.core.activity.drive

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the day's ranking (profile, the day's statistic, score), already in ranking order, into
 * the rows of the ranking list: each profile with its score.
 */
class DriveRankingMapper : Function<List<Triple<Profile, Any?, Double>>, List<Pair<Profile, Double>>> {

    override fun apply(ranking: List<Triple<Profile, Any?, Double>>): List<Pair<Profile, Double>> =
        ranking.map { Pair(it.first, it.third) }

    companion object {
        @JvmField
        val INSTANCE = DriveRankingMapper()
    }
}
