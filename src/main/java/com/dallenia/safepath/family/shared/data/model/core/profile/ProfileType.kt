/*
 * Maps each profile role to a lowercase string and classifies roles as adult or home.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

enum class ProfileType(val type: String) {
    Admin("admin"),
    Child("child"),
    Thing("thing"),
    Home("home"),
    Viewer("viewer"),
    Unmanaged("unmanaged");

    companion object {
        @JvmStatic
        fun fromString(value: String): ProfileType {
            // Compares against the enum name, not the type string, ignoring case, so "ADMIN" gives
            // Admin; unknown or empty input falls back to Unmanaged.
            return entries.find { it.name.equals(value, ignoreCase = true) } ?: Unmanaged
        }
    }

    fun isAdult(): Boolean {
        return this == Admin || this == Viewer
    }

    fun isHome(): Boolean {
        return this == Home
    }
}
