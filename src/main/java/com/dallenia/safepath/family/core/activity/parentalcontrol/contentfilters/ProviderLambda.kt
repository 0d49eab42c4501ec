/*
 * Each call asks the handler's provider for a value and returns it as Any.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

class ProviderLambda(handler: ContentFilterProfileHandler) : () -> Any {

    private val handler: ContentFilterProfileHandler = handler

    override fun invoke(): Any {
        return handler.provider.provide()
    }
}
