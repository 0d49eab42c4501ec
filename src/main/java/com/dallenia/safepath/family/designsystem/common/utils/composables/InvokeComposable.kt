package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs a source-form composable body for a content class that Java code hands to the composer as
 * a plain Function3 (scope, composer, changed): the compiler plugin makes the body a
 * ComposableLambda, whose Function3 form takes them (Kotlin's Function3 cast would count it a
 * Function2).
 */
@Suppress("UNCHECKED_CAST")
fun <S> invokeComposable(content: @Composable S.() -> Unit, scope: S, composer: Composer, changed: Int) {
    (content as Any as ComposableLambda).invoke(scope, composer, changed)
}

/**
 * Runs a source-form composable body for a content class that Java code hands to the composer as
 * a plain Function2 (composer, changed).
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as Any as Function2<Composer, Int, Any?>).invoke(composer, changed)
}
