/*
 * Maps the integer codes of redirect modes to enum constants, with Unknown for codes not listed.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn

enum class RedirectMode(private val value: Int) {
    Unknown(-1),
    Filter(0),
    FilterPrek(1),
    FilterKid(2),
    FilterTeen(3),
    FilterAdult(4),
    Pause(5),
    TimeLimit(6),
    Bedtime(7),
    OffTime(8),
    ;

    companion object {

        /**
         * Scans every constant in turn; for example 6 gives TimeLimit, while 9 or -1 gives
         * Unknown.
         */
        fun valueOf(value: Int): RedirectMode {
            for (mode in RedirectMode.values()) {
                if (mode.value == value) {
                    return mode
                }
            }
            return Unknown
        }
    }
}
