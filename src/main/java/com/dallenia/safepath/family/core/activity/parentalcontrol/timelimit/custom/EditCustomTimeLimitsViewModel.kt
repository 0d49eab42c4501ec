package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

class EditCustomTimeLimitsViewModel {
    /**
     * Thrown by saveTimeLimits to keep the screen open without an error.
     */
    class ChildOverwriteException : Exception()
}
