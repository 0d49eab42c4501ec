package com.dallenia.safepath.family.core.fragment.base

import androidx.fragment.app.Fragment
import com.dallenia.safepath.family.core.activity.base.BaseNavigatorActivity
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.Navigator
import kotlin.reflect.f0

/**
 * A Fragment that uses a Navigator to handle navigation in the app.
 */
open class BaseNavigatorFragment : Fragment() {

    /**
     * Navigator to handle app navigation.
     */
    val navigator: Navigator = f0.navigator

    /**
     * @return the Activity hosting this Fragment.
     * @throws IllegalStateException if the Fragment is not attached to an Activity
     */
    val navigatorActivity: BaseNavigatorActivity by lazy {
        // Throws if the host activity is not a BaseNavigatorActivity; evaluated once, on first
        // access.
        requireActivity() as BaseNavigatorActivity
    }

    /**
     * Navigates to the specified action.
     * @param action The navigation action to perform.
     */
    fun navigate(action: NavigationAction) {
        // requireActivity() throws if the fragment is detached, so call only while attached.
        navigator.navigate(requireActivity(), action)
    }
}
