/*
 * Map tab screen that obtains its FamilyViewModel lazily and drives the hosting MainActivity's
 * floating button and bottom navigation layout. The init block builds one lazy owner that the
 * store, factory and extras producers all read, so each of them resolves against this fragment. A
 * BottomPaddingListener is attached when the activity is created and removed in onDestroyView, and
 * onResume refreshes the outer right button.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel

class MapTabFragment : MapFragmentBase() {

    @JvmField
    val viewModel: ViewModelLazy<FamilyViewModel>

    private var bottomPaddingListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner should only be read from
        // the main thread.
        val ownerDelegate: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(FragmentProducer(this)))
        viewModel = ViewModelLazy(
            viewModelClass = FamilyViewModel::class,
            storeProducer = ViewModelStoreProducer(ownerDelegate),
            factoryProducer = ViewModelFactoryProducer(this, ownerDelegate),
            extrasProducer = CreationExtrasProducer(ownerDelegate)
        )
    }

    override
    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? MainActivity)?.run {
            fabOuterRightBorder
            val listener = BottomPaddingListener(this, this@MapTabFragment)
            // Stored so onDestroyView can remove this exact listener later.
            bottomPaddingListener = listener
            bottomNavigationView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override
    fun onDestroyView() {
        // removeOnGlobalLayoutListener throws on an observer that is no longer alive, hence the
        // isAlive check.
        bottomPaddingListener?.let { listener ->
            (activity as? MainActivity)?.bottomNavigationView?.viewTreeObserver?.let { observer ->
                if (observer.isAlive) observer.removeOnGlobalLayoutListener(listener)
            }
        }
        // Clearing the field keeps a later onDestroyView from trying to remove a stale listener.
        bottomPaddingListener = null
        super.onDestroyView()
    }

    override
    fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.run {
            if (this@MapTabFragment.isResumed) {
                val _this_ = this@MapTabFragment
                fabOuterRight.setOnClickListener(DispatchingClickListener(_this_, 14))
                val eligibleSmts = viewModel.value.isEligibleForSmartPhone(viewModel.value.currentDevice)
                // The button and its border always get the same visibility, shown only when the
                // view model reports the current device as eligible.
                val value = if (eligibleSmts) View.VISIBLE else View.GONE
                fabOuterRight.visibility = value
                fabOuterRightBorder.visibility = value
            }
        }
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
