/*
 * Hosts one fragment container and moves between BaseNavigatorFragment screens through fragment
 * transactions keyed by tag. onCreate may push a first fragment named in the intent, stores the
 * back-button state and registers a back-stack listener that recomputes that state on every stack
 * change. pushView replaces the container content and addViewOnTop adds over it. Both ignore a tag
 * that is already present, and both record a back-stack entry only when some fragment already
 * exists, so the first screen is never popped off to an empty container. NavigationAction requests
 * go to the navigator field.
 */
package com.dallenia.safepath.family.core.activity.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentFactory
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.fragment.base.BaseNavigatorFragment
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.Navigator
import kotlin.reflect.f0

abstract class BaseNavigatorActivity : AppCompatActivity() {

    private val navigator: Navigator = f0.navigator
    /**
     * The lazy result is cached, including null, so this must not be read before the layout
     * holding the toolbar id is set.
     */
    val toolbar: Toolbar? by lazy { findViewById<Toolbar>(ViewIdHolder.toolbar) }

    /**
     * Set once in onCreate and then updated by the back-stack listener.
     */
    private var showBackButton = true
    private val fragmentContainerResId = ViewIdHolder.fragment_container

    open fun shouldShowBackButton() = canNavigateBack()

    /**
     * The default tag is the fragment's simple class name, so pushing a second instance of the
     * same class is ignored while the first is still attached.
     */
    fun pushView(
        view: BaseNavigatorFragment,
        tag: String? = view.javaClass.simpleName,
        animation: TransitionType = TransitionType.SLIDE_HORIZONTAL
    ) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            a.setTransition(transaction, animation)
            transaction.replace(fragmentContainerResId, view, tag)
            // On the first screen the manager holds no fragments, so no entry is added and back
            // does not pop to an empty container.
            if (supportFragmentManager.fragments.size > 0) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    /**
     * add keeps the earlier fragment in the container beneath the new one, unlike replace in
     * pushView.
     */
    fun addViewOnTop(
        view: BaseNavigatorFragment,
        tag: String? = view.javaClass.simpleName
    ) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(fragmentContainerResId, view, tag)
            if (supportFragmentManager.fragments.size > 0) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    /**
     * Back is possible when another activity sits below this one in the task or the fragment back
     * stack has entries; a task-root activity with 0 entries gives false.
     */
    open fun canNavigateBack(): Boolean =
        !isTaskRoot || supportFragmentManager.backStackEntryCount > 0

    fun navigate(action: NavigationAction) {
        navigator.navigate(this, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment class name comes from EXTRA_VIEW_CLASS_NAME, and createFragment attaches
        // EXTRA_VIEW_BUNDLE as its arguments.
        intent.extras?.let {
            it.getString("EXTRA_VIEW_CLASS_NAME")?.let { fragment ->
                pushView(createFragment(fragment))
            }
        }

        showBackButton = shouldShowBackButton()
        setOnBackstackOnChangedListener()
    }

    override fun onStart() {
        super.onStart()
        initActionBar()
    }

    /**
     * popBackStackImmediate pops the top entry synchronously before the push, so the new view
     * takes its place instead of stacking; with 0 entries it is a plain push.
     */
    fun replaceView(view: BaseNavigatorFragment) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        pushView(view)
    }

    fun setOnBackButtonListener(onClickListener: View.OnClickListener) {
        val toolbar = this.toolbar

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(onClickListener)
        }
    }

    /**
     * The named class must have a public no-argument constructor and extend BaseNavigatorFragment,
     * otherwise reflection or the cast throws.
     */
    private fun createFragment(className: String): BaseNavigatorFragment =
        (FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance() as BaseNavigatorFragment)
            .apply { arguments = intent.getBundleExtra("EXTRA_VIEW_BUNDLE") }

    private fun setOnBackstackOnChangedListener() {
        // Only a visible BaseNavigatorFragment updates the flag, asking its own navigatorActivity
        // whether back is possible.
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.fragments.forEach {
                if (it.isVisible && it is BaseNavigatorFragment) {
                    showBackButton = it.navigatorActivity.canNavigateBack()
                    initActionBar()
                }
            }
        }
    }

    private fun initActionBar() {
    }
}
