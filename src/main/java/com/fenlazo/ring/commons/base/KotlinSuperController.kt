/*
 * Base Conductor controller for Mosby MVP screens that exposes its view as a LayoutContainer and
 * sends navigation through one Navigator shared by all instances. That Navigator sits in the
 * companion object and must be set once through setNavigator before any navigateTo call;
 * navigateTo then passes the action, the optional class and the hosting activity to it. The view
 * cache is cleared before the view is destroyed.
 */
package com.fenlazo.ring.commons.base

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.fenlazo.ring.common.locator.util.setDebounceOnClickListener
import com.fenlazo.ring.navigator.Action
import com.fenlazo.ring.navigator.Navigator
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorDelegateCallback
import kotlinx.android.extensions.LayoutContainer
import java.util.HashMap

abstract class KotlinSuperController<V : ConductorContract.View, P : ConductorContract.Presenter<V>> : Controller, ConductorContract.View, MvpConductorDelegateCallback<V, P>, LayoutContainer {

    private var viewCache: HashMap<Any, Any?>? = null

    final override val containerView: View?
        get() = view

    constructor() : super()


    constructor(args: Bundle?) : super(args)

    /**
     * Navigate to the [Action] provided.
     */
    fun navigate(action: Action<*>) {
        navigateTo(action, null)
    }

    override fun onDestroyView(view: View) {
        clearViewCache()
        super.onDestroyView(view)
    }

    /**
     * Common code to perform navigation
     */
    @JvmOverloads
    fun navigateTo(action: Action<*>, clazz: Class<out Action<*>>? = null) {
        // Throws only when no navigator was set; if the activity is null, navigation is skipped
        // without error.
        navigatorProvider?.also {
            activity?.apply {
                it.get().navigate(this, action, clazz)
            }
        } ?: throw IllegalStateException("Navigator is not set.")
    }

    fun View.onClickNavigate(action: Action<*>, clazz: Class<out Action<*>>? = null) {
        setDebounceOnClickListener {
            navigateTo(action, clazz)
        }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        private var navigatorProvider: dagger.Lazy<Navigator>? = null

        fun setNavigator(navigatorProvider: dagger.Lazy<Navigator>) {
            // A second call throws, so the navigator cannot be replaced once set.
            if (this.navigatorProvider == null) {
                this.navigatorProvider = navigatorProvider
            } else {
                throw IllegalArgumentException("Navigator already set.")
            }
        }
    }
}
