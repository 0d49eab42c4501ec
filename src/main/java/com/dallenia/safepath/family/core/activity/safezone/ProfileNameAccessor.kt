/*
 * Exposes reading a profile's name as a Kotlin one-argument property reference object, for code
 * that expects such a reference.
 */
package com.dallenia.safepath.family.core.activity.safezone

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Profile.name
object ProfileNameAccessor : PropertyReference1Impl(
    Profile::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0,
) {
    /**
     * The unchecked cast throws for any receiver that is not a Profile, null included.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as Profile).name
}
