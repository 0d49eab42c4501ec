package com.dallenia.safepath.family.core.adapter.internethistory

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * The internet history list: a header per logged time with its domains below it. A tap on a
 * header folds or unfolds its domains (ViewClickDispatcher kind 7); a tap on a domain goes to the
 * listener (kind 8). allItems keeps every row, the shown list leaves out the folded ones.
 */
class InternetHistoryAdapter(
    val activity: FragmentActivity,
    val requestManager: RequestManager,
) : ListAdapter<InternetHistoryItem, InternetHistoryViewHolder>(ItemDiff) {

    var profileConstant: Profile? = null
    var iconRefreshInterval: Int = 0
    var listener: InternetHistoryAdapterListener? = null
    var recyclerView: RecyclerView? = null
    var allItems: List<InternetHistoryItem> = emptyList()

    /** Shows the given rows, every header unfolded. */
    fun setItems(items: List<InternetHistoryItem>) {
        allItems = items
        submitList(items)
    }

    fun isHeader(position: Int): Boolean = currentList.getOrNull(position)?.isHeader() == true

    /** A header with at least one domain under it in the full list. */
    fun isExpandable(position: Int): Boolean {
        val item = currentList.getOrNull(position) ?: return false
        val next = allItems.indexOf(item) + 1
        return item.isHeader() && next in allItems.indices && !allItems[next].isHeader()
    }

    /** A header whose domains are shown: the shown row after it is one of them. */
    fun isExpanded(position: Int): Boolean =
        isHeader(position) && currentList.getOrNull(position + 1)?.isHeader() == false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) HEADER else DOMAIN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InternetHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_internet_history_item, parent, false)
        val holder = InternetHistoryViewHolder(view)
        view.setOnClickListener(ViewClickDispatcher(if (viewType == HEADER) 7 else 8, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: InternetHistoryViewHolder, position: Int) {
        val item = getItem(position)
        if (item.isHeader()) {
            holder.titleText.text = DateUtils.formatDateTime(
                activity,
                item.loggedAt.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME,
            )
            holder.titleText.setTypeface(null, Typeface.BOLD)
        } else {
            holder.titleText.text = item.domain?.domain
            holder.titleText.setTypeface(null, Typeface.NORMAL)
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<InternetHistoryItem>() {
        override fun areItemsTheSame(oldItem: InternetHistoryItem, newItem: InternetHistoryItem) = oldItem === newItem
        override fun areContentsTheSame(oldItem: InternetHistoryItem, newItem: InternetHistoryItem) = oldItem == newItem
    }

    private companion object {
        const val HEADER = 0
        const val DOMAIN = 1
    }
}
