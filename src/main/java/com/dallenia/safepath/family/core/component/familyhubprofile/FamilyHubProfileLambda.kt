/*
 * Singleton function that casts the result of q.K0() to ApplicationComponent and returns its
 * flavorHelper(); a failed cast throws ClassCastException.
 */
package com.dallenia.safepath.family.core.component.familyhubprofile

import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q

object FamilyHubProfileLambda : () -> Any? {
    override fun invoke(): Any? =
        (q.K0() as ApplicationComponent).flavorHelper()
}
