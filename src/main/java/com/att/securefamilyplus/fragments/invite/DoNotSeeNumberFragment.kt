/*
 * Inflates the layout for the do-not-see-their-number screen and returns its root view, with no
 * listeners attached. When its content is set up, it turns on up navigation in the host activity's
 * toolbar.
 */
package com.att.securefamilyplus.fragments.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.att.securefamilyplus.databinding.FragmentDoNotSeeTheirNumberBinding
import com.dallenia.safepath.family.core.fragment.base.BaseFragment

class DoNotSeeNumberFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDoNotSeeTheirNumberBinding.inflate(inflater, container, false).root
    }

    /**
     * Up navigation is switched on before setupToolbar runs, so the toolbar is built with that
     * flag already set.
     */
    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
