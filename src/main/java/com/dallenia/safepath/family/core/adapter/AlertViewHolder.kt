package com.dallenia.safepath.family.core.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.databinding.AlertCellBinding

/** One alert banner's cell; its buttons reach the screen through the adapter's listener. */
class AlertViewHolder(val adapter: AlertCellAdapter, val binding: AlertCellBinding) : RecyclerView.ViewHolder(binding.root)
