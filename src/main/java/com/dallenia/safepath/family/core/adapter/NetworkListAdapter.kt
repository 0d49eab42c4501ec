/*
 * Shows the home base's scanned networks in a ListAdapter whose diffing comes from the callback
 * the caller passes in. Items are typed Any and cast to NetworkData when bound, so a list holding
 * anything else fails at bind time.
 */
package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.homebase.data.model.NetworkData

/**
 * The Wi-Fi networks that the home base found: one row per network with its name; a tap hands the
 * network to [onNetworkClickListener].
 */
class NetworkListAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, NetworkListAdapter.NetworkViewHolder>(diffCallback) {

    var onNetworkClickListener: ((NetworkData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder =
        NetworkViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_base_network, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        val network = getItem(position) as NetworkData
        holder.nameView.text = network.ssid
        // The listener is read when the tap happens, so one set after binding still gets the tap;
        // while it is null a tap does nothing.
        holder.nameView.setOnClickListener { onNetworkClickListener?.invoke(network) }
    }

    class NetworkViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)
}
