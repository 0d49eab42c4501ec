/*
 * Abstract base for a screen offering two choices. Subclasses supply the titles, the descriptions
 * and one click handler per choice. onCreate inflates the layout, sets it as content and then
 * fills both cards; the first card always gets the admin icon and the second the viewer icon. The
 * abstract values are read during onCreate, so subclasses must have them ready by then.
 */
package com.att.securefamilyplus.activities

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.att.securefamilyplus.R
import com.att.securefamilyplus.databinding.ProfilePairBinding
import com.att.securefamilyplus.databinding.ProfileTypeBinding
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.invite.InviteDevicesViewModel
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2
import com.dallenia.safepath.family.core.util.SchedulerProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

abstract class ReplaceDoubleChooserActivity : BaseSessionActivity() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    abstract val firstTitle: String

    abstract val secondTitle: String

    abstract val firstDescription: String

    abstract val secondDescription: String

    abstract val description: String

    abstract fun onFirstClicked()

    abstract fun onSecondClicked()

    /**
     * Created on first access, which is setContentView in onCreate; the cast throws
     * ClassCastException if the inflater returns another binding type.
     */
    val binding by lazy { ReplaceDoubleChooserBindingInflater(this).invoke() as ProfilePairBinding }

    /**
     * Once disposed in onDestroy, RxJava disposes any disposable added afterwards immediately.
     */
    val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).also {
            it.setTitleRes(R.string.choose_role)
            it.homeAsUpEnabled = true
        }.setupToolbar()
    }

    /**
     * viewModels() creates each model lazily on first access and keeps it across configuration
     * changes.
     */
    val provisionViewModel: InviteDevicesViewModel by viewModels()
    val profileViewModel: ProfileViewModel2 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose is final, unlike clear, so this container cannot hold live subscriptions again.
        compositeDisposable.dispose()
    }

    private fun initViews() {

        // bind wraps the included card's existing views; the listener sits on the card root, so a
        // tap anywhere on the card calls onFirstClicked.
        ProfileTypeBinding.bind(binding.firstProfile.root).also {
            it.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_admin))
            it.title.setText(firstTitle)
            it.description.setText(firstDescription)
        }.root.setOnClickListener {
            onFirstClicked()
        }

        ProfileTypeBinding.bind(binding.secondProfile.root).also {
            it.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_viewer_icon))
            it.title.setText(secondTitle)
            it.description.setText(secondDescription)
        }.root.setOnClickListener {
            onSecondClicked()
        }
    }
}
