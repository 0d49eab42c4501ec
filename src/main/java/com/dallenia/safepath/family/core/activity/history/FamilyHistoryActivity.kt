package com.dallenia.safepath.family.core.activity.history

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.DaySelectorHeaderBinding
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment

/**
 * The family's timeline on a screen of its own: the history list under the day selector, which
 * the list reads from this activity. The launching intent's extras (a profile id) go to the list.
 */
class FamilyHistoryActivity : HiltHistoryActivity() {

    lateinit var daySelectorBinding: DaySelectorHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutResourceIds.activity_family_history, null) as ConstraintLayout
        daySelectorBinding = DaySelectorHeaderBinding.bind(root)
        setContentView(root)
        if (savedInstanceState == null) {
            val fragment = HistoryFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction()
                .replace(ViewIdHolder.fragment_container, fragment, HistoryFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
