package com.dallenia.safepath.family.core.data.model

import timber.log.Timber

import java.util.regex.Pattern
import kotlin.math.max

/**
 * Compares part by part, and missing trailing parts count as zero. So 1.2 compares equal to 1.2.0,
 * while equals() treats them as different.
 */
class BuildVersion(private vararg val numbers: Int): Comparable<BuildVersion> {
    companion object {
        private const val VERSION_REGEX = "(\\d+(?:\\.\\d+)*)"
        private val VERSION_PATTERN: Pattern = Pattern.compile(VERSION_REGEX, Pattern.CASE_INSENSITIVE)

        /**
         * Constructs a build version from the provided major, minor, and maintenance parts.
         *
         * @param major the major version part.
         * @param minor the minor version part.
         * @param maintenance the maintenance version part.
         *
         * @return the build version.
         */
        @JvmStatic
        fun from(major: Int, minor: Int, maintenance: Int): BuildVersion = BuildVersion(major, minor, maintenance)

        /**
         * Parses a version string into a [BuildVersion].
         *
         * @param value version string to parse. It should contain only a sequence of digits
         * seperated by a period (.).
         *
         * @return the build version. `null` if the specified string is null or does not contain
         * components as the following format: `\d+(\.\d+)*`.
         */
        @JvmStatic
        fun parse(value: String?): BuildVersion? {
            try {
                if (!value.isNullOrEmpty()) {
                    val matcher = VERSION_PATTERN.matcher(value)
                    if (matcher.find()) {
                        // find() takes the first dotted digit run: "v2.10.3-beta" gives [2, 10,
                        // 3].
                        val numbers = matcher.group(0)!!.split('.')
                                .map { it.toInt() }
                                .toIntArray()
                        return BuildVersion(*numbers)
                    } else {
                        Timber.w("failed to parse build version|invalid format:%s", value)
                    }
                }
            } catch (e: NumberFormatException) {
                // A part too large for Int, such as 99999999999, throws NumberFormatException
                // here, and the result becomes null.
                Timber.e(e, "failed to parse build version")
            }

            return null
        }
    }

    override fun compareTo(other: BuildVersion): Int {
        for (index in 0 until max(numbers.size, other.numbers.size)) {
            // Pads the shorter version with zeros, so 1.2 versus 1.2.1 compares 0 with 1.
            val lhs = if (index > numbers.size - 1) 0 else numbers[index]
            val rhs = if (index > other.numbers.size - 1) 0 else other.numbers[index]
            // The sign of the result follows the first differing part, but its size is the raw
            // difference: 1.5 against 1.2 returns 3.
            val delta = lhs - rhs
            if (delta != 0) {
                return delta
            }
            else if (index == max(numbers.size, other.numbers.size) - 1) {
                return delta
            }
        }
        // Reached only when both versions have no parts.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BuildVersion

        // Equality needs identical arrays, with no zero padding, to stay consistent with hashCode.
        return numbers.contentEquals(other.numbers)
    }

    override fun hashCode(): Int = numbers.contentHashCode()
    override fun toString(): String = numbers.joinToString(".")
}
