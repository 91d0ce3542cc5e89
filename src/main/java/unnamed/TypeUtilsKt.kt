/*
 * Reflection helpers on KClass: one builds a type with each type parameter as an invariant
 * argument, one lists the direct superclasses, and one tests subclassing by walking those
 * superclasses.
 */
package unnamed

import kotlin.reflect.KClass

fun KClass<*>.createDefaultType(): SimpleType {
    val arguments = typeParameters.map {
        ArgumentSpec(
            type = TypeProjection.create(it),
            variance = Variance.INVARIANT,
        )
    }

    return TypeProjection.create(descriptor = this, arguments = arguments)
}

val KClass<*>.superclasses: List<KClass<*>>
    get() = supertypes.mapNotNull { it.classifier as? KClass<*> }

fun KClass<*>.isSubclassOf(base: KClass<*>): Boolean {
    // Depth-first search through the superclass graph
    return this == base || DepthFirstSearch.ifAny(listOf(this), KClass<*>::superclasses) { it == base }
}
