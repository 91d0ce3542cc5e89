/*
 * Wraps a live annotation instance for a reflection-based model, exposing its class identifier,
 * its annotation class and its element values as typed argument nodes. Equality and hashing use
 * the instance's identity rather than annotation value equality, so two equal annotations from
 * different places stay distinct.
 */
package unnamed

import java.util.ArrayList

class AnnotationDescriptor(val annotation: Annotation) : ReflectTypeElement(), AnnotationModel {
    override fun getClassId(): ClassIdentifier {
        val javaClass = annotation.annotationClass.java
        return KotlinTypeMapper.classIdOf(javaClass)
    }

    override fun getAnnotationClass(): ReflectClassElement {
        val clazz = annotation.annotationClass.java
        return ReflectClassElement(clazz)
    }
    override fun getArguments(): ArrayList<Any?> {
        val javaClass = annotation.annotationClass.java
        val methods = javaClass.declaredMethods
        return ArrayList<Any?>(methods.size).apply {
            for (method in methods) {
                // Each declared method of an annotation type is one element, and invoking it with
                // no arguments returns that element's value.
                val invoke = method.invoke(annotation, *arrayOfNulls<Any>(0))
                val name = NameEntry.identifier(method.name)
                var node = invoke!!.javaClass
                // Enums are matched by class first; other values dispatch on their kind, and
                // anything unmatched becomes a plain value node.
                when {
                    Enum::class.java.isAssignableFrom(node) -> EnumValueArgument(name, invoke as Enum<*>)
                    invoke is Annotation -> ReflectAnnotationElement(name, invoke)
                    invoke is Array<*> -> ArrayValueArgument(name, invoke)
                    invoke is Class<*> -> ClassReferenceWrapper(name, invoke)
                    else -> ValueHolderNode(name, invoke)
                }.also(::add)
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is AnnotationDescriptor && annotation === other.annotation

    override fun hashCode(): Int = System.identityHashCode(annotation)

    override fun toString(): String = AnnotationDescriptor::class.java.name + ": " + annotation
}
