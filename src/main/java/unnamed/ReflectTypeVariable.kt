/*
 * Adapts a java.lang.reflect.TypeVariable to the type-parameter model. Its name is wrapped as an
 * identifier and its bounds in ReflectTypeWrapper. Annotations are read only when the variable is
 * also an AnnotatedElement. Equality and hashing go through the wrapped variable alone.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class ReflectTypeVariable(val typeVariable: TypeVariable<*>) :
    ReflectTypeElement(),
    Annotated,
    TypeParameterWithBounds {

    override val name: ExecutorProvider
        get() {
            return ExecutorProvider.identifier(typeVariable.name)
        }

    override val upperBounds: Collection<ReflectTypeWrapper>
        get() {
            val upperBounds = typeVariable.bounds.map { type -> ReflectTypeWrapper(type) }
            val firstBound = upperBounds.firstOrNull()
            // An unbounded T has the single bound Object and reports no bounds. Only the first
            // bound is checked.
            return if ((firstBound?.reflectType == Any::class.java))
                EmptyIterable
            else
                upperBounds
        }

    override val annotations: Collection<ReflectAnnotation>
        get() = (typeVariable as? AnnotatedElement)?.declaredAnnotations
            ?.let { ReflectAnnotations.annotationsOf(it) } ?: EmptyIterable

    /**
     * Returns null when the variable is not an AnnotatedElement or has no matching annotation.
     */
    override fun findAnnotation(fqName: QualifiedName): ReflectAnnotation? =
        (typeVariable as? AnnotatedElement)?.declaredAnnotations
            ?.let { ReflectAnnotations.findAnnotation(it, fqName) }

    override fun equals(other: Any?): Boolean {
        return other is ReflectTypeVariable && typeVariable == other.typeVariable
    }

    override fun hashCode(): Int = typeVariable.hashCode()

    override fun toString(): String = "${ReflectTypeVariable::class.java.name}: $typeVariable"
}
