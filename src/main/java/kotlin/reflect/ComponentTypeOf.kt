/*
 * Returns a class's array element type, or null for non-array classes.
 */
package kotlin.reflect

internal class ComponentTypeOf : (Class<*>) -> Class<*>? {
    override fun invoke(it: Class<*>): Class<*>? = it.componentType
}
