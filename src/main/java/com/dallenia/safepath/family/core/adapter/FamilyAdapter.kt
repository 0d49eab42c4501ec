package com.dallenia.safepath.family.core.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyProfilesFragment

/**
 * The family hub's pages of profiles: page n is a FamilyProfilesFragment for EXTRA_PAGE n. The hub
 * sets pageCount and profileCount from the profile list and then refreshes the pager.
 */
class FamilyAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var pageCount = 0
    var profileCount = 0

    /** The pages made so far, by position. */
    val pages = HashMap<Int, FamilyProfilesFragment>()

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        val page = FamilyProfilesFragment()
        page.arguments = Bundle().apply { putInt("EXTRA_PAGE", position) }
        pages[position] = page
        return page
    }
}
