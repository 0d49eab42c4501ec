/*
 * Arranges up to five bottom menu items inside a ConstraintLayout. setBottomMenuItems matches
 * children by id, where each item's view id is the hashCode of its id. Matching
 * BottomMenuItemViews are rebound, all other children are removed and missing items are created.
 * It then clones the current constraints, rewires them for the item count and applies them. The
 * listener list is only held here, and the view's animator only receives its interpolator.
 */
package com.dallenia.safepath.family.core.component.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyFabHolder

class BottomMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs, 0
) {
    /**
     * Public and mutable; nothing in this class reads it.
     */
    val listeners: MutableList<FamilyFabHolder> = ArrayList()
    /**
     * animate() returns this view's own ViewPropertyAnimator, so the interpolator set in init
     * applies to animations started through it.
     */
    private val animator: ViewPropertyAnimator = this.animate()

    init {
        animator.setInterpolator(DecelerateInterpolator())
    }

    fun setBottomMenuItems(bottomMenuItems: List<BottomMenuItem>) {
        // Six or more items throw IllegalArgumentException before any child is touched.
        require(bottomMenuItems.size <= 5) { "View does not support more than 5" }

        // Removals are collected first because removing inside the loop would shift the indices
        // that the children sequence walks.
        val viewsToRemove: MutableList<View> = ArrayList<View>()
        for (view in this.children) {
            val item = bottomMenuItems.firstOrNull { view.getId() == it.id.hashCode() }
            // A child with a matching id that is not a BottomMenuItemView is removed too and
            // rebuilt in the next loop.
            if (view is BottomMenuItemView && item != null) {
                view.setBottomMenuItem(item)
            } else {
                viewsToRemove.add(view)
            }
        }

        for (view in viewsToRemove) {
            removeView(view)
        }

        for (item in bottomMenuItems) {
            val viewId = item.id.hashCode()
            // Uses the same hashCode mapping as above, so views kept there are found and only new
            // items get a view.
            var view: View? = this.children
                .asIterable().firstOrNull { it.getId() == viewId }

            if (view == null) {
                val newView = BottomMenuItemView(getContext())
                newView.setId(viewId)
                newView.setBottomMenuItem(item)
                addView(newView)
                view = newView
            }

            // Copies the configuration's layout direction onto each item view, so right-to-left
            // locales mirror it.
            view.setLayoutDirection(getContext().getResources().getConfiguration().getLayoutDirection())
        }

        val set = ConstraintSet()
        // Cloning keeps every child's current constraints; each branch below overrides only the
        // edges it names.
        set.clone(this)

        // set layout
        when (bottomMenuItems.size) {
            // With no items every child was removed above, so the cloned set is applied unchanged.
            0 -> {}
            1 -> {
                val view1 = bottomMenuItems[0].id.hashCode()
                set.connect(view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(view1, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }

            // Two items form a spread chain (style 0) from parent start to parent end, and both
            // are centered vertically.
            2 -> {
                val view1 = bottomMenuItems[0].id.hashCode()
                val view2 = bottomMenuItems[1].id.hashCode()

                // anchor
                set.connect(view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                // linking
                linkViews(set, view1, view2)

                set.connect(view2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // alignment
                set.setHorizontalChainStyle(view1, 0)
            }

            // The first two items sit on the bottom edge with their tops cleared. view3 is chained
            // between them and spans from the parent top to view2's top, so it rides above the
            // bottom row. Style 1 spreads the chain inside, pushing the ends to the edges.
            3 -> {
                val view1 = bottomMenuItems[0].id.hashCode()
                val view2 = bottomMenuItems[1].id.hashCode()
                val view3 = bottomMenuItems[2].id.hashCode()

                // anchor
                set.clear(view1, ConstraintSet.TOP)
                set.connect(view1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                // linking
                linkViews(set, view1, view3) // afterwards view order of id is not respected
                // Chaining view1, then view3, then view2 puts the third list item in the middle.
                linkViews(set, view3, view2)

                set.connect(view2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.clear(view2, ConstraintSet.TOP)
                set.connect(view2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                set.connect(view3, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view3, ConstraintSet.BOTTOM, view2, ConstraintSet.TOP)

                // alignment
                set.setHorizontalChainStyle(view1, 1)
            }

            // view1, view2 and view3 form the bottom-row chain; view1 and view3 are centered
            // vertically and view2 is pinned to the bottom.
            4 -> {
                val view1 = bottomMenuItems[0].id.hashCode()
                val view2 = bottomMenuItems[1].id.hashCode()
                val view3 = bottomMenuItems[2].id.hashCode()
                val view4 = bottomMenuItems[3].id.hashCode()

                // anchor
                set.connect(view1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                // linking
                linkViews(set, view1, view2)
                linkViews(set, view2, view3)

                set.connect(view3, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // alignment
                set.connect(view2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                // view2's top and view4's bottom point at each other, which makes a vertical chain
                // that stacks view4 above view2 between the parent's edges.
                set.connect(view2, ConstraintSet.TOP, view4, ConstraintSet.BOTTOM)
                set.connect(view4, ConstraintSet.BOTTOM, view2, ConstraintSet.TOP)

                set.connect(view4, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                // Matching view4's start and end to view2's centers it horizontally over view2.
                set.connect(view4, ConstraintSet.START, view2, ConstraintSet.START)
                set.connect(view4, ConstraintSet.END, view2, ConstraintSet.END)

                set.setHorizontalChainStyle(view1, 1)
            }

            // view1, view2 and view3 chain along the bottom edge, while view4 and view5 sit in an
            // upper row, each centered in the gap between two bottom items.
            5 -> {
                val view1 = bottomMenuItems[0].id.hashCode()
                val view2 = bottomMenuItems[1].id.hashCode()
                val view3 = bottomMenuItems[2].id.hashCode()
                val view4 = bottomMenuItems[3].id.hashCode()
                val view5 = bottomMenuItems[4].id.hashCode()

                // anchor
                set.connect(view1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                // linking
                linkViews(set, view1, view2)
                // view2 gets no top constraint in this branch, so it keeps whatever top edge was
                // cloned.
                set.connect(view2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                linkViews(set, view2, view3)

                set.connect(view3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // alignment
                set.connect(view1, ConstraintSet.TOP, view4, ConstraintSet.BOTTOM)
                set.connect(view4, ConstraintSet.BOTTOM, view1, ConstraintSet.TOP)
                set.connect(view3, ConstraintSet.TOP, view5, ConstraintSet.BOTTOM)
                set.connect(view5, ConstraintSet.BOTTOM, view3, ConstraintSet.TOP)

                set.connect(view4, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view5, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                // view4 spans from view1's end to view2's start, so it centers in the gap between
                // them; view5 does the same between view2 and view3.
                set.connect(view4, ConstraintSet.START, view1, ConstraintSet.END)
                set.connect(view4, ConstraintSet.END, view2, ConstraintSet.START)

                set.connect(view5, ConstraintSet.START, view2, ConstraintSet.END)
                set.connect(view5, ConstraintSet.END, view3, ConstraintSet.START)

                set.setHorizontalChainStyle(view1, 1)
            }

            else -> {}
        }

        // Commits the rewired constraints to the children in one pass.
        set.applyTo(this)
    }

    /**
     * Connecting both sides of a pair makes ConstraintLayout treat them as one chain link. The
     * first view is the chain head, which is why each branch sets the chain style on view1.
     */
    private fun linkViews(transition: ConstraintSet, view1: Int, view2: Int) {
        transition.connect(view1, ConstraintSet.END, view2, ConstraintSet.START)
        transition.connect(view2, ConstraintSet.START, view1, ConstraintSet.END)
    }
}
