package com.dallenia.safepath.family.core.data.service

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Reducer of the family hub's home base statuses: each router's online check stores its answer
 * (HOME_BASE_ONLINE) as it runs, and the reduction only waits until all of them have, keeping the
 * seed. The banner then reads the stored answer.
 */
object BooleanAccumulator : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(done: Boolean, status: Boolean): Boolean = done
}
