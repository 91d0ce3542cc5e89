/*
 * Exposes one shared GrowableIntList, built with argument 0, as a Java static field.
 */
package unnamed

object Constants {
    @JvmField
    val DEFAULT = GrowableIntList(0)
}
