/*
 * Groups static helpers for the theme package: a hash step, two string builders and two loaders
 * that wrap a single instance in an iterator. The loaders turn any failure while building that
 * instance into a ServiceConfigurationError, so callers see one error type.
 */
package com.dallenia.safepath.family.designsystem.common.theme

import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.z
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.b
import kotlinx.coroutines.internal.q

abstract class ThemeUtils {

    companion object {
        /**
         * Adds before multiplying: result 1, colour hash 10 and prime 31 give (1 + 10) * 31 = 341;
         * Int overflow wraps silently.
         */
        fun combineHash(color: Color2, result: Int, prime: Int): Int {
            val localResult : Int = result + color.hashCode()
            return localResult * prime
        }

        /**
         * Returns the whole builder contents, not just the part appended here.
         */
        fun appendTypeName(type: z, clazz: Class<*>, sb: StringBuilder): String {
            sb.append(type.b(clazz))
            return sb.toString()
        }

        /**
         * Any Throwable from building the single element, Errors included, is rethrown as
         * ServiceConfigurationError with the original kept as its cause.
         */
        fun loadMainDispatchers(): Iterator<kotlinx.coroutines.z> {
            return try {
                Arrays.asList<kotlinx.coroutines.z>(kotlinx.coroutines.android.b()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        /**
         * Appends in argument order with no separators; each colour goes in through its own
         * toString.
         */
        fun appendPair(
            sb: StringBuilder,
            switch0: Color2,
            found0: String,
            switch1: Color2,
            found1: String
        ) {
            sb.append(switch0)
            sb.append(found0)
            sb.append(switch1)
            sb.append(found1)
        }

        // Reads the flag at the given index; the value must not be null
        fun b.getBooleanChecked(index : Int, fieldName: String) : Boolean {
            return this.c(index)
        }

        /**
         * Wraps failures the same way as loadMainDispatchers, for a different element type.
         */
        fun loadCoroutineDispatchers(): Iterator<q> {
            return try {
                Arrays.asList<q>(kotlinx.coroutines.android.a()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }
    }
}
