/*
 * Pairs a name entry, handed to NamedItem, with a JVM Class reference.
 */
package unnamed

class ClassReferenceWrapper(fileEntry: NameEntry, val jClass: Class<*>) : NamedItem(fileEntry), Named {
}
