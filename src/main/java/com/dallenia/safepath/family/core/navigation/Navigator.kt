/*
 * Routes navigation actions to handlers looked up by the action's runtime class, checking the
 * override map before the defaults. Both maps are built once at construction by buildHandlerMap,
 * so a conflict inside either set fails construction. Each handler gets the navigator back,
 * letting it call the static helpers for pushing a fragment or starting an Intent.
 */
package com.dallenia.safepath.family.core.navigation

import android.content.Context
import android.content.Intent
import com.dallenia.safepath.family.core.activity.base.BaseNavigatorActivity
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import timber.log.Timber

class Navigator(
    handlers: Set<@JvmSuppressWildcards NavigationHandler>,
    overrideHandlers: Set<@JvmSuppressWildcards NavigationHandler>
) {
    val defaultHandlers = buildHandlerMap(handlers)
    val overrideHandlers = buildHandlerMap(overrideHandlers)

    fun navigate(context: Context, action: NavigationAction) {
        Timber.d("Navigating action: ${action::class.java}")
        // Matching uses the exact class, so a subclass of a registered action finds nothing; an
        // override may share a class with a default because each set is checked on its own.
        val handler = overrideHandlers[action::class.java] ?: defaultHandlers[action::class.java]
        // Without a handler the action is only logged as a warning, with no exception.
        handler?.navigate(this, context, action)
            ?: Timber.w("No ActionsHandler for action: ${action::class.java}")
    }

    companion object {

        @JvmStatic
        fun showFragment(context: Context, fragment: BaseFragment) {
            (context as? BaseNavigatorActivity)?.pushView(fragment)
        }

        @JvmStatic
        fun launchIntent(navigator: Navigator, context: Context, intent: Intent) {
            context.startActivity(intent)
        }

        // Maps every handled action class to its handler; an action claimed by several handlers is rejected.
        @JvmStatic
        fun buildHandlerMap(handlers: Set<NavigationHandler>): Map<Class<out NavigationAction>, NavigationHandler> {
            return handlers.fold(ArrayList<Pair<Class<out NavigationAction>, NavigationHandler>>()) { acc, handler ->
                acc.apply {
                    handler.getHandledActions().forEach { actionType ->
                        // getHandledActions is declared with a raw Set; its elements are action classes.
                        @Suppress("UNCHECKED_CAST")
                        add((actionType as Class<out NavigationAction>) to handler)
                    }
                }
            }.groupBy({ it.first }, { it.second })
                .also { mapWithDuplicateKeys ->
                    val duplicateKeys = mapWithDuplicateKeys.filter { it.value.size > 1 }
                    // Example: handler A claiming {X, Y} and handler B claiming {Y} groups Y to
                    // [A, B], so this throws and names both handlers for Y.
                    if (duplicateKeys.isNotEmpty()) {
                        throw IllegalArgumentException(
                            """
                ActionsHandler conflicts:
               ${duplicateKeys.map { "${it.key} handled by: " + it.value.joinToString(", ") }
                .joinToString("\n")}
                """.trimIndent()
                        )
                    }
                }.mapValues {
                    // Every list now holds exactly one handler.
                    it.value.first()
                }
        }
    }
}
