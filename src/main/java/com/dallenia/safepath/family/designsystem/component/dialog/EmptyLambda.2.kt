package com.dallenia.safepath.family.designsystem.component.dialog

/**
 * A no-op callback, shared through `Empty`, so callers need no null checks.
 */
class EmptyLambda : Function0<Unit> {
    override fun invoke() { }

    companion object {
        @JvmField
        val Empty = EmptyLambda()
    }
}
