package com.fenlazo.ring.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A layout that shows its content or, in its place, the view of another state (such as progress).
 * [with] wraps an inflated layout as the content; each state's view is given to the builder.
 */
class StatefulLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class State {
        CONTENT,
        PROGRESS
    }

    private val stateViews = LinkedHashMap<State, View>()

    fun showContent() {
        show(State.CONTENT)
    }

    fun showProgress() {
        show(State.PROGRESS)
    }

    private fun show(state: State) {
        for ((viewState, view) in stateViews) {
            view.visibility = if (viewState == state) View.VISIBLE else View.GONE
        }
    }

    class Builder internal constructor(private val content: View) {
        private val stateViews = LinkedHashMap<State, View>()

        fun setStateView(state: State, view: View): Builder {
            stateViews[state] = view
            return this
        }

        fun build(): StatefulLayout {
            val layout = StatefulLayout(content.context)
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layout.addView(content, params)
            layout.stateViews[State.CONTENT] = content
            for ((state, view) in stateViews) {
                layout.addView(view, LayoutParams(params))
                layout.stateViews[state] = view
            }
            layout.showContent()
            return layout
        }
    }

    companion object {
        @JvmStatic
        fun with(content: View): Builder = Builder(content)
    }
}
