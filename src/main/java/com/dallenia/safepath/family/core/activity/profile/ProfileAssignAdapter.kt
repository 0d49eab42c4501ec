package com.dallenia.safepath.family.core.activity.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

/**
 * The profiles a device can be assigned to; the one it belongs to now is checked, and a tap on
 * another row asks the screen to move the device there.
 */
class ProfileAssignAdapter(private val activity: ProfileAssignActivity) :
    RecyclerView.Adapter<ProfileAssignAdapter.ProfileAssignViewHolder>() {

    var profiles: List<Profile> = emptyList()

    /** The profile the device belongs to now. */
    var assignedProfileId: Long = 0L

    class ProfileAssignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = view.requireViewById<TextView>(R.id.profile_assign_name_text_view)
        val radioButton: RadioButton = view.requireViewById<RadioButton>(R.id.profile_assign_radio_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileAssignViewHolder =
        ProfileAssignViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_profile_assign, parent, false)
        )

    override fun getItemCount(): Int = profiles.size

    override fun onBindViewHolder(holder: ProfileAssignViewHolder, position: Int) {
        val profile = profiles[position]
        holder.nameTextView.text = profile.name
        holder.radioButton.isChecked = profile.id == assignedProfileId
        holder.itemView.setOnClickListener {
            if (profile.id != assignedProfileId) activity.assignProfile(profile)
        }
    }
}
