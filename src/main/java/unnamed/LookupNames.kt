/*
 * Annotation carrying an array of names, kept at runtime.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class LookupNames(val names: Array<String>)
