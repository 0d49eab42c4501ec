/*
 * Wraps a View.OnClickListener as a Kotlin function, forwarding each view to onClick.
 */
package com.dallenia.safepath.family.core.activity.invite

import android.view.View

class ViewClickListenerAdapter(private val listener: View.OnClickListener) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onClick(view)
    }
}
