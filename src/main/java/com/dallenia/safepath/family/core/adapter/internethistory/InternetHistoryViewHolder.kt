package com.dallenia.safepath.family.core.adapter.internethistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R

/** A row of cell_internet_history_item: the logged time of a header or the domain of a row. */
class InternetHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText: TextView = view.requireViewById(R.id.internet_history_item_text_view)
}
