/*
 * Keeps list scrolled in step with otherList and shows the uppercase initial of list's top row in
 * the app bar's TextView as a sticky label. When the top two rows start with different letters,
 * the sticky label hides and the rows show their own labels. Each row must hold a
 * ViewIdHolder.index TextView with non-empty text.
 */
package com.dallenia.safepath.family.core.component

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.ViewIdHolder
import java.util.Locale

class SectionIndex(binding: AppBarBinding, private val list: RecyclerView) {
    private val indexView: TextView = (binding.appBarLayout as AppBarBinding).appBarLayout as TextView
    private val layoutManager = list.layoutManager as LinearLayoutManager

    fun updateIndex(otherList: RecyclerView, dy: Float) {
        if ((list.adapter ?: return).itemCount < 2) {
            indexView.visibility = View.INVISIBLE
            return
        }

        val holder = otherList.getChildAt(0)
        val position = otherList.getChildAdapterPosition(holder)

        val top = holder.top

        // Copies the first position and pixel offset of otherList, so both lists show the same
        // rows at the same scroll.
        layoutManager.scrollToPositionWithOffset(position, top)

        val view1 = list.getChildAt(0).findViewById<TextView>(ViewIdHolder.index)!!
        val view2 = list.getChildAt(1).findViewById<TextView>(ViewIdHolder.index)!!

        indexView.text = view1.text[0].toString().uppercase(Locale.getDefault())

        if (view1.text[0].uppercaseChar() != view2.text[0].uppercaseChar()) {
            view1.visibility = View.VISIBLE
            indexView.visibility = View.INVISIBLE
            view2.visibility = View.VISIBLE
        } else {
            view1.visibility = View.INVISIBLE
            indexView.visibility = View.VISIBLE

            // When dy is negative the second row's label is hidden; otherwise its visibility stays
            // as it was.
            if (dy < 0) {
                view2.visibility = View.INVISIBLE
            }
        }
    }
}
