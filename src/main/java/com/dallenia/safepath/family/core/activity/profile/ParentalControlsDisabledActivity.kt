/*
 * Shows a fixed screen about disabled parental controls: the layout from its binding, plus a
 * toolbar with a title and up navigation. The title view is marked as an accessibility heading so
 * screen readers can jump to it.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.databinding.ActivityParentalControlsDisabledBinding

class ParentalControlsDisabledActivity : BaseActivity() {

    private val binding: ActivityParentalControlsDisabledBinding by lazy(ParentalControlsBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set after setContentView, once the binding's views are attached.
        ViewCompat.setAccessibilityHeading(binding.title, true)
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            setTitleRes(R.string.profile_devices_help_toolbar_title)
            homeAsUpEnabled = true
        }.setupToolbar()
    }
}
