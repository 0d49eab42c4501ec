package androidx.work.impl

import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryAdapter
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryViewHolder
import kotlin.jvm.internal.Ref

/**
 * The app's step run after a list change is committed, by kind. Kind 6: a header of the internet
 * history list was folded or unfolded; when the tap fell back to the header above the first
 * visible row (moveChild), the list scrolls so that header is at the top again.
 */
class HeaderScrollRestorer(
    private val holder: InternetHistoryViewHolder,
    private val targetPosition: Ref.IntRef,
    private val moveChild: Ref.BooleanRef,
    private val adapter: InternetHistoryAdapter,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            6 -> if (moveChild.element) {
                (adapter.recyclerView?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(targetPosition.element, 0)
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
