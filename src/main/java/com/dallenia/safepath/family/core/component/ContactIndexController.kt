package com.dallenia.safepath.family.core.component

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.adapter.CursorRecyclerAdapter

/**
 * Keeps a contact list's letter index beside it: the index list scrolls with the contact list row
 * for row, and the pinned header shows the letter of the group at the top of the list.
 */
class ContactIndexController(
    private val binding: AppBarBinding,
    private val indexList: RecyclerView,
) {

    /** The pinned header's letter (the index layout's text). */
    private val pinnedIndex: TextView
        get() = (binding.appBarLayout as AppBarBinding).appBarLayout as TextView

    /** Follows the contact list: the same first row at the same offset, and its group's letter pinned. */
    fun sync(list: RecyclerView) {
        val listLayout = list.layoutManager as? LinearLayoutManager ?: return
        val first = listLayout.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) {
            pinnedIndex.visibility = View.INVISIBLE
            return
        }
        val top = listLayout.findViewByPosition(first)?.top ?: 0
        (indexList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(first, top)
        pinnedIndex.text = letterAt(first) ?: ""
        pinnedIndex.visibility = if (pinnedIndex.text.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /** The letter of the contact at position (the first letter of its name, upper-cased), if any. */
    private fun letterAt(position: Int): String? {
        val cursor = (indexList.adapter as? CursorRecyclerAdapter)?.cursor ?: return null
        if (cursor.isClosed || !cursor.moveToPosition(position)) return null
        val name = cursor.getString(5)
        return if (name.isNullOrEmpty()) null else name[0].uppercaseChar().toString()
    }
}
