package androidx.room.rxjava3

import android.widget.EditText
import android.widget.ImageButton
import com.dallenia.safepath.family.core.data.model.PayloadType
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment
import com.dallenia.safepath.family.core.fragment.ring.RingFragment
import com.dallenia.safepath.family.core.fragment.ring.RingState
import io.reactivex.rxjava3.functions.Action
import jonathanfinerty.once.Once

/**
 * The app's completion step by kind. Kind 23: a message (its PayloadType second) was sent from the
 * conversation (MessagingFragment, first): the send button, disabled by its tap, is enabled again
 * and a sent text leaves the field (a send's error, ChatEventConsumer kind 2, only enables it).
 * Kind 24: the ring command reached the device; the ring is recorded under the device's key
 * (first) so the retry interval counts from now, and RingFragment (second) shows the ringing state.
 */
class CompletionAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Action {
    override fun run() {
        when (kind) {
            23 -> {
                val binding = (first as MessagingFragment).binding
                (binding.pickerView as ImageButton).isEnabled = true
                if (second == PayloadType.Text) {
                    (binding.endGuide as EditText).text.clear()
                }
            }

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
