/*
 * Concrete ClassProvider that passes the given class straight to its superclass.
 */
package unnamed

class ClassBackedProvider(clazz: Class<*>) : ClassProvider(clazz)
