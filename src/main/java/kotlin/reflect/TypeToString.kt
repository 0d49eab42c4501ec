package kotlin.reflect

import java.lang.reflect.Type

/**
 * The Type is formatted through f0.typeToString.
 */
internal class TypeToString : (Type) -> String {
    override fun invoke(it: Type): String = f0.typeToString(it)
}
