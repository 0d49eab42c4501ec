package com.fenlazo.ring.commons.cni.models.limits

/**
 * The kinds of time restriction: the school hours, the night hours, and the parent's own. The tag
 * is what a restriction keeps of its kind.
 */
enum class RestrictionType(val tag: String) {
    SCHOOL_HOURS("school_hours"),
    NIGHT_HOURS("night_hours"),
    CUSTOM_HOURS("custom_hours");

    companion object {
        /**
         * The kind of the tag; a restriction with no or an unknown tag is the parent's own.
         */
        fun fromTag(tag: String?): RestrictionType = values().firstOrNull { it.tag == tag } ?: CUSTOM_HOURS
    }
}
