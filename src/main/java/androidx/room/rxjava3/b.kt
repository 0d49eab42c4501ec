package androidx.room.rxjava3

import com.dallenia.safepath.family.core.fragment.ring.RingFragment
import com.dallenia.safepath.family.core.fragment.ring.RingState
import io.reactivex.rxjava3.functions.Action
import jonathanfinerty.once.Once

/**
 * The app's completion step by kind. Kind 24: the ring command reached the device; the ring is
 * recorded under the device's key (first) so the retry interval counts from now, and RingFragment
 * (second) shows the ringing state.
 */
class b(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Action {
    override fun run() {
        when (kind) {
            24 -> {
                Once.markDone(first as String)
                val fragment = second as RingFragment
                fragment.state = RingState.Ringing
                fragment.updateViewState()
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
