/*
 * Activity that shows a single text view from a TextOnlyBinding, built lazily through
 * IosDeletionPreventionBindingFactory, with the up button enabled in its toolbar.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.os.Bundle
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.databinding.TextOnlyBinding

class IOSDeletionPreventionActivity : BaseActivity() {

    private val binding: TextOnlyBinding by lazy(IosDeletionPreventionBindingFactory(this))

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Marks the text view as an accessibility heading so screen readers announce it as one.
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.textView, true)
    }
}
