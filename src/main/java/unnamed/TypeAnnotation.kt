/*
 * Marker annotation for classes, kept at runtime so reflection can find it, and included in
 * generated documentation.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TypeAnnotation
