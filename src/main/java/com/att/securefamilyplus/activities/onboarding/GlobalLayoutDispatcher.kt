/*
 * Global-layout listener that sends each layout pass to one of three static handlers, picked by
 * the id given at construction, and passes its three stored arguments through casts.
 */
package com.att.securefamilyplus.activities.onboarding

import android.view.View
import android.view.ViewTreeObserver
import com.mapbox.maps.ViewAnnotationManagerImpl
import com.mapbox.maps.viewannotation.ViewAnnotation
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentActivity

internal class GlobalLayoutDispatcher(private val target: Any?, private val first: Any?, private val second: Any?, private val id: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Ids 0 and 1 pick their own handlers and any other value goes to ParentalConsentActivity;
        // arguments that don't match the chosen handler's types make the cast throw.
        when (id) {
            0 -> OverrideParentalConsentActivity.onOverrideContentLayout(
                target as OverrideParentalConsentActivity,
                first as kotlin.jvm.internal.t,
                second as kotlin.jvm.internal.t
            )
            1 -> ViewAnnotationManagerImpl.c(target as ViewAnnotation, first as View, second as ViewAnnotationManagerImpl)
            else -> ParentalConsentActivity.onContentLayout(
                target as ParentalConsentActivity,
                first as kotlin.jvm.internal.t,
                second as kotlin.jvm.internal.t
            )
        }
    }
}
