package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.data.model.InternetUsageListItem
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils

/**
 * The rows of the usage screen: each category, platform or site with its usage time, the sites of
 * a category right under it. Platform rows load their icon from the icon base url; the others show
 * their default drawable. A tap goes to the listener.
 */
class InternetUsageListAdapter(
    private val recyclerView: RecyclerView,
    private val requestManager: RequestManager,
    private val iconBaseUrl: String?,
    private val iconRefreshInterval: Int?,
    private val listener: InternetUsageItemListener,
) : RecyclerView.Adapter<InternetUsageListAdapter.ViewHolder>() {

    private val rows = ArrayList<InternetUsageListItem>()

    /**
     * Shows these items, each followed by its children, and scrolls back to the top.
     */
    fun setItems(items: List<InternetUsageListItem>) {
        rows.clear()
        for (item in items) {
            rows.add(item)
            item.children?.let { rows.addAll(it) }
        }
        notifyDataSetChanged()
        recyclerView.scrollToPosition(0)
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutResourceIds.cell_internet_usage_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = rows[position]
        val context = holder.itemView.context
        val minutes = item.duration.toMinutes().toInt()
        holder.name.text = context.getString(
            com.dallenia.safepath.family.core.R.string.usage_item_name_and_time,
            item.name,
            androidx.work.impl.model.f.T(
                context,
                minutes,
                context.getString(com.dallenia.safepath.family.core.R.string.time_limit_minutes, 0),
            ),
        )
        val iconSize = holder.image.layoutParams.width
        if (item.isPlatform()) {
            ParentalControlCategoryUtils.getIconRequestBuilder(requestManager, iconBaseUrl, item.id, iconRefreshInterval ?: 0)
                ?.override(iconSize)
                ?.into(holder.image)
        } else {
            requestManager.clear(holder.image)
            if (item.defaultDrawable != -1) holder.image.setImageResource(item.defaultDrawable)
        }
        // Site rows under a category are indented and have no chevron.
        holder.itemView.setPaddingRelative(if (item.subItem) iconSize else 0, 0, 0, 0)
        holder.chevron.visibility = if (item.subItem) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = ViewCompat.requireViewById(view, ViewIdHolder.internet_usage_item_image_view)
        val name: TextView = ViewCompat.requireViewById(view, ViewIdHolder.internet_usage_item_text_view)
        val chevron: ImageView = ViewCompat.requireViewById(view, ViewIdHolder.internet_usage_item_chevron)
    }
}
