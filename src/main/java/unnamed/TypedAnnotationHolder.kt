/*
 * Base for reflected elements whose identity is their Java type: equality, hashing and toString
 * all use getJavaType.
 */
package unnamed

import java.lang.reflect.Type

abstract class TypedAnnotationHolder : AnnotatedModel {

    abstract fun getJavaType(): Type

    final override fun equals(other: Any?): Boolean =
        other is TypedAnnotationHolder && getJavaType() == other.getJavaType()

    final override fun hashCode(): Int = getJavaType().hashCode()

    /**
     * Returns the first annotation whose class id matches the qualified name, or null.
     */
    override fun findAnnotation(name: QualifiedName): AnnotationModel? =
        annotations.find { it.getClassId().asQualifiedName() == name }

    final override fun toString(): String =
        "${javaClass.name}: ${getJavaType()}"
}
