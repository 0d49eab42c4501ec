package com.dallenia.safepath.family.core.activity.child

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ConstraintRootBinding

/**
 * Inflates the child's family map screen (activity_child_family_map, a ConstraintLayout root with
 * the map's fragment_container) for the activity's lazy binding.
 */
class ChildFamilyMapBindingFactory(
    private val activity: ChildFamilyMapActivity
) : () -> ConstraintRootBinding {
    override fun invoke(): ConstraintRootBinding = ConstraintRootBinding(
        activity.layoutInflater.inflate(R.layout.activity_child_family_map, null, false)
            as androidx.constraintlayout.widget.ConstraintLayout
    )
}
